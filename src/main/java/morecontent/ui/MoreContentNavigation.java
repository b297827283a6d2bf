/*
 * Zero-argument action that navigates from the More screen to one destination chosen by index: 0
 * opens the saved list, 1 opens settings, and any other value opens the support-us screen.
 * SettingClickLambda creates it with the clicked row's index.
 */
package morecontent.ui;

import kotlin.Unit;

import com.welbetec.pokedex.ui.morecontent.MoreContentFragment;

import kotlin.jvm.functions.Function0;

import app.download.state.UiUtils;

import kotlin.jvm.internal.Lambda;

public final class MoreContentNavigation extends Lambda implements Function0 {
    public final int index;
    public final MoreContentFragment fragment;

    public MoreContentNavigation(MoreContentFragment moreContentFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = moreContentFragment;
    }

    /**
     * Each branch finds the nav controller from the fragment's view. requireView throws if the
     * fragment has no view, so this must run while the view exists.
     */
    public final void navigate() {
        switch (this.index) {
            case 0: {
                UiUtils.findNavController(this.fragment.requireView()).navigate(com.welbetec.pokedex.R.id.pokedex_action_pokedex_morecontentfragment_to_pokedex_savedpokemonfragment, null, null, null);
                break;
            }
            case 1: {
                UiUtils.findNavController(this.fragment.requireView()).navigate(com.welbetec.pokedex.R.id.pokedex_action_pokedex_morecontentfragment_to_pokedex_settingfragment, null, null, null);
                break;
            }
            default: {
                UiUtils.findNavController(this.fragment.requireView()).navigate(com.welbetec.pokedex.R.id.pokedex_action_pokedex_morecontentfragment_to_pokedex_supportusfragment, null, null, null);
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                navigate();
                return Unit.INSTANCE;
            }
            case 1: {
                navigate();
                return Unit.INSTANCE;
            }
            default: {
                navigate();
                return Unit.INSTANCE;
            }
        }
    }
}
