/*
 * Hosts a GL view built from a FireEffect through the GlBaseActivity base. onCreate asks for a
 * title-less window that is drawn under the status bar and into display cutouts, then calls
 * setupView. setupView makes the GL surface translucent and places it above the window. Resume and
 * back are forwarded as FireResumeEvent and FireBackEvent runnables posted on the main-thread
 * handler.
 */
package com.module.rendavel;

import app.lib.core.gl.android.GlBaseActivity;
import app.lib.core.gl.android.GlConfig;
import app.lib.core.gl.android.GlContainer;

import app.rendavel.FireBackEvent;
import app.rendavel.FireEffect;
import app.rendavel.FireResumeEvent;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen GL effect. The window setup matches ValdeMexActivity, but the content comes
 * from setupView.
 */
public class RendaVelActivity extends GlBaseActivity {
    public Handler handler;

    public RendaVelActivity() {
        // Created in the constructor, so the handler exists before any lifecycle callback.
        // Runnables posted to it run after the current callback returns.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setupView calls setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= 28) {//释放刘海屏
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays content out under the status bar while
            // keeping the reported insets stable.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 this repeats the translucent status flag already added above.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        setupView();
    }

    public void setupView() {
        GlConfig config = new GlConfig();
        // Eight bits for each RGBA channel give the surface an alpha channel, which the
        // translucent format set below needs.
        config.alphaBits = 8;
        config.blueBits = 8;
        config.greenBits = 8;
        config.redBits = 8;
        config.useAccelerometer = false;
        int scaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        FireEffect effect = new FireEffect();
        // The effect radius is the platform touch slop in pixels, so it scales with screen
        // density.
        effect.radius = scaledTouchSlop;
        setContentView(createView(effect, config), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast assumes the base class built a GlContainer in createView.
        GlContainer container = (GlContainer) getContainer();

        // 让SurfaceView透明并置于顶层
        if (container.view instanceof SurfaceView) {
            SurfaceView surface = (SurfaceView) container.view;
            // Together with setZOrderOnTop, this draws the surface above the window, and the
            // window shows through its transparent pixels.
            surface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            surface.setZOrderOnTop(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted rather than run inline, so the event runs after onResume has returned.
        handler.post(new FireResumeEvent(this));
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed, so the runnable runs after the activity has started
        // finishing.
        handler.post(new FireBackEvent(this));
        super.onBackPressed();
    }
}
