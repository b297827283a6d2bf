/*
 * Click handler for a collection screen: an index of 0 acts like the system back button for the
 * fragment's activity, and any other index opens the swipe guide dialog. Both branches work
 * through the fragment passed in, so it must be the fragment that owns the clicked control.
 */
package app.saved;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.welbetec.pokedex.controller.BaseDialogFragment;
import com.welbetec.pokedex.ui.morecontent.collections.BaseCollectionFragment;
import com.welbetec.pokedex.ui.morecontent.collections.SwipeGuideDialog;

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
        Fragment host = this.fragment;
        switch (action) {
            case 0: {
                int marker = BaseCollectionFragment.initMarker;
                // Behave like the back button.
                FragmentActivity activity = host.getActivity();
                // getActivity returns null once the fragment is detached, so a late click then
                // does nothing.
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }

            default: {
                int marker = BaseCollectionFragment.initMarker;
                BaseDialogFragment dialog = new SwipeGuideDialog();
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                FragmentManager manager = host.getChildFragmentManager();
                dialog.showIfNotShown(manager);
                return;
            }
        }
    }
}
