/*
 * Sets up process-wide state when the app starts. It stores the asset pack manager and a weak
 * application reference in UiUtils' static fields and registers an AppIconReceiver for APP_RESTART
 * broadcasts. It then hooks SessionTracker into every activity's lifecycle callbacks and finally
 * calls UiUtils.startAppCenter.
 */
package com.welbetec.pokedex;

import android.content.IntentFilter;
import android.os.Build;

import app.inject.AppIconReceiver;
import app.inject.HiltBaseApplication;

import java.lang.ref.WeakReference;

import app.lifecycle.SessionTracker;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import app.download.state.UiUtils;

public final class PokedexApplication extends HiltBaseApplication {
    public final AppIconReceiver restartReceiver = new AppIconReceiver();

    @Override
    public final void onCreate() {
        super.onCreate();

        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(this);
        UiUtils.assetPackManager = assetPackManager;
        UiUtils.applicationRef = new WeakReference<>(this);

        AppIconReceiver appIconReceiver = this.restartReceiver;
        int stable = MainActivity.STABLE;
        IntentFilter restartAppIntentFilter = new IntentFilter("APP_RESTART");
        // API 33 and later require the export flag; RECEIVER_NOT_EXPORTED limits the receiver to
        // this app's broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(appIconReceiver, restartAppIntentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(appIconReceiver, restartAppIntentFilter);
        }

        registerActivityLifecycleCallbacks(SessionTracker.INSTANCE);
        UiUtils.startAppCenter(this);
    }
}
