/*
 * Installs MultiDex when the base context is attached. In onCreate, stores the application context
 * in a static field and initializes UMConfigure with it.
 */
package com.zalrevan.quasator;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.umeng.commonsdk.UMConfigure;

public final class MyApplication extends Application {

    public static Context appContext = null;

    /**
     * Returns null until onCreate has run.
     */
    public static final Context getAppContext() {
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        UMConfigure.init(appContext, null, null, 1, null);
    }
}
