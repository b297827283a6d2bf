/*
 * Clicks a Compose node by its exact visible text. It searches every shown view for a Compose root
 * and walks that root's unmerged semantics tree children first, so the deepest clickable node
 * whose own text, or a descendant's, equals the text gets the click. Views that are not shown are
 * skipped along with their subtrees.
 */
@file:JvmName("ComposeClick")
package com.welbetec.pokedex

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps the innermost clickable Compose node that shows [text], as a finger would; false if none. */
fun clickText(root: View, text: String): Boolean {
    fun shows(n: SemanticsNode): Boolean =
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { shows(it) }
    fun visit(n: SemanticsNode): Boolean {
        for (c in n.children) if (visit(c)) return true
        val click = n.config.getOrNull(SemanticsActions.OnClick) ?: return false
        if (!shows(n)) return false
        // Returns true once a matching clickable node is found, even when it has no action to
        // invoke.
        click.action?.invoke()
        return true
    }
    fun walk(v: View): Boolean {
        if (!v.isShown) return false
        if (v is ViewRootForTest && visit(v.semanticsOwner.unmergedRootSemanticsNode)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i))) return true
        return false
    }
    return walk(root)
}
