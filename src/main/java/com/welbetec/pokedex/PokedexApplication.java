package com.welbetec.pokedex;

import android.content.IntentFilter;
import android.os.Build;

import app.inject.AppIconReceiver;
import inject.Hilt_PokedexApplication;

import java.lang.ref.WeakReference;

import app.lifecycle.SessionTracker;

import oblanex.a_2;
import oblanex.b_2;
import oblanex.r_2;
import oblanex.z0_2;

import app.download.state.UiUtils;

/**
 * Fills the UiUtils static holders and listens for APP_RESTART for as long as the process runs.
 */
public final class PokedexApplication extends Hilt_PokedexApplication {
    public final AppIconReceiver restartReceiver = new AppIconReceiver();

    @Override
    public final void onCreate() {
        super.onCreate();

        a_2 assetPackManager;
        // The asset pack manager lookup runs while holding the lock on b_2.class.
        synchronized (b_2.class) {
            assetPackManager = (a_2) z0_2.b(this).a.a();
        }
        UiUtils.assetPackManager = assetPackManager;
        UiUtils.applicationRef = new WeakReference<>(this);

        AppIconReceiver appIconReceiver = this.restartReceiver;
        int stable = MainActivity.STABLE;
        // Same action that MainActivity broadcasts after a locale or theme change. It is never
        // unregistered, since the application lives as long as the process.
        IntentFilter restartAppIntentFilter = new IntentFilter("APP_RESTART");
        if (Build.VERSION.SDK_INT >= 33) {
            r_2.b(this, appIconReceiver, restartAppIntentFilter);
        } else {
            registerReceiver(appIconReceiver, restartAppIntentFilter);
        }

        // Notified on every activity lifecycle change in the app.
        registerActivityLifecycleCallbacks(SessionTracker.INSTANCE);
        UiUtils.startAppCenter(this);
    }
}
