@file:JvmName("BattleUi")
package com.welbetec.pokedex

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Clicks the Compose node showing [text] (or its nearest clickable ancestor); false if none is found. */
fun clickComposeText(root: View, text: String): Boolean {
    fun find(n: SemanticsNode): SemanticsNode? {
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
        for (c in n.children) find(c)?.let { return it }
        return null
    }
    fun walk(v: View): Boolean {
        if (v is ViewRootForTest) {
            var n = find(v.semanticsOwner.unmergedRootSemanticsNode)
            while (n != null) {
                val click = n.config.getOrNull(SemanticsActions.OnClick)
                if (click != null) { click.action?.invoke(); return true }
                n = n.parent
            }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
        return false
    }
    return walk(root)
}
