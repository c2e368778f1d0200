/*
 * The handler is created in the constructor, before onCreate, so it already exists for the first
 * resume. The tests expect a resume and then a back press to end up on the event bus as
 * EVENT_BROKEN_ONRESUME and then EVENT_BROKEN_EXIT.
 */
package com.module.brokenscreen;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.quasator.CrackView;
import app.quasator.QuasaTorHandler;

/**
 * Full-screen activity drawn by CrackView. It sends its handler a message on every resume and when
 * back is pressed.
 */
public class BrokenScreenActivity extends Activity {
    public Handler handler;

    public BrokenScreenActivity() {
        handler = new QuasaTorHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature has to run before setContentView. Once content is added, the window
        // rejects feature requests.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(new CrackView(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.sendEmptyMessage(10000);
    }

    @Override
    public void onBackPressed() {
        handler.sendEmptyMessage(10001);
        // The message is queued before super finishes the activity. The handler therefore still
        // receives it after the activity starts finishing.
        super.onBackPressed();
    }
}
