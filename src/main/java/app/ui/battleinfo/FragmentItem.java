package app.ui.battleinfo;

import androidx.fragment.app.Fragment;

import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;

import searchbar.SearchBarListener;

/**
 * Pairs a fragment with its index; both fields are final once constructed.
 */
public final class FragmentItem implements SearchBarListener {
    public final Fragment fragment;

    public final int index;

    public FragmentItem( int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 7 is the Pokédex list: the keyword is stored and the list filtered again. The other
     * indexes belong to the data-list screens, which come with their own areas.
     */
    @Override
    public final void onKeywordChanged(String keyword) {
        switch (this.index) {
            case 7: {
                PokedexViewModel viewModel = ((PokedexFragment) this.fragment).getViewModel();
                viewModel.keywordState.setValue(keyword);
                viewModel.reloadPokedex();
                return;
            }
            default:
        }
    }
}
