package app.support.callback;

/**
 * Stand-in for the runtime-permission library's callback (not served): run once every permission
 * of a request is granted.
 */
public interface ActivityCallback {
    void onGranted();
}
