package com.yanzhenjie.permission;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the runtime-permission library's screen (not served): it asks the framework for
 * the permissions it is given and hands the answer to the pending request.
 */
public class PermissionActivity extends Activity {
    public static final int REQUEST_CODE = 1;
    public static a.g.b.a_2 a;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("KEY_INPUT_PERMISSIONS"), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a.g.b.a_2 request = a;
        a = null;
        finish();
        request.a();
    }
}
