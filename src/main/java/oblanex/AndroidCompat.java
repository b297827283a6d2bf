package oblanex;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.view.View;


/**
 * Static wrappers for platform calls. Callers must make sure the running platform version provides
 * each call.
 */
public abstract class AndroidCompat {

    public static Intent registerReceiverCompat(ContextWrapper contextWrapper, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return contextWrapper.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerReceiverOn(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }


    public static Notification.Builder createChannelBuilder(Context service){

        // Notifications on this channel only appear once a channel with this id has been created.
        return new Notification.Builder(service,
                "playcore-oblanex-service-notification-channel");
    }

    public static void makeImportantForAutofill(View view){
        view.setImportantForAutofill(1);
        return;
    }

    /**
     * Does nothing.
     */
    public static void init(){}

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
        return;
    }

    public static Bitmap createBitmap(int i, int i2, Bitmap.Config config, boolean z, ColorSpace colorSpace){
        // Null display metrics leave the bitmap without a display-specific density.
        return Bitmap.createBitmap((DisplayMetrics) null, i, i2, config, z, colorSpace);
    }

}
