/*
 * Foreground service that places a full-screen, translucent, non-touchable overlay window showing
 * the drawable in brokenBackgroundRes, and plays a sound sample each time it is started. onCreate
 * posts the ongoing notification and starts loading the sound. Each onStartCommand records the
 * service in the static instance, adds an overlay view and stores that view in
 * StringsUtil.brokenView. stopBrokenService is reached from NotificationClickReceiver; it calls
 * StringsUtil.removeViews and stops the service, and onDestroy then releases the SoundPool.
 */
package com.module.floatbrokenscreen;

import app.lib.core.StringsUtil;
import app.velmenix.DrawableIds;
import app.quasator.BrokenIds;
import app.velmenix.StringIds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

public class BrokenWindowService extends Service {
    /**
     * Read on every onStartCommand as the overlay background, so it must hold the wanted drawable
     * id before the service is started.
     */
    public static int brokenBackgroundRes;
    /**
     * Set on each start and cleared in stopBrokenService. NotificationClickReceiver uses it to
     * reach the running service.
     */
    public static BrokenWindowService instance;
    public SoundPool soundPool;
    public int soundId;

    public BrokenWindowService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.d("BrokenWindowService", "onCreate: ");
        super.onCreate();
        // Tapping the notification broadcasts to NotificationClickReceiver, which stops this
        // service. FLAG_UPDATE_CURRENT reuses the same PendingIntent across service restarts.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                0, new Intent(this, NotificationClickReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // Replaced only on API 26 and up, where a notification must name a channel that has been
        // created.
        String channelId = "";
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "broken_service";
            NotificationChannel channel = new NotificationChannel(channelId, "Broken Background Service", NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, null)
                .setSmallIcon(DrawableIds.velmenix256)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), DrawableIds.velmenix256))
                .setContentTitle(getString(StringIds.float_name))
                .setContentText(getString(StringIds.notification_content))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setChannelId(channelId)
                .setPriority(Notification.PRIORITY_HIGH)
                .build();
        // Promotes the service to the foreground with notification id 1. That notification stays
        // ongoing while the overlay is shown.
        startForeground(1, notification);

        // Allows up to four simultaneous streams on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        // The load is asynchronous, which is why onStartCommand checks the result of play.
        soundId = soundPool.load(this, BrokenIds.broken, 1);
        Log.d("BrokenWindowService", "onCreate: startBrokenService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("BrokenWindowService", "onStartCommand: ");
        BrokenWindowService.instance = this;
        // A new view is created and added on every start command.
        View view = new View(this);
        view.setBackgroundResource(brokenBackgroundRes);
        StringsUtil.brokenView = view;

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        //type,api26以上要使用TYPE_APPLICATION_OVERLAY,以下使用TYPE_SYSTEM_OVERLAY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        }
        // 设置flag
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE send touches and key input to the windows
        // below. FLAG_LAYOUT_IN_SCREEN lets the MATCH_PARENT window cover the whole screen,
        // including the status bar.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        // 不设置这个弹出框的透明遮罩显示为黑色
        params.format = PixelFormat.TRANSLUCENT;
        if (manager != null) {
            // addView needs the overlay permission, which VelmeNixActivity checks before this
            // flow begins.
            manager.addView(view, params);
        }
        // Plays once at half volume on both channels, at normal rate, with no loop. On the first
        // start the sample is still loading and play gives 0, so it plays once the load completes.
        if (soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1f) == 0) {
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    pool.play(sampleId, 0.5f, 0.5f, 0, 0, 1f);
                }
            });
        }
        // Returns the default start mode chosen by Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Views are removed before stopSelf. Clearing instance makes later notification taps skip this
     * call.
     */
    public void stopBrokenService() {
        StringsUtil.removeViews(this);
        stopSelf();
        BrokenWindowService.instance = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the pool must not be used again, so no sound can play once the service is
        // destroyed.
        soundPool.release();
    }

}
