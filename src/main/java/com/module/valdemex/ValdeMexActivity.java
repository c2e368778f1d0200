/*
 * Builds a title-less window that is drawn under the status bar and into display cutouts, then
 * sets a ValdeMexView as its content with hardware acceleration turned on. The ValdeMexHandler
 * created in the constructor receives message 10000 on each resume and 10001 on back.
 */
package com.module.valdemex;

import app.valdemex.ValdeMexHandler;
import app.module.valdemex.ValdeMexView;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen activity drawn by ValdeMexView. It sends its handler a message on every resume
 * and when back is pressed.
 */
public class ValdeMexActivity extends Activity {
    public Handler handler;

    public ValdeMexActivity() {
        // Created in the constructor, so the handler is ready before onResume first sends to it.
        // ValdeMexHandler is given this activity.
        handler = new ValdeMexHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the view this early is allowed, because only setContentView has to come after
        // requestFeature.
        View view = new ValdeMexView(this, null);
        //去掉Activity上面的状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去掉Activity上面的标题栏，必须得在SetContentView()之前调用
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        if (Build.VERSION.SDK_INT >= 28) {//释放刘海屏
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }else if (Build.VERSION.SDK_INT >=19){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }



        // The content is set only after every window feature and flag above has been applied.
        setContentView(view);
        // Using the same flag as value and mask turns hardware acceleration on without touching
        // other window flags.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including the first one after onCreate.
        handler.sendEmptyMessage(10000);
    }

    @Override
    public void onBackPressed() {
        // Queued before super.onBackPressed finishes the activity, so the handler receives it
        // afterwards.
        handler.sendEmptyMessage(10001);
        super.onBackPressed();
    }
}
