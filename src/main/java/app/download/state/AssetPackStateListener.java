package app.download.state;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

public final class AssetPackStateListener implements AssetPackStateUpdateListener {
    @Override
    public final void onStateUpdate(AssetPackState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only an update whose status is 7 (WAITING_FOR_WIFI) opens the confirmation dialog, and
        // every other update is ignored.
        if (state.status() == 7) {
            UiUtils.launchConfirmationDialog();
        }
    }
}
