/*
 * Dialog that shows the HOME images for the id in its "ID" argument. The regular image loads from
 * baseUrl() + "/home/<id>.png" and the shiny one from "/home/shiny/<id>.png". The close button
 * dismisses the dialog.
 */
package com.welbetec.pokedex.ui.pokedex.pokedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.download.state.ScreenMetrics
import app.download.state.UiUtils
import com.welbetec.pokedex.R
import com.welbetec.pokedex.controller.BaseDialogFragment

/**
 * Pokémon HOME images of one Pokémon (argument "ID"): the regular and the shiny one.
 */
class HomeImagesDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pokedex_layout_dialog_home_images, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is loaded and the close button gets no listener. When a bundle
        // exists but has no "ID" key, getInt gives 0.
        val id = arguments?.getInt("ID") ?: return
        UiUtils.loadImageInto(view.findViewById<ImageView>(R.id.iv_home), ScreenMetrics.baseUrl() + "/home/" + id + ".png")
        UiUtils.loadImageInto(view.findViewById<ImageView>(R.id.iv_home_shiny), ScreenMetrics.baseUrl() + "/home/shiny/" + id + ".png")
        view.findViewById<View>(R.id.btn_close)?.setOnClickListener { dismiss() }
    }
}
