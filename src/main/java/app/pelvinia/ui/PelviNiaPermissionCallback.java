/*
 * Binds a permissions-result callback to the main activity, keeping the reference in a final field
 * that only the constructor sets.
 */
package app.pelvinia.ui;

import app.support.callback.PermissionsResultCallback;

import com.module.blowfirescreen.PelviNiaMainActivity;

import java.util.List;

public class PelviNiaPermissionCallback implements PermissionsResultCallback {
    public final PelviNiaMainActivity activity;

    public PelviNiaPermissionCallback(PelviNiaMainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPermissionsResult(int code, List<String> list) {
    }
}
