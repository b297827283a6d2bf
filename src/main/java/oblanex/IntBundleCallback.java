package oblanex;

import android.os.Bundle;

import tasks.CompletionSource;

/**
 * Like ResultBundleCallback, but it reacts to onEvent.
 */
public final class IntBundleCallback extends ActionBase {
    public final PackDelegate store;
    public final PackResultHolder holder;

    public IntBundleCallback(PackServiceController packServiceController, CompletionSource completionSource, PackDelegate packDelegate, PackResultHolder packResultHolder) {
        super(packServiceController, completionSource);

        this.store = packDelegate;
        this.holder = packResultHolder;
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
        super.onEvent(i, bundle);
        // The config is always PackMode.INSTANCE here rather than one passed in.
        EventDispatcher.dispatch(PackEvent.create(bundle, this.store, this.holder, PackMode.INSTANCE));
    }

}
