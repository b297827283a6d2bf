/*
 * Collects the sheet's detail state and, for each PokemonDetailItem, shows a new
 * AbilitySelectorDialogFragment whose arguments carry the ability names, the sheet's groupIndex
 * and the Pokémon's name; the dialog's callback posts a PokemonAdvancePreviewUpdateMessage with
 * that same groupIndex on the default EventBus before closing the sheet.
 */
package app.battleinfo.collectors

import android.os.Bundle
import com.welbetec.pokedex.message.PokemonAdvancePreviewUpdateMessage
import com.welbetec.pokedex.model.PokemonAdvancePreview
import com.welbetec.pokedex.model.PokemonDetailItem
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.AbilitySelectorDialogFragment
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Each loaded detail offers its abilities (hidden, then regular) in the ability selector; the
 * confirmed pick fills the sheet's team slot and closes the sheet.
 */
internal suspend fun DetailListCollector(fragment: PokemonDetailDataListBottomSheetDialogFragment) {
    // Reads the view model through the delegate's value; the cast throws if it holds another type.
    val detailViewModel = fragment.`detailViewModel$delegate`.value as PokemonDetailViewModel
    // Suspends for as long as the flow runs; emissions that are not a PokemonDetailItem are
    // skipped.
    detailViewModel.pokemonDetailState.collect { value ->
        val item = value as? PokemonDetailItem ?: return@collect
        // A new dialog is shown for every emission; its callback casts the chosen ability to
        // String and takes every other preview field from the item.
        val dialog = AbilitySelectorDialogFragment()
        dialog.arguments = Bundle().apply {
            // Hidden abilities come first, so hidden [A] and regular [B, C] give [A, B, C].
            putStringArray("abilitiesKey", (item.hiddenAbilities + item.abilities).toTypedArray())
            putInt("positionKey", fragment.groupIndex)
            putString("pokemonNameKey", item.pokemonDex.name)
        }
        // DetailActionLambda kind 7.
        dialog.selectionCallback = { _: Any?, ability: Any? ->
            val preview = PokemonAdvancePreview(
                item.pokemonDex.id, item.pokemonDex.index, item.pokemonDex.name, item.sprite,
                item.pokemonDex.types, ability as String,
            )
            EventBus.getDefault().post(PokemonAdvancePreviewUpdateMessage(preview, fragment.groupIndex))
            fragment.handleBackPressed()
        }
        dialog.show(fragment.childFragmentManager, "AbilitySelectorDialogFragment")
    }
}
