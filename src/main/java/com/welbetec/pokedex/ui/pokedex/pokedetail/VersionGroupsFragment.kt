/*
 * Single-choice sheet that lists every VersionGroup with its translated name and marks the one
 * whose id matches the "VERSION_GROUP" argument. A pick posts UpdateVersionGroupMessage on the
 * EventBus and then leaves through handleBackPressed.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.View
import app.pokedex.detail.VersionGroupItem
import com.welbetec.pokedex.R
import com.welbetec.pokedex.controller.SingleSelectionFragment
import com.welbetec.pokedex.message.UpdateVersionGroupMessage
import com.welbetec.pokedex.model.VersionGroup
import org.greenrobot.eventbus.EventBus
import pokedex.ui.RadioAdapter

/**
 * The version-group sheet of the moves tab (argument "VERSION_GROUP" = id of the current one):
 * picking a group posts UpdateVersionGroupMessage and closes the sheet.
 */
class VersionGroupsFragment : SingleSelectionFragment() {
    override fun getTitleResId(): Int = R.string.pokedex_detail_version_group

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the sheet has no arguments, in which case no row is marked selected.
        val current = arguments?.getInt("VERSION_GROUP")
        val items = VersionGroup.values().map { group ->
            VersionGroupItem(group, getString(group.stringInt)).also { it.isSelected = group.id == current }
        }
        // If the base class's recyclerView is null, no adapter is set and the sheet shows nothing.
        recyclerView?.adapter = RadioAdapter(items) { _: Any?, item: Any? ->
            EventBus.getDefault().post(UpdateVersionGroupMessage((item as VersionGroupItem).versionGroup))
            handleBackPressed()
        }
    }
}
