/*
 * Relaunches the app through the activity class of the icon variant saved in preferences, falling
 * back to the name Original when none is stored.
 */
package app.inject;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class AppIconReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (context == null || intent == null) return;
    try {
      String string = app.settings.CorePreferenceStore.CORE.getString(null, "SELECTED_APP_ICON", "Original");
      // valueOf throws for a name that matches no variant; the catch below then ends the method
      // without starting anything.
      app.settings.handlers.AppIconVariant iconVariant = app.settings.handlers.AppIconVariant.valueOf(string);
      Intent componentIntent = new Intent();
      componentIntent.setComponent(new ComponentName(context, iconVariant.className));
      componentIntent.addFlags(268468224);
      context.startActivity(componentIntent);
    } catch (Exception ignored) {}
  }
}
