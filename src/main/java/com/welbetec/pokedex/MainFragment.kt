/*
 * Hosts the bottom navigation bar and a nested navigation host, with bar taps routed through
 * NavigationUI to the host's NavController. EventBus messages can show or hide the bar and its
 * separator line. The bus registration spans onCreate to onDestroy, but the view binding only
 * lives from onCreateView to onDestroyView, so the message handler must tolerate a missing view.
 * After the view is created, CurrentUpdatesFragment is offered as a child dialog unless a
 * promotion preference flag is set.
 */
package com.welbetec.pokedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.settings.PromotionPreferenceStore
import com.welbetec.pokedex.controller.BaseFragment
import com.welbetec.pokedex.databinding.PokedexLayoutFragmentMainBinding
import com.welbetec.pokedex.message.UpdateBottomNavigationMessage
import com.google.android.material.navigation.NavigationBarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment() {

    private var binding: PokedexLayoutFragmentMainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view means messages can arrive while no view
        // exists, which is why the handler uses null-safe access.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = PokedexLayoutFragmentMainBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriber stays registered after this, so later messages find a null binding and
        // change nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // onCreateView runs before onViewCreated and has already set the binding, so the assertion
        // holds here.
        val binding = binding!!
        val bottomNav: NavigationBarView = binding.bottomNavigationView
        val navController = navHostFragment.navController

        // The returned boolean tells the bar whether to mark the item selected; it is false when
        // the item matches no destination.
        bottomNav.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }
        // Keeps the selected item in step with the destination; NavigationUI holds the bar only
        // through a weak reference and reports the current destination right away.
        NavigationUI.setupWithNavController(bottomNav, navController)

        // A missing flag reads as false, so the dialog is offered until the flag is stored as
        // true.
        if (!PromotionPreferenceStore.PROMOTION.getBoolean("2.2.2312241229", false, null)) {
            CurrentUpdatesFragment().showIfNotShown(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: UpdateBottomNavigationMessage) {
        // ThreadMode.MAIN delivers on the main thread, so the views can be changed directly; the
        // bar and separator always share one visibility.
        binding?.bottomNavigationView?.isVisible = message.showBottomNavigation
        binding?.bottomLineSeparator?.isVisible = message.showBottomNavigation
    }
}
