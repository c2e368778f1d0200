/*
 * Drives a full-screen blow-to-light screen. A guide animation plays first. A background thread
 * then samples the microphone and posts loudness values to a main-thread handler. The handler maps
 * each value to a scale target for the fire image and may start a wind sound. onCreate builds the
 * views, drawables, player and a first RecordThread; onResume or the end-of-guide message starts
 * the thread, and onPause stops it, waits for it, releases its recorder and drops it so the next
 * resume builds a fresh one. The handler also reports resume and back events as EventBus strings.
 */
package com.module.blowfirescreen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.pelvinia.ui.PelviNiaActivityHolder;
import app.pelvinia.ui.PelviNiaPermissionCallback;
import app.pelvinia.ui.DrawableRes;
import app.pelvinia.ui.IdRes;
import com.alvizo.valdemex.R;
import app.pelvinia.ui.MeasureRunnable;

import com.yanzhenjie.permission.PermissionActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PelviNiaMainActivity extends Activity {
    private static final String TAG = "PelviNiaMainActivity";
    /**
     * 动态打火图
     **/
    public AnimationDrawable fireAnimation;
    public AnimationDrawable guideAnimation;
    public MediaPlayer windPlayer;
    public ImageView fireImage;
    public ImageView guideImage;
    /**
     * Pixel sizes from the default display, read in onCreate; screenHeight feeds the scale base
     * used by the fire message.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Set in onCreate; in this file it is only logged.
     */
    public float density;
    /**
     * 结束引导页
     */
    private static final int MSG_WHAT_END_GUIDE = 10001;
    /**
     * 打火阈值对象
     */
    private static final int MSG_WHAT_FIRE = 10002;

    private static final int MSG_ON_RESUME = 10000;
    private static final int MSG_ON_BACK = 10003;

    /**
     * Delay in milliseconds before MSG_WHAT_END_GUIDE hides the guide and starts recording.
     */
    private static final int GUIDE_DELAY = 3000;
    /**
     * Sleep in milliseconds between microphone reads, so loudness messages arrive at most about 20
     * times a second.
     */
    private static final int TEST_PER_TIME = 50;
    /**
     * 缩放基准
     */
    public float baseHeight = 3000.0F;
    /**
     * Created in a field initializer with the no-argument Handler constructor, so it binds to the
     * looper of the thread that constructs the activity, the main thread; RecordThread posts to it
     * from its own thread.
     */
    public MessageHandler handler = new MessageHandler();
    public RecordThread recordThread;

    /***
     * 超过此音压时播放风声
     */
    public int windThreshold = 3500;
    /*** 第一档上限 **/
    public int level1Threshold = 1000;
    /*** 第二档上限 **/
    public int level2Threshold = 2000;
    /*** 第三档上限 **/
    public int level3Threshold = 3000;
    /*** 第四档上限 **/
    public int level4Threshold = 4000;
    /**
     * 第五档上限
     */
    public int level5Threshold = 5000;

    /**
     * 第六档上限，超过则按 6000 处理
     */
    public int level6Threshold = 6000;


    /**
     * 缩放的是火焰直径
     */

    public static void scaleFireImage(PelviNiaMainActivity activity, float scaleTarget) {
        // Both axes animate linearly over 840 ms to the same target, so the fire grows or shrinks
        // evenly, starting from its current scale each time a new value arrives.
        activity.fireImage.animate().scaleX(scaleTarget).setInterpolator(new LinearInterpolator()).setDuration(840);
        activity.fireImage.animate().scaleY(scaleTarget).setInterpolator(new LinearInterpolator()).setDuration(840);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去标题栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature has to run before setContentView below, or it throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // On API 28 and up, lets the layout extend into a display cutout on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_pelvinia);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        fireImage = findViewById(IdRes.id_main_fire);
        guideImage = findViewById(IdRes.id_main_iv_guide);

        // Built here but not started; onResume starts it only if the guide is no longer running.
        recordThread = new RecordThread();

        density = getResources().getDisplayMetrics().density;
        Log.d(TAG, "init: dpi = " + density);

        // The drawables are cast, so the flowfire and flow_guide resources must be animation lists
        // or the cast throws.
        fireAnimation = (AnimationDrawable) getResources().getDrawable(DrawableRes.flowfire);
        fireImage.setImageDrawable(fireAnimation);

        guideAnimation = (AnimationDrawable) getResources().getDrawable(DrawableRes.flow_guide);
        guideImage.setImageDrawable(guideAnimation);
        // Started here, so the isRunning check in onResume holds off recording while the guide
        // plays.
        guideAnimation.start();

        // try-with-resources closes the asset descriptor after prepare. Any failure is only
        // printed; windPlayer stays null if openFd throws, and later uses check it for null.
        try (AssetFileDescriptor descriptor = getAssets().openFd("firewind.mp3")) {
            windPlayer = new MediaPlayer();
            windPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor
                    .getLength());
            windPlayer.setLooping(false);
            windPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 屏幕完成渲染
        fireImage.post(new MeasureRunnable(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (fireAnimation != null) {
            // 暂停吹气动画
            fireAnimation.stop();
        }

        if (recordThread != null) {
            recordThread.isRunning = false;
            Log.d("RecordThread", "pause: isRun = " + recordThread.isRunning);
            // Waits for the thread to leave its read loop, so the recorder is not stopped and
            // released under a running read.
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Only an initialized recorder is stopped and released. The thread is then dropped so
            // onResume builds a new RecordThread with a new recorder, since a finished Thread
            // cannot be started again.
            if (recordThread.audioRecord != null && recordThread.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                recordThread.audioRecord.stop();
                recordThread.audioRecord.release();
            }
            recordThread = null;
        }
        // Cancels a pending guide end so it cannot start recording while the activity is paused.
        handler.removeMessages(MSG_WHAT_END_GUIDE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windPlayer != null) {
            windPlayer.release();
        }
    }

    public final void requestRecordPermission() {
        // Fills the request fields: c holds the wanted permissions, e and d hold this activity's
        // holder and callback.
        a.g.b.a_2 request = new a.g.b.a_2(new a.g.b.a.a_2(this));
        request.c = new String[]{Manifest.permission.RECORD_AUDIO};
        request.e = new PelviNiaActivityHolder(this);
        request.d = new PelviNiaPermissionCallback(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 只申请尚未授予的权限
            Activity activity = request.a.a;
            // On API 23 and up, the ungranted subset of c goes to f. If f is empty, control falls
            // through to request.a() as it does on older versions.
            List<String> deniedPermissions = new ArrayList<>(1);
            for (String permission : request.c) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            request.f = deniedPermissions.toArray(new String[deniedPermissions.size()]);
            if (request.f.length > 0) {
                // The request goes to PermissionActivity through its static field a, and the
                // permissions go as an intent extra with NEW_TASK set. The method then returns
                // without calling request.a().
                PermissionActivity.a = request;
                Intent intent = new Intent(request.a.a, PermissionActivity.class);
                intent.putExtra("KEY_INPUT_PERMISSIONS", request.f);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                request.a.a(intent);
                return;
            }
        }
        request.a();
    }

    public final void showGuide() {
        Log.d(TAG, "showGuide: ");
        guideImage.setVisibility(View.VISIBLE);
        guideImage.setImageDrawable(guideAnimation);
        guideAnimation.start();
        // After GUIDE_DELAY, which is 3000 ms, the handler hides the guide and starts recording.
        Message message = new Message();
        message.what = MSG_WHAT_END_GUIDE;
        handler.sendMessageDelayed(message, GUIDE_DELAY);
    }


    @Override
    public void onBackPressed() {
        // Drops a pending guide end and queues the back event. The EventBus post therefore runs on
        // a later loop turn, after super.onBackPressed has returned.
        handler.removeMessages(MSG_WHAT_END_GUIDE);
        handler.sendEmptyMessage(MSG_ON_BACK);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume event is also queued, so it is posted after onResume finishes.
        handler.sendEmptyMessage(MSG_ON_RESUME);
        // 如果在播放引导页就不录音
        if (!guideAnimation.isRunning()) {
            // onPause nulls the thread, so a resumed activity builds a new one; start() ignores a
            // thread that is already running.
            if (recordThread == null){
                recordThread = new RecordThread();
            }
            recordThread.start();
        }
    }

    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 上报 onResume 事件
                case MSG_ON_RESUME:
                    EventBus.getDefault().post("EVENT_PELVINIA_ONRESUME");
                    break;
                case MSG_ON_BACK:
                    EventBus.getDefault().post("EVENT_PELVINIA_ONBACK");
                    break;
                case MSG_WHAT_END_GUIDE:
                    // 3秒停止引导页
                    Log.d(TAG, "handleMessage: end guide anmi");
                    if (guideAnimation != null) {
                        guideAnimation.stop();
                    }
                    guideImage.setVisibility(View.INVISIBLE);
                    // Same creation rule as onResume. If onResume already started a thread,
                    // start() leaves it alone.
                    if (recordThread == null){
                        recordThread = new RecordThread();
                    }
                    recordThread.start();
                    fireAnimation.start();
                    break;
                // 吹气打火图缩放
                case MSG_WHAT_FIRE:
                    // 播放缩放动画
                    float soundValue = (Float) msg.obj;
                    Log.d(TAG, "handleMessage: voice = " + soundValue);
                    Log.d(TAG, "handleMessage: screenWidth = " + screenWidth);
                    Log.d(TAG, "handleMessage: screenHeight = " + screenHeight);
                    // 播放吹气动画
                    if (guideAnimation != null && !guideAnimation.isRunning()) {
                        // The fire frames run once the guide is not running.
                        fireAnimation.start();
                    }
                    // Looping is off, so the wind sound plays once per start and is not restarted
                    // while it is still playing.
                    if (soundValue > windThreshold && windPlayer != null && !windPlayer.isPlaying()) {
                        windPlayer.start();
                    }
                    // Banded remap of the loudness: 500 stays 500, 1500 becomes 500, 2500 becomes
                    // 500, 3500 becomes 5500, 4500 becomes 5500, 5500 stays 5500, and anything
                    // above 6000 becomes 6000. At the edges, 1000 stays 1000 but 1001 drops to 1.
                    float heightModeSoundValue;
                    // 这里矫正 这个音压
                    if (soundValue <= level1Threshold) {
                        heightModeSoundValue = soundValue;
                    } else if (soundValue > level1Threshold && soundValue <= level2Threshold) {
                        heightModeSoundValue = soundValue - level1Threshold;
                    } else if (soundValue > level2Threshold && soundValue <= level3Threshold) {
                        heightModeSoundValue = soundValue - level2Threshold;
                    } else if (soundValue > level3Threshold && soundValue <= level4Threshold) {
                        heightModeSoundValue = soundValue + level2Threshold;
                    } else if (soundValue > level4Threshold && soundValue <= level5Threshold) {
                        heightModeSoundValue = soundValue + level1Threshold;
                    } else if (soundValue > level5Threshold && soundValue <= level6Threshold) {
                        heightModeSoundValue = soundValue;
                    } else {
                        // 吹灭声音
                        heightModeSoundValue = level6Threshold;
                    }
                    // 播放风声时按原始音压放大
                    if ((windPlayer != null && windPlayer.isPlaying())) {
                        // While the wind sound plays, this replaces the band value: 3600 gives
                        // 5600.
                        heightModeSoundValue = soundValue + level2Threshold;
                    }

                    // 按屏幕高度换算缩放比例
                    float scaleBase = screenHeight / baseHeight;
                    // Example: a 1920-pixel-high screen gives 1920 / 3000 = 0.64, and a remapped
                    // 5500 gives a scale target of 3520. A value of 0 gives a target of 0 and
                    // shrinks the fire to nothing.
                    float currentScaleTarget = scaleBase * heightModeSoundValue;
                    scaleFireImage(PelviNiaMainActivity.this, currentScaleTarget);
                    break;
                default:
            }
        }
    }

    private class RecordThread extends Thread {
        /**
         * The format is 44100 Hz mono 16-bit PCM. bufferSize is the minimum the platform reports
         * for that format and is also the byte length of each read.
         */
        public int sampleRate = 44100;
        public AudioRecord audioRecord;
        public int bufferSize;
        /**
         * volatile because onPause clears it on the main thread while run() polls it on this
         * thread.
         */
        public volatile boolean isRunning = false;

        public RecordThread() {
            // The recorder is built on the constructing thread, the main thread, before this
            // thread runs.
            initAudioRecord();
        }

        public final void initAudioRecord() {
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat
                    .CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        }

        @Override
        public void run() {
            super.run();
            try {
                Log.d("RecordThread", "run: isRun = " + isRunning);
                // A recorder that failed to initialize is rebuilt once before recording starts.
                if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
                    initAudioRecord();
                }
                audioRecord.startRecording();
                int sum;
                byte[] audiodata = new byte[bufferSize];
                while (isRunning) {
                    // In the default blocking mode, read waits for data and returns the number of
                    // bytes read or a negative error code.
                    int readSize = audioRecord.read(audiodata, 0, bufferSize);
                    sum = 0;
                    // The value is the mean of squared bytes over the whole buffer, divided by the
                    // bytes actually read. A failed or empty read counts as silence.
                    for (byte b : audiodata) {
                        sum += b * b;
                    }
                    Message message = new Message();
                    // Example: 512 bytes read, each of value 10, give a sum of 51200 and a value
                    // of 100.
                    message.obj = readSize > 0 ? ((float) sum / readSize) : 0f;
                    message.what = MSG_WHAT_FIRE;
                    // The Float is boxed into obj and unboxed by the handler's MSG_WHAT_FIRE case.
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(TEST_PER_TIME);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                // Any failure, such as startRecording on an unusable recorder, ends the thread.
                // isRunning stays true, so a later start() on this object does nothing.
                e.printStackTrace();
            }
        }

        @Override
        public void start() {
            // Setting isRunning here makes a second start() a no-op. Without it, super.start()
            // would throw on a thread already started. It is set before the thread runs, so a
            // pause that clears it first is never undone.
            if (!isRunning) {
                Log.d("RecordThread", "start: isRun = " + isRunning);
                isRunning = true;
                super.start();
            }
        }
    }
}
