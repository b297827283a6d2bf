package oblanex;

import android.os.Bundle;

import tasks.CompletionSource;

/**
 * Dispatches a pack event built from the first bundle; the second bundle only goes to the base
 * class.
 */
public final class ResultBundleCallback extends ActionBase {
    public final PackDelegate store;
    public final PackResultHolder holder;
    public final SessionConfig config;

    public ResultBundleCallback(PackServiceController packServiceController, CompletionSource completionSource, PackDelegate packDelegate, PackResultHolder packResultHolder, SessionConfig sessionConfig) {
        super(packServiceController, completionSource);

        this.store = packDelegate;
        this.holder = packResultHolder;
        this.config = sessionConfig;
    }

    @Override
    public final void onPacksReady(Bundle bundle, Bundle bundle2) {
        // The base handling runs before the event is dispatched.
        super.onPacksReady(bundle, bundle2);
        EventDispatcher.dispatch(PackEvent.create(bundle, this.store, this.holder, this.config));
    }
}
