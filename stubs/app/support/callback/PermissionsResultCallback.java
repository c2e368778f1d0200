package app.support.callback;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's callback (not served): given the request code and
 * the permissions still denied.
 */
public interface PermissionsResultCallback {
    void onPermissionsResult(int code, List<String> list);
}
