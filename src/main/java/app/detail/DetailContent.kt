/*
 * Supplies the Compose content of five detail fragments. Each overload differs only in its
 * fragment type, the state it reads, the model type it casts to and the navigation action it uses,
 * so adding a screen means one more overload of the same shape. While the state value is null, the
 * content composes nothing and the view stays blank. Every navigation, back or forward, goes
 * through UiUtils.runNavigationAction.
 */
@file:JvmName("DetailContent")

package app.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ability.AbilityDetailScreen
import app.download.state.UiUtils
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.AbilityDetail
import com.welbetec.pokedex.model.CommonInfo
import com.welbetec.pokedex.model.EggGroupDetail
import com.welbetec.pokedex.model.Item
import com.welbetec.pokedex.model.MoveDetail
import com.welbetec.pokedex.ui.detail.movedetail.MoveDetailFragment
import shared.MoveDetailScreen
import com.welbetec.pokedex.ui.detail.abilitydetail.AbilityDetailFragment
import com.welbetec.pokedex.ui.detail.commoninfodetail.CommonInfoDetailFragment
import com.welbetec.pokedex.ui.detail.egggroupdetail.EggGroupDetailFragment
import com.welbetec.pokedex.ui.detail.itemdetail.ItemDetailFragment
import commoninfo.CommonInfoDetailScreen
import screen.EggGroupDetailScreen
import screen.ItemDetailScreen
import shared.wrap

/*
 * The detail fragments' Compose content (the merged lambda kinds 18–26 with DetailActionLambda
 * 8–12): in the app theme, once the fragment's state holds the loaded model, its screen over the
 * whole view. Back pops the screen; a tapped Pokémon or move opens its detail.
 */

private fun Fragment.back() {
    // This moves up one level in the fragment's own navigation graph.
    UiUtils.runNavigationAction { findNavController().navigateUp() }
}

/**
 * The id travels under the key "id", which the destination must read. bundleOf accepts only types
 * a Bundle can hold and throws IllegalArgumentException for anything else.
 */
private fun Fragment.open(action: Int, id: Any) {
    UiUtils.runNavigationAction { findNavController().navigate(action, bundleOf("id" to id)) }
}

/**
 * Every overload passes through here, so all five screens get the same wrap call.
 * ComposeView.setContent replaces any content the view had before.
 */
private fun ComposeView.show(content: @Composable () -> Unit) = setContent { wrap(null, null, null, content) }

/**
 * A null state is cast to null and skips the screen. A state of any other type throws
 * ClassCastException.
 */
fun setContent(view: ComposeView, fragment: AbilityDetailFragment) = view.show {
    (fragment.uiState.value as AbilityDetail?)?.let {
        AbilityDetailScreen(it, Modifier.fillMaxSize(), { fragment.back() }) { id ->
            fragment.open(R.id.pokedex_action_pokedex_abilitydetailfragment_to_pokedex_pokemondetailfragment, id)
        }
    }
}

/**
 * Unlike the other overloads, a tap here leads to a move detail through the common-info action.
 */
fun setContent(view: ComposeView, fragment: CommonInfoDetailFragment) = view.show {
    (fragment.uiState.value as CommonInfo?)?.let {
        CommonInfoDetailScreen(it, Modifier.fillMaxSize(), { fragment.back() }) { id ->
            fragment.open(R.id.pokedex_action_pokedex_commoninfodetailfragment_to_pokedex_movedetailfragment, id)
        }
    }
}

fun setContent(view: ComposeView, fragment: EggGroupDetailFragment) = view.show {
    (fragment.uiState.value as EggGroupDetail?)?.let {
        EggGroupDetailScreen(it, Modifier.fillMaxSize(), { fragment.back() }) { id ->
            fragment.open(R.id.pokedex_action_pokedex_egggroupdetailfragment_to_pokedex_pokemondetailfragment, id)
        }
    }
}

/**
 * The item and move fragments expose their model under their own state names rather than uiState.
 */
fun setContent(view: ComposeView, fragment: ItemDetailFragment) = view.show {
    (fragment.selectedItemState.value as Item?)?.let {
        ItemDetailScreen(it, Modifier.fillMaxSize(), { fragment.back() }) { id ->
            fragment.open(R.id.pokedex_action_pokedex_itemdetailfragment_to_pokedex_pokemondetailfragment, id)
        }
    }
}

fun setContent(view: ComposeView, fragment: MoveDetailFragment) = view.show {
    (fragment.selectedMoveState.value as MoveDetail?)?.let {
        MoveDetailScreen(it, Modifier.fillMaxSize(), { fragment.back() }) { id ->
            fragment.open(R.id.pokedex_action_pokedex_movedetailfragment_to_pokedex_pokemondetailfragment, id)
        }
    }
}
