/*
 * Hosts a Pokémon's detail screen: it reads the id from its arguments, asks the view model to load
 * that Pokémon, sizes the collapsing header from the window height and wires the filter, tab and
 * action buttons. Once the view model emits a detail item, the four tab fragments are added hidden
 * and switchTab shows the selected one, keeping it in currentTabFragment. The fragment stays
 * registered with EventBus from onCreate to onDestroy, so its handlers keep copying move,
 * version-group and learn-method messages into the view model while the fragment sits on the back
 * stack without a view.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout

import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.LearnMethod
import com.welbetec.pokedex.model.PokemonDetailItem
import com.welbetec.pokedex.model.VersionGroup
import com.welbetec.pokedex.message.JumpToFormChangingPageMessage
import com.welbetec.pokedex.message.JumpToPokemonDetailPageMessage
import com.welbetec.pokedex.message.MoveDataChangeMessage
import com.welbetec.pokedex.message.UpdateLearnMethodMessage
import com.welbetec.pokedex.message.UpdateVersionGroupMessage
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.PokemonDetailBinding
import app.databinding.PokemonDetailBinding2
import app.settings.SavesPreferenceStore

import app.pokedex.detail.PokemonDetailCallbacks
import app.pokedex.detail.PokemonDetailClickListener
import app.pokedex.detail.TaggedValue

import ext.dpToPx

import kotlin.math.max

import kotlinx.coroutines.launch


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.download.state.ScreenMetrics
import util.runNavigationAction

@AndroidEntryPoint
class PokemonDetailFragment : Hilt_PokemonDetailFragment() {
    /**
     * Scoped to this fragment, so the state survives view recreation and is shared with the tab
     * logic in the companion.
     */
    val viewModel by viewModels<PokemonDetailViewModel>()
    @JvmField
    var binding: PokemonDetailBinding? = null
    @JvmField
    var pokemonId: Int? = null
    /**
     * The tab fragment now shown; switchTab hides it before showing another and then replaces it.
     */
    private var currentTabFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not the view's, and paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: PokemonDetailBinding = PokemonDetailBinding2(
            inflater.inflate(R.layout.pokedex_layout_fragment_pokemon_detail, container, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; code that runs later
        // must handle null.
        binding = null
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // Bound to the view's lifecycle, so the layout stops observing when the view is
            // destroyed rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PokemonDetailFragment.viewModel)

            // getInt yields 0 when arguments exist but hold no "id"; only missing arguments leave
            // pokemonId null and skip the load.
            pokemonId = arguments?.getInt("id")
            pokemonId?.let(this@PokemonDetailFragment.viewModel::refreshDetail)

            moveFilterView.setOnVersionGroupClicked { versionGroupId: Int ->
                // The version-group sheet, with the current group preselected.
                VersionGroupsFragment().apply {
                    arguments = Bundle().apply { putInt("VERSION_GROUP", versionGroupId) }
                }.showOnce(childFragmentManager)
            }

            // Example: a window height of 1800 gives 1800 / 6 * 2.3 = 690, and if dpToPx(300f) is
            // 900 the card height is 900.
            val intermediateHeight = (ScreenMetrics.windowHeight(requireContext()) / 6 * 2.3).toInt()
            val minimumHeight = requireContext().dpToPx(300f)
            val cardHeight = max(intermediateHeight, minimumHeight)
            // Continuing the example, if sh returns 60 the total is 960; at 3 px per dp the title
            // margin becomes 960 - 240 = 720.
            val totalHeight = ScreenMetrics.sh(requireContext()) + cardHeight
            collapsingToolbar.layoutParams.height = totalHeight
            collapsingToolbar.expandedTitleMarginBottom =
                totalHeight - requireContext().dpToPx(80f)
            // The card is square and 120 dp shorter than the header, 960 - 360 = 600 in the
            // example, and the bottom layout's bottom margin is set to the same value.
            val cardSize = totalHeight - requireContext().dpToPx(120f)
            cardFrame.layoutParams.width = cardSize
            cardFrame.layoutParams.height = cardSize
            (bottomLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = cardSize

            // The same fragment is passed to each listener and callback below, along with an
            // integer tag per button.
            appBar.setOnStateChangeListener(PokemonDetailCallbacks(this@PokemonDetailFragment))
            // This runs in the view's lifecycleScope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                observeDetail()
            }

            filterButton.setOnClickListener(
                PokemonDetailClickListener(this@PokemonDetailFragment, 0)
            )
            tabLayout.addOnTabSelectedListener(TaggedValue(0, this@PokemonDetailFragment))
            // prevButton is btn_add_collections (save) and nextButton btn_homepage (Pokédex).
            prevButton.setOnClickListener(
                PokemonDetailClickListener(this@PokemonDetailFragment, 2)
            )
            nextButton.setOnClickListener(
                PokemonDetailClickListener(this@PokemonDetailFragment, 1)
            )
            favoriteButton.setOnClickListener(
                PokemonDetailClickListener(this@PokemonDetailFragment, 3)
            )
        }
    }

    /**
     * Once the detail is loaded: the tab fragments are added (About shown), and the star shows
     * whether the Pokémon is saved.
     */
    private suspend fun observeDetail() {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.pokemonDetailState.collect { item ->
                val binding = binding ?: return@collect
                // A null item means the detail is not loaded yet, so nothing is added or changed.
                item as PokemonDetailItem? ?: return@collect
                // repeatOnLifecycle restarts the collection on every return to STARTED, and the
                // flow may emit more than once; checking for the About fragment's tag keeps the
                // tab fragments from being added twice.
                if (childFragmentManager.findFragmentByTag(PokemonDetailAboutFragment::class.simpleName) == null) {
                    val tabs = listOf(
                        PokemonDetailAboutFragment(), PokemonDetailStatsFragment(),
                        PokemonDetailEvolutionFragment(), PokemonMoveFragment(),
                    )
                    // commitNow runs synchronously, so the tagged fragments can be found as soon
                    // as this returns.
                    childFragmentManager.beginTransaction().apply {
                        tabs.forEach {
                            add(R.id.fragment_container, it, it::class.simpleName)
                            hide(it)
                        }
                    }.commitNow()
                    // switchTab finds the tab fragments by tag, so only once they are added.
                    childFragmentManager.beginTransaction().apply {
                        // switchTab is an extension on FragmentTransaction, so apply makes it add
                        // its hide and show steps to this second transaction.
                        switchTab(this@PokemonDetailFragment, binding.tabLayout.selectedTabPosition)
                    }.commitNow()
                }
                // The star is only ever set to solid here; when the id is not saved, the button
                // keeps whatever image it already has.
                if (SavesPreferenceStore.SAVES.containsId(item.pokemonDex.id)) {
                    binding.prevButton.setImageResource(R.drawable.pokedex_ic_star_solid)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(jumpToPokemonDetailPageMessage: JumpToPokemonDetailPageMessage) {
        // Detail screens further down the back stack are registered too; only the shown one acts.
        if (!isResumed) return
        val id = jumpToPokemonDetailPageMessage.id ?: return
        runNavigationAction {
            PokemonDetailFragmentDirections.actionPokemonDetailFragmentSelf(id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(jumpToFormChangingPageMessage: JumpToFormChangingPageMessage) {
        if (!isResumed) return
        // Copies the message's ids into a primitive IntArray, the argument type the form-changing
        // action takes.
        val ids = IntArray(jumpToFormChangingPageMessage.ids.size)
        jumpToFormChangingPageMessage.ids.forEachIndexed { index, id -> ids[index] = id }
        runNavigationAction {
            PokemonDetailFragmentDirections.actionPokemonDetailFragmentToFormChanging(ids)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: MoveDataChangeMessage) {
        // Unlike the jump handlers, these three handlers do not check isResumed, so they update
        // the view model even when this screen is not in front.
        viewModel.loadingState.value = !message.isEmpty()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(versionGroupMessage: UpdateVersionGroupMessage) {
        viewModel.versionGroupState.value = versionGroupMessage.versionGroup
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(versionGroupMessage: UpdateLearnMethodMessage) {
        viewModel.learnMethodState.value = versionGroupMessage.learnMethod
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Shows the child fragment of the given tab, toggles the move filter and records
         * the selected tab in the view model.
         */
        fun FragmentTransaction.switchTab(fragment: PokemonDetailFragment, tab: Int) {
            // Callers must ensure the view exists; a null binding here throws.
            val binding = fragment.binding!!

            // Tab 1 maps to Stats, 2 to Evolution, 3 to Moves and any other position to About; the
            // move filter is visible only on tab 3.
            val newTabFragment = when (tab) {
                1 -> {
                    binding.moveFilterView.visibility = View.GONE
                    fragment.childFragmentManager.findFragmentByTag(
                        PokemonDetailStatsFragment::class.simpleName
                    )
                }

                2 -> {
                    binding.moveFilterView.visibility = View.GONE
                    fragment.childFragmentManager.findFragmentByTag(
                        PokemonDetailEvolutionFragment::class.simpleName
                    )
                }

                3 -> {
                    binding.moveFilterView.visibility = View.VISIBLE
                    fragment.childFragmentManager.findFragmentByTag(
                        PokemonMoveFragment::class.simpleName
                    )
                }

                else -> {
                    binding.moveFilterView.visibility = View.GONE
                    fragment.childFragmentManager.findFragmentByTag(
                        PokemonDetailAboutFragment::class.simpleName
                    )
                }
            } ?: return

            // If the lookup above finds nothing, the method returns before this step, so the
            // previous tab stays shown, although the filter visibility has already changed.
            fragment.currentTabFragment?.let { if (it !== newTabFragment) hide(it) }
            // The identity check keeps reselecting the current tab from hiding and then re-showing
            // the same fragment in one transaction.
            show(newTabFragment)
            fragment.currentTabFragment = newTabFragment
            // Only tabs 2 and 3 are recorded as themselves; every other tab records 0.
            fragment.viewModel.selectedTabState.value = when (tab) {
                2, 3 -> tab
                else -> 0
            }
        }
    }
}
