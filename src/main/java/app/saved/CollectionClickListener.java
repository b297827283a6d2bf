package app.saved;

import android.view.View;

import androidx.activity.a0_2;
import androidx.activity.n_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.x_2;

import com.welbetec.pokedex.controller.BaseDialogFragment;
import com.welbetec.pokedex.ui.morecontent.collections.BaseCollectionFragment;
import com.welbetec.pokedex.ui.morecontent.collections.SwipeGuideDialog;

/**
 * Index 0 acts as back navigation; any other value opens the swipe guide dialog.
 */
final public class CollectionClickListener implements View.OnClickListener {
    public final int index;
    public final BaseCollectionFragment fragment;

    public CollectionClickListener(BaseCollectionFragment baseCollectionFragment, int action) {
        this.index = action;
        this.fragment = baseCollectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        x_2 host = this.fragment;
        switch (action) {
            case 0: {
                int marker = BaseCollectionFragment.initMarker;
                // Behave like the back button.
                n_2 activity = host.k();
                if (activity != null) {
                    a0_2 dispatcher = activity.r();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
            }

            default: {
                int marker = BaseCollectionFragment.initMarker;
                BaseDialogFragment dialog = new SwipeGuideDialog();
                o0_2 manager = host.l();
                dialog.show(manager);
                return;
            }
        }
    }
}
