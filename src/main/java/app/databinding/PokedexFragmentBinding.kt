/*
 * Binds a Pokédex screen's layout to a PokedexViewModel by pushing the values of the model's
 * StateFlows into the capsule dismiss view, the Pokémon list, the search bar and the toolbar
 * height. Each observed flow has a slot number and a bit in dirtyFlags. An emission sets that bit
 * through onFieldChange and requests a rebind. executeBindings then takes and clears the flags and
 * runs only the sections whose masks overlap them. Every read and write of dirtyFlags happens
 * under synchronized(this).
 */
package app.databinding

import android.content.Context
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pokedex.widget.CapsuleDismissItem
import com.welbetec.pokedex.R
import com.welbetec.pokedex.message.FilterType
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.view.CapsuleDismissView
import com.welbetec.pokedex.view.SearchBarView
import com.welbetec.pokedex.viewmodel.PokedexViewModel
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import pokedex.ui.ItemListReceiver
import pokedex.ui.PokedexGridAdapter as PokedexCardAdapter
import pokedex.ui.PokedexSingleAdapter
import app.settings.CorePreferenceStore
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import app.download.state.UiUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * The superclass gets the views at fixed array positions; positions 5 to 11 are filled by id
 * through viewIdsToIndex, and the lower positions are the views the layout maps by binding tag.
 */
