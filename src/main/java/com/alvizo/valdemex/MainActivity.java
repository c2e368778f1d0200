/*
 * Hosts the game view full screen, sets up interstitial ad mediation and sends the back key to an
 * exit dialog. onCreate initializes the ad manager with an inline JSON config before requesting
 * the "mobinter" placement. A successful load stores the ad in interstitialAd, which onBackPressed
 * later shows if it is ready. The dialog calls back into exitApp or showPromoInsert, and onPause
 * and onResume pass lifecycle events to the session tracker.
 */
package com.alvizo.valdemex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.view.WindowManager;

import app.module.valdemex.ValdeMexView;

import com.ads.mediation.AdLoadListener;
import com.ads.mediation.AdManager;
import com.ads.mediation.InterstitialAd;
import com.analytics.session.SessionTracker;
import com.mobbanana.host.MobAssist;

public class MainActivity extends Activity implements ExitDialogListener {

    /**
     * Stays null until the load callback fires, so a back press before then shows only the dialog.
     */
    private InterstitialAd interstitialAd = null;

    public static void showInsertAd(Context context, String gid, String tid) {
        MobAssist.showOtherInsert();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建主视图
        ValdeMexView rootSurfaceView = new ValdeMexView(this, null);
        // 设置为全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(rootSurfaceView);
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // 初始化接口
        String config = "{\n    \"mobinter\": {\n        \"ra\": 100, \n        \"rf\": 0, \n        \"rg\": 0, \n        \"dpa\": \"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX\", \n        \"dpf\": \"\", \n        \"pdg\": \"\", \n        \"pa\": [\n            {\n                \"cate\": \"A\", \n                \"pub\": \"\"\n            }\n        ]\n    }\n}";
        // init runs before loadAd because the load asks for the "mobinter" key that this config
        // defines.
        AdManager.getInstance().init(this, config);


        // 预加载插屏广告
        AdManager.getInstance().loadAd(this, "mobinter", new AdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Qualified with MainActivity.this because the callback parameter of the same name
                // hides the field.
                MainActivity.this.interstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailed() {
            }
        });


    }


    @Override
    public void exitApp() {
        // Kills the current process outright instead of calling finish() on the activity.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void showPromoInsert() {

        showInsertAd(this, this.getPackageName(), null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume below so the tracker sees each foreground interval.
        SessionTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }

    //处理返回键，退出、更多精品游戏及取消
    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(this);
        dialog.setListener(this);
        dialog.show();
        // Any exception from checking or showing the ad is caught and printed, so the exit dialog
        // shown just above stays up.
        try {
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
