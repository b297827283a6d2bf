package app.download.state;

import checks.Checks;
import com.google.android.play.core.assetpacks.bn;
import listeners.StateListener;

public final class AssetPackStateListener implements StateListener {
    @Override
    public final void onStateUpdate(Object update) {
        bn state = (bn) update;
        Checks.checkNotNullParameter("state", state);
        // Only an update whose b equals 7 opens the confirmation dialog, and every other update is
        // ignored.
        if (state.b == 7) {
            UiUtils.launchConfirmationDialog();
        }
    }
}