class PokedexFragmentBinding private constructor(
    view: View,
    os: Array<Any?>
) : PokedexBinding(view, os[3] as CapsuleDismissView?, os[8] as FloatingActionMenu?,
        os[11] as FloatingActionButton?, os[9] as FloatingActionButton?, os[10] as FloatingActionButton?,
        os[0] as FrameLayout?, os[4] as RecyclerView?, os[2] as SearchBarView?,
        os[1] as MaterialToolbar?
) {
    // Each bit marks an observed flow or the view model that changed since the last binding pass.
    @JvmField
    var dirtyFlags: Long = -1L

    init {
        // Views bound only by id are still type-checked.
        os[6] as AppBarLayout?
        os[7] as CollapsingToolbarLayout?
        os[5] as CoordinatorLayout?
        this.dismissView.setTag(null)
        this.contentFrame.setTag(null)
        this.pokemonList.setTag(null)
        this.searchBar.setTag(null)
        this.toolbar.setTag(null)
        // Tagging the root with this binding lets the binding be looked up from the view.
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // 0x80 is contained in every section mask (0xdb, 0xc4, 0xe0, 0xda), so the first pass
            // runs all four sections.
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * The array holds 12 slots because the highest view index in use is 11.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIdsToIndex))

    companion object {
        @JvmField
        val viewIdsToIndex: SparseIntArray = SparseIntArray().apply {
            put(R.id.coordinator_layout, 5)
            put(R.id.app_bar, 6)
            put(R.id.collapsing_toolbar, 7)
            put(R.id.fab_menu, 8)
            put(R.id.fab_sort, 9)
            put(R.id.fab_type, 10)
            put(R.id.fab_region, 11)
        }
    }

    // Applies the current values of the view model's flows to the views.
    override fun executeBindings() {
        // The flags are copied and cleared in one locked step. A flow that emits during the pass
        // sets its bit again and causes another pass, so the change is not lost.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel0 = this.viewModel
        val filterTypeScrolling: Boolean
        val filterTypeSortMode: Int
        val filterTypeTypeFilters: List<PokemonType>?
        val filterTypeValue: FilterType?
        val listStateValue: List<*>?
        val searchString: String?
        if ((0xffL and dirty) != 0L) {
            // Bit layout: 0x1 slot 0 (ascendingState), 0x2 slot 1 (sortStatState), 0x4 slot 2
            // (pokedexState), 0x8 slot 3 (filterState), 0x10 slot 4 (typesState), 0x20 slot 5
            // (keywordState), 0x40 new view model, 0x80 invalidate all. For example, 0xdb is
            // 0x80|0x40|0x10|0x8|0x2|0x1, so a keyword change (0x20) alone skips this block.
            if ((dirty and 0xdbL) != 0L) {
                val roomStateFilterType = viewModel0?.ascendingState
                val roomStateSortMode = viewModel0?.sortStatState
                val roomStateValue = viewModel0?.filterState
                val roomState2Value = viewModel0?.typesState
                observeFlow(0, roomStateFilterType)
                observeFlow(1, roomStateSortMode)
                observeFlow(3, roomStateValue)
                observeFlow(4, roomState2Value)
                // A missing view model or flow leaves the defaults false, 0 and null.
                filterTypeScrolling = roomStateFilterType?.value ?: false
                filterTypeSortMode = roomStateSortMode?.value as Int? ?: 0
                filterTypeValue = roomStateValue?.value
                filterTypeTypeFilters = roomState2Value?.value
            } else {
                filterTypeScrolling = false
                filterTypeSortMode = 0
                filterTypeValue = null
                filterTypeTypeFilters = null
            }
            if ((dirty and 0xc4L) != 0L) {
                val listState2Value = viewModel0?.pokedexState
                observeFlow(2, listState2Value)
                listStateValue = listState2Value?.value
            } else {
                listStateValue = null
            }
            if ((dirty and 0xe0L) != 0L) {
                val searchState = viewModel0?.keywordState
                observeFlow(5, searchState)
                searchString = searchState?.value
            } else {
                searchString = null
            }
        } else {
            searchString = null
            filterTypeScrolling = false
            filterTypeSortMode = 0
            filterTypeValue = null
            filterTypeTypeFilters = null
            listStateValue = null
        }
        if ((dirty and 0xdbL) != 0L) {
            val capsuleView: CapsuleDismissView = this.dismissView
            val filterType: FilterType = filterTypeValue!!
            val types: List<PokemonType> = filterTypeTypeFilters!!
            // 8 and 0 are View.GONE and View.VISIBLE. The capsule row is hidden only when four
            // things are all true: the national Pokédex filter is active, the capsule preference
            // (default true) is off, no types are selected and the sort mode is -1.
            capsuleView.setVisibility(
                if (filterType == FilterType.NATIONAL_POKEDEX
                    && !CorePreferenceStore.CORE.getBoolean("SHOW_NATIONAL_POKEDEX_CAPSULE", true, null)
                    && types.isEmpty() && filterTypeSortMode == -1
                ) 8 else 0
            )
            val capsuleDismissItemCommons = capsuleView.items
            val dismissViewItemsSize: Int = capsuleDismissItemCommons.size
            val expectedItemsSize: Int = types.size + 2
            val capsuleDismissViewRecyclerView: RecyclerView = capsuleView.recyclerView
            // The first two items are the filter and sort capsules, the type capsules follow them.
            var typesUnchanged = false
            // The items must hold at least the two leading capsules. For example, types [Fire,
            // Water] match items of size 4 whose entries 2 and 3 carry those same instances,
            // checked by identity. In that case no full refresh happens.
            if (dismissViewItemsSize == expectedItemsSize) {
                typesUnchanged = true
                val filterTypeTypeFiltersSize: Int = types.size
                for (index in 0 until filterTypeTypeFiltersSize) {
                    if (types[index] !== (capsuleDismissItemCommons[index + 2] as CapsuleDismissItem).pokemonType) {
                        typesUnchanged = false
                        break
                    }
                }
            }
            if (!typesUnchanged) {
                // Only items that carry a type are dropped, so the filter and sort capsules at
                // positions 0 and 1 stay in place. The selected types are then appended in order.
                capsuleDismissItemCommons.removeAll { (it as CapsuleDismissItem).pokemonType != null }
                for (type in types) {
                    capsuleDismissItemCommons.add(CapsuleDismissItem(0, null, null, type, 22))
                }
                capsuleDismissViewRecyclerView.adapter?.notifyDataSetChanged()
            }
            (capsuleDismissItemCommons[1] as CapsuleDismissItem).sortPosition = filterTypeSortMode
            (capsuleDismissItemCommons[1] as CapsuleDismissItem).isAscending = filterTypeScrolling
            // Position 1 is the sort capsule, so only that row is redrawn after its sort position
            // and direction change.
            capsuleDismissViewRecyclerView.adapter?.notifyItemChanged(1)
            val capsuleDismissItemCommon = capsuleDismissItemCommons[0] as CapsuleDismissItem
            // The five listed filters take their title from a string resource. Every other filter
            // value is treated as a region, and its title comes from the region id.
            val title: String? = when (filterType) {
                FilterType.NATIONAL_POKEDEX, FilterType.MEGA_EVOLUTION, FilterType.FORM_CHANGING,
                FilterType.ALL_POKEMON, FilterType.GIGANTAMAX -> {
                    val context: Context = capsuleView.getContext()
                    val stringRes = filterType.stringRes
                    context.getString(stringRes!!)
                }
                else -> PokemonTranslations.getRegionName(filterType.regionId)
            }
            capsuleDismissItemCommon.filterText = title
            capsuleDismissViewRecyclerView.adapter?.notifyItemChanged(0)
        }
        if ((dirty and 0xc4L) != 0L) {
            val list: RecyclerView = this.pokemonList
            val receiver: ItemListReceiver
            // Card mode is the default when the SHOW_COMPACT_VIEW preference is absent.
            if (!CorePreferenceStore.CORE.getBoolean("SHOW_COMPACT_VIEW", true, null)) {
                // An adapter is created only when the current one is missing or of the other kind.
                // An unchanged mode therefore keeps the existing adapter and layout manager across
                // passes.
                if (list.adapter == null || list.adapter !is PokedexSingleAdapter) {
                    val singleAdapter = PokedexSingleAdapter()
                    receiver = singleAdapter
                    list.adapter = singleAdapter
                    list.getContext()
                    list.setLayoutManager(LinearLayoutManager(list.getContext()))
                } else {
                    receiver = list.adapter as PokedexSingleAdapter
                }
            } else if (list.adapter == null || list.adapter !is PokedexCardAdapter) {
                val cardAdapter = PokedexCardAdapter()
                receiver = cardAdapter
                list.adapter = cardAdapter
                list.getContext()
                // The grid's column count is computed from the screen through ScreenMetrics each
                // time a card adapter is installed.
                val spanCount: Int = ScreenMetrics.columnCount(list.getContext())
                list.setLayoutManager(GridLayoutManager(list.getContext(), spanCount))
            } else {
                receiver = list.adapter as PokedexCardAdapter
            }
            // A null list leaves the receiver's current items in place.
            if (listStateValue != null) {
                receiver.setItems(listStateValue)
            }
        }
        if ((dirty and 0xe0L) != 0L) {
            UiUtils.bindKeyword(this.searchBar, searchString)
        }
        // 0xda is 0xdb without bit 0x1: the sort direction does not affect the height. Every other
        // input that decides the capsule's visibility does reach this block.
        if ((dirty and 0xdaL) != 0L) {
            val toolbarView: View = this.toolbar
            val filterType: FilterType = filterTypeValue!!
            val selectedPokemonTypes: List<PokemonType> = filterTypeTypeFilters!!
            val layoutParams: ViewGroup.LayoutParams
            val resources: Resources
            val dimenId: Int
            // This is the same condition that hides the capsule row, so the app bar shrinks
            // exactly when the capsule is gone.
            if (filterType == FilterType.NATIONAL_POKEDEX
                && !CorePreferenceStore.CORE.getBoolean("SHOW_NATIONAL_POKEDEX_CAPSULE", true, null)
                && selectedPokemonTypes.isEmpty() && filterTypeSortMode == -1
            ) {
                layoutParams = toolbarView.getLayoutParams()
                resources = toolbarView.getResources()
                dimenId = R.dimen.pokedex_app_bar_without_capsule
            } else {
                layoutParams = toolbarView.getLayoutParams()
                resources = toolbarView.getResources()
                dimenId = R.dimen.pokedex_app_bar_with_capsule
            }
            // The dimension is converted to whole pixels by truncation.
            layoutParams.height = resources.getDimension(dimenId).toInt()
        }
    }

    /**
     * Any set bit counts as pending, including the bits set by setViewModel and invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot passed to observeFlow. Only fieldId 0 is accepted, and the return
     * value tells observeFlow whether a bit was set and a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFilterTypeSelection(fieldId)
            }
            1 -> {
                return onChangeSearchState(fieldId)
            }
            2 -> {
                return onChangeListState(fieldId)
            }
            3 -> {
                return onChangeFilterTypeState(fieldId)
            }
            4 -> {
                return onChangeTypeFilterState(fieldId)
            }
            5 -> {
                var handled = true
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                } else {
                    handled = false
                }
                return handled
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Variable id 4 is the view model; any other id is reported as not handled.
        if (4 == variableId) {
            setViewModel(variable as PokedexViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setViewModel(viewModelValue: PokedexViewModel?) {
        this.viewModel = viewModelValue
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model re-runs all sections, and they
            // subscribe to the new model's flows.
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Slot 3 (filterState) sets 0x8, which feeds the capsule and toolbar sections.
     */
    fun onChangeFilterTypeState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 (ascendingState) sets 0x1, which feeds only the capsule section.
     */
    fun onChangeFilterTypeSelection(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Slot 2 (pokedexState) sets 0x4, which feeds only the list section.
     */
    fun onChangeListState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4 (typesState) sets 0x10, which feeds the capsule and toolbar sections.
     */
    fun onChangeTypeFilterState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1 (sortStatState) sets 0x2, which feeds the capsule and toolbar sections.
     */
    fun onChangeSearchState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops no work, because 0x80 alone selects every section.
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    // Each value of the flow marks its field dirty and rebinds (see BindingFlows).
    private fun observeFlow(localFieldId: Int, flow: StateFlow<*>?) {
        // The callback always passes fieldId 0, the only value the change handlers accept, so each
        // emission sets the slot's bit and requests a rebind.
        BindingFlows.observe(this, localFieldId, flow) { if (onFieldChange(localFieldId, null, 0)) requestRebind() }
    }
}
