package inject;

import app.settings.PreferenceStore;
import app.settings.PromotionPreferenceStore;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Runs when the review flow ends; the user is not asked again.
 */
public final class ReviewCallback implements OnCompleteListener {
    public static final ReviewCallback INSTANCE = new ReviewCallback();

    @Override
    public final void onComplete(Task task) {
        PreferenceStore.setBoolean(PromotionPreferenceStore.PROMOTION, "USER_HAS_REVIEWED", true);
    }
}
