package oblanex;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

/**
 * Holds the extraction service so local binders can reach it.
 */
public final class ServiceBinder extends Binder {

    public ServiceBinder(ExtractionForegroundService service) {
        this.service= service;
    }
    public final ExtractionForegroundService service;
}
