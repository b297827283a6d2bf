/*
 * Lays out an EvolutionChain from top to bottom, stage by stage. The root link forms the first
 * row, and each later row holds the evolvesTo links of every link in the row above. Between rows,
 * a text line gives an arrow and a condition for each member of the next row. Every member view
 * gets a running position that starts at DEFAULT_INDEX and counts across all rows, plus an
 * EvolutionChainClickListener carrying its species id.
 */
package com.welbetec.pokedex.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import app.download.state.UiUtils
import app.pokedex.widget.EvolutionChainClickListener
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.ChainLink
import com.welbetec.pokedex.model.EvolutionChain

/**
 * An evolution chain drawn stage by stage: each stage holds its members (artwork and name), and
 * an arrow row between two stages tells how the next stage is reached. A tap on a member gives
 * its species id to [clickListener].
 */
class EvolutionChainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField
    var clickListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setEvolutionChain(chain: EvolutionChain?) {
        // Old rows are cleared first, so a null chain leaves the view empty.
        removeAllViews()
        if (chain == null) return
        var stage = listOf(chain.chain)
        var position = DEFAULT_INDEX
        while (stage.isNotEmpty()) {
            // Members of one stage split the row's width equally through their weight of 1.
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_HORIZONTAL }
            stage.forEach { link ->
                row.addView(memberView(link, position++), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row)
            val next = stage.flatMap { it.evolvesTo }
            if (next.isNotEmpty()) {
                addView(TextView(context).apply {
                    gravity = Gravity.CENTER
                    // Example: a row whose single next link needs level 16 gives "↓ Lv. 16". Two
                    // branches are joined by two spaces.
                    text = next.joinToString("  ") { "↓ " + condition(it) }
                })
            }
            stage = next
        }
    }

    private fun memberView(link: ChainLink, position: Int) =
        LayoutInflater.from(context).inflate(R.layout.pokedex_layout_item_evolution_member, this, false).apply {
            val id = link.species.id
            UiUtils.loadPokemonImage(findViewById<ImageView>(R.id.iv_evolution_artwork), ScreenMetrics.artworkUrl(id))
            findViewById<TextView>(R.id.tv_evolution_name)!!.text = PokemonTranslations.getPokemonName(id) ?: link.species.name
            setOnClickListener(EvolutionChainClickListener(this@EvolutionChainView, id, position))
        }

    private fun condition(link: ChainLink): String {
        // Only the first detail is used. No detail gives an empty condition, and a null minLevel
        // falls back to the trigger name, such as "level-up".
        val detail = link.evolutionDetails.firstOrNull() ?: return ""
        return detail.minLevel?.let { "Lv. $it" } ?: detail.trigger.name
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
