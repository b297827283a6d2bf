/*
 * Search-bar listener tied to one fragment. The index fixed at construction decides which fragment
 * class the stored fragment is cast to and how each keyword is applied. The keyword is written
 * into the view model before any work starts, and for most indices a filter job then runs off the
 * main thread. An index with no case, including 0, ignores the keyword. A fragment that does not
 * match its index fails with ClassCastException.
 */
package app.ui.battleinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welbetec.pokedex.ui.commoninfo.ability.AbilityDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.commoninfo.CommonInfoDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.egggroup.EggGroupDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.item.ItemDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.move.MoveDataListFragment;
import com.welbetec.pokedex.ui.commoninfo.nature.NatureDataListFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;
import com.welbetec.pokedex.viewmodel.AbilityListViewModel;
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel;
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel;
import com.welbetec.pokedex.viewmodel.ItemListViewModel;
import com.welbetec.pokedex.viewmodel.MoveListViewModel;
import com.welbetec.pokedex.viewmodel.NatureListViewModel;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;

import app.moves.AbilityListFilter;
import app.moves.CommonInfoFilterContinuation;
import app.moves.EggGroupSearch;
import app.moves.FilterItemList;
import app.moves.FilterMoveList;
import app.moves.NatureListFilterJob;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import searchbar.SearchBarListener;

public final class FragmentItem implements SearchBarListener {
    public final Fragment fragment;

    public final int index;

    /**
     * The index comes first and the fragment second, which is the reverse of the field order.
     */
    public FragmentItem( int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Stores the keyword and runs the list's filter job (1 ability, 2 common info, 3 egg group, 4 item, 5 move, 6 nature); index 7 is the
     * Pokédex list, filtered again.
     */
    @Override
    public void onKeywordChanged(String keyword) {
        switch (index) {
            case 1: {
                AbilityListViewModel viewModel = (AbilityListViewModel) ((AbilityDataListFragment) fragment).viewModelLazy.getValue();
                viewModel.searchQuery.setValue(keyword);
                // The job is built without the keyword, unlike cases 2, 3, 4 and 6. The
                // searchQuery value set on the line above is the only place this keyword is
                // stored.
                launch(viewModel, new AbilityListFilter(viewModel, null));
                break;
            }
            case 2: {
                CommonInfoListViewModel viewModel = (CommonInfoListViewModel) ((CommonInfoDataListFragment) fragment).viewModelLazy.getValue();
                viewModel.searchQuery.setValue(keyword);
                launch(viewModel, new CommonInfoFilterContinuation(viewModel, keyword, null));
                break;
            }
            case 3: {
                EggGroupListViewModel viewModel = (EggGroupListViewModel) ((EggGroupDataListFragment) fragment).viewModelLazy.getValue();
                viewModel.searchQuery.setValue(keyword);
                launch(viewModel, new EggGroupSearch(viewModel, keyword, null));
                break;
            }
            case 4: {
                ItemListViewModel viewModel = (ItemListViewModel) ((ItemDataListFragment) fragment).viewModel$delegate.getValue();
                viewModel.searchQuery.setValue(keyword);
                launch(viewModel, new FilterItemList(viewModel, keyword, null));
                break;
            }
            case 5: {
                MoveListViewModel viewModel = ((MoveDataListFragment) fragment).getViewModel();
                viewModel.searchQuery.setValue(keyword);
                // Like case 1, this job gets only the view model, so the keyword lives solely in
                // searchQuery.
                launch(viewModel, new FilterMoveList(viewModel, null));
                break;
            }
            case 6: {
                NatureListViewModel viewModel = (NatureListViewModel) ((NatureDataListFragment) fragment).viewModel.getValue();
                viewModel.searchQuery.setValue(keyword);
                launch(viewModel, new NatureListFilterJob(viewModel, keyword, null));
                break;
            }
            case 7: {
                PokedexViewModel viewModel = ((PokedexFragment) this.fragment).getViewModel();
                viewModel.keywordState.setValue(keyword);
                // No job is launched from here: the keyword goes into keywordState and
                // reloadPokedex is called directly on the calling thread.
                viewModel.reloadPokedex();
                return;
            }
            default:
                break;
        }
    }

    private static void launch(ViewModel viewModel, Function2 job) {
        // viewModelScope is cancelled when its view model is cleared, so jobs started here end
        // with that view model. Dispatchers.IO keeps the filtering off the main thread. Each call
        // launches a separate job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }
}
