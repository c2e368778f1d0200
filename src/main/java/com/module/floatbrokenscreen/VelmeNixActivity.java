/*
 * Home screen showing four crack styles. Each image gets its own click listener holding this
 * activity. setBrokenResId and launchTransparent are static entry points through which outside
 * code stores the chosen drawable and opens TransparentActivity. startBrokenFlow requires the
 * overlay permission; with it, the flow either shows the tips dialog or goes straight on, and
 * without it, a dialog asks the user to grant the permission. The home screen calls
 * StringsUtil.removeViews on create, posts an EventBus event on every resume, and posts the exit
 * event on back.
 */
package com.module.floatbrokenscreen;

import app.lib.core.StringsUtil;
import app.velmenix.CrackType1ClickListener;
import app.velmenix.CrackType3ClickListener;
import app.velmenix.CrackType4ClickListener;
import app.velmenix.DialogShowListener;
import app.velmenix.DrawableIds;
import app.velmenix.VelmeNixDialog;
import app.velmenix.LayoutIds;
import app.velmenix.ScreenClickListener;
import app.velmenix.StringIds;
import app.velmenix.TipsDialog;
import app.velmenix.ToastPermissionClickListener;
import app.velmenix.ViewIds;
import app.overlay.permission.OverlayPermissionManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

public class VelmeNixActivity extends Activity {
    public ImageView typeOneImage, typeTwoImage, typeThreeImage, typeFourImage;
    /**
     * Used when no style has been picked before startTransparentActivity runs.
     */
    public int brokenResId = DrawableIds.screen;

    public void startBrokenFlow() {
        if (OverlayPermissionManager.getInstance().checker.hasPermission(this)) {//检查权限
            // The "isShowTips" flag in the "configs" preferences defaults to true, so the tips
            // show until something stores false.
            boolean tipsVisibility = getSharedPreferences("configs", MODE_PRIVATE).getBoolean("isShowTips", true);
            if (tipsVisibility) {//显示提示
                VelmeNixDialog dialog = new TipsDialog(this, new DialogShowListener(this));
                // The tips dialog is triggered through its own handler with a message rather than
                // by showing it directly.
                Message message = dialog.handler.obtainMessage();
                message.what = 96;
                message.arg1 = 1;
                dialog.handler.sendMessage(message);
            } else {
                startTransparentActivity();
            }

        } else {
            // Without the permission, the message is built from two strings around the app name.
            // The positive button goes to ToastPermissionClickListener, and the null negative
            // listener just dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringIds.string_dialog_title);
            builder.setMessage(getResources().getString(StringIds.req_draw_permission1)
                    + " " + getResources().getString(StringIds.float_name) +
                    ", " + getResources().getString(StringIds.req_draw_permission2));
            builder.setPositiveButton(StringIds.string_dialog_setting_button, new ToastPermissionClickListener(this));
            builder.setNegativeButton(StringIds.string_dialog_cancle_button, null);
            builder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_home);
        typeOneImage = findViewById(ViewIds.id_home_iv_broken_type_1);
        typeTwoImage = findViewById(ViewIds.id_home_iv_broken_type_2);
        typeThreeImage = findViewById(ViewIds.id_home_iv_broken_type_3);
        typeFourImage = findViewById(ViewIds.id_home_iv_broken_type_4);
        typeOneImage.setOnClickListener(new CrackType1ClickListener(this));
        typeTwoImage.setOnClickListener(new ScreenClickListener(this));
        typeThreeImage.setOnClickListener(new CrackType3ClickListener(this));
        typeFourImage.setOnClickListener(new CrackType4ClickListener(this));
        // Runs the same cleanup that stopBrokenService calls, each time the home screen is
        // created.
        StringsUtil.removeViews(this);
    }

    /**
     * Stores the chosen drawable id and returns it unchanged.
     */
    public static int setBrokenResId(VelmeNixActivity activity, int resId) {
        activity.brokenResId = resId;
        return resId;
    }

    public static void launchTransparent(VelmeNixActivity activity) {
        activity.startTransparentActivity();
    }

    /**
     * Passes brokenResId as the "broken_res_id" extra that TransparentActivity reads. finish then
     * closes the home screen, so it is not below TransparentActivity on the back stack.
     */
    public final void startTransparentActivity() {
        Intent intent = new Intent(this, TransparentActivity.class);
        intent.putExtra("broken_res_id", brokenResId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("EVENT_VELMENIX_EXIT");
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, the first one included.
        EventBus.getDefault().post("EVENT_VELMENIX_ONRESUME");

    }
}
