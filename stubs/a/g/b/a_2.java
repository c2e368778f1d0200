package a.g.b;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.support.callback.ActivityCallback;
import app.support.callback.PermissionsResultCallback;

import com.yanzhenjie.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime-permission library's request (not served): a its source, c the
 * permissions, d told of denials, e run when all are granted, f those still denied when asked.
 */
public class a_2 {
    public final a.g.b.a.a_2 a;
    public String[] c;
    public PermissionsResultCallback d;
    public ActivityCallback e;
    public String[] f;

    public a_2(a.g.b.a.a_2 source) {
        this.a = source;
    }

    /**
     * Goes on with the permissions as they stand now.
     */
    public void a() {
        List<String> denied = new ArrayList<>();
        for (String permission : c) {
            if (ContextCompat.checkSelfPermission(a.a, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            e.onGranted();
        } else {
            d.onPermissionsResult(PermissionActivity.REQUEST_CODE, denied);
        }
    }
}
