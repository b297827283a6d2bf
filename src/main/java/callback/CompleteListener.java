package callback;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Kind 1: once the review request succeeds, launches the review flow and hands its completion to
 * the given listener. A failed request (no Play Store) shows nothing.
 */
public final class CompleteListener implements OnCompleteListener {
    public final int kind;
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final OnCompleteListener next;

    public CompleteListener(int kind, ReviewManager reviewManager, Activity activity, OnCompleteListener next) {
        this.kind = kind;
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void onComplete(Task task) {
        if (kind == 1 && task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(next);
        }
    }
}
