/*
 * Keeps the moves list in step with three state flows of the parent's PokemonDetailViewModel: the
 * shown Pokémon, the learn method and the version group. When any of them changes, it copies the
 * method and group into the shared PokemonMoveViewModel and calls refreshMoves with the Pokémon's
 * id. The view model's movesState then drives the list. Each new list replaces the adapter's
 * items, redraws the list and posts MoveDataChangeMessage with the count. A tap opens move detail.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.PokemonMovesBinding
import app.download.state.UiUtils
import app.pokedex.detail.MovePreviewAdapter
import app.pokedex.detail.MovePreviewViewItem
import com.welbetec.pokedex.R
import com.welbetec.pokedex.message.MoveDataChangeMessage
import com.welbetec.pokedex.model.LearnMethod
import com.welbetec.pokedex.model.MovePreview
import com.welbetec.pokedex.model.PokemonDetailItem
import com.welbetec.pokedex.model.VersionGroup
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Moves tab: the moves of the shown Pokémon for the learn method and version group picked in the
 * move filter; a tap opens move detail. Each new list is announced by MoveDataChangeMessage.
 */
class PokemonMoveFragment : Fragment() {
    private val detailViewModel by viewModels<PokemonDetailViewModel>({ requireParentFragment() })
    private val viewModel by viewModels<PokemonMoveViewModel>({ requireParentFragment() })
    /**
     * Refilled in place on each new moves list; the adapter is built over this same list.
     */
    private val items = ArrayList<MovePreviewViewItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pokedex_layout_fragment_pokemon_detail_moves, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PokemonMovesBinding(view)
        val adapter = MovePreviewAdapter(items) { _: Any?, move: Any? ->
            UiUtils.runNavigationAction {
                // Uses the parent's nav controller with the detail screen's move-detail action,
                // passing the move's id as "id".
                requireParentFragment().findNavController().navigate(
                    R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_movedetailfragment,
                    bundleOf("id" to (move as MovePreview).id)
                )
            }
        }
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // combine emits once each flow has a value, and again on any change. For
                    // example, switching the learn method from LEVEL_UP to EGG refreshes with the
                    // same Pokémon and group. While the Pokémon is null, no refresh happens.
                    combine(
                        detailViewModel.pokemonDetailState,
                        detailViewModel.learnMethodState,
                        detailViewModel.versionGroupState,
                    ) { item, method, group -> Triple(item as PokemonDetailItem?, method as LearnMethod, group as VersionGroup) }
                        .collect { (item, method, group) ->
                            item ?: return@collect
                            viewModel.learnMethod = method
                            viewModel.versionGroup = group
                            viewModel.refreshMoves(item.pokemonDex.id)
                        }
                }
                viewModel.movesState.collect { moves ->
                    items.clear()
                    moves.mapTo(items) { MovePreviewViewItem(it) }
                    adapter.notifyDataSetChanged()
                    // Posted after every list, including an empty one, where count is 0 and
                    // isEmpty() is true.
                    EventBus.getDefault().post(MoveDataChangeMessage(moves.size))
                }
            }
        }
    }
}
