/*
 * Taps by exact visible text in both classic views and Compose, searching shown views depth first.
 * A matching TextView is clicked through its nearest ancestor that has a click listener. In a
 * Compose root, a node with that text passes the click to its nearest ancestor with a click
 * action. The first match that can be clicked ends the search.
 */
@file:JvmName("UiClick")
package com.welbetec.pokedex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps what shows [text] as a person would: the nearest clickable view or Compose node around it. */
fun tapText(root: View, text: String): Boolean {
    fun compose(n: SemanticsNode): Boolean {
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            var p: SemanticsNode? = n
            while (p != null) {
                val click = p.config.getOrNull(SemanticsActions.OnClick)
                // Returns the action's own result. A handler that reports false counts as a miss,
                // so the search goes on with the next nodes.
                if (click?.action != null) return click.action!!.invoke()
                p = p.parent
            }
        }
        return n.children.any { compose(it) }
    }
    fun walk(v: View): Boolean {
        if (!v.isShown) return false
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            while (p != null && !p.hasOnClickListeners()) p = p.parent as? View
            if (p != null) return p.performClick()
        }
        if (v is ViewRootForTest && compose(v.semanticsOwner.unmergedRootSemanticsNode)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
        return false
    }
    return walk(root)
}
