/*
 * Counts activity starts, as a single shared lifecycle callback. Each onActivityStarted adds one
 * to the integer stored under USER_SESSION_COUNT in the promotion preference store. Every other
 * callback only checks that its parameters are non-null and does nothing else.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

public final class SessionTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * The one instance; it receives callbacks only after being registered with the Application.
   */
  public static final SessionTracker INSTANCE = new SessionTracker();

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(bundle, "outState");
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    PromotionPreferenceStore promotionPreferenceStore = PromotionPreferenceStore.PROMOTION;
    // This reads, adds one and writes back, with 0 as the default, so the first start stores 1 and
    // a start after 4 stores 5. The count grows on every activity start, including a return from
    // the background or a switch to another activity, not once per launch.
    PreferenceStore.setInt(promotionPreferenceStore, "USER_SESSION_COUNT",
            PreferenceStore.getInt(promotionPreferenceStore, "USER_SESSION_COUNT", 0) + 1);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
