@file:JvmName("UiDump")
package com.welbetec.pokedex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.function.Predicate
import org.robolectric.Shadows.shadowOf

/** Texts a person would see: shown TextViews (incl. bottom-nav labels) and Compose Text nodes. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun visibleTexts(root: View): List<String> {
    val out = ArrayList<String>()
    fun compose(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        n.children.forEach { compose(it) }
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty() && v.width > 0 && v.height > 0) out.add(v.text.toString())
        // A change that only invalidated the view waits for a draw, which Robolectric never does: lay out as a frame would.
        if (v is ViewRootForTest) compose(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Left edge in the window of the shown Compose text [text] (where a row's icon pushes it); -1 if none. */
fun textLeft(root: View, text: String): Float {
    fun compose(n: SemanticsNode): Float = if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true)
        n.boundsInWindow.left else n.children.map { compose(it) }.firstOrNull { it >= 0 } ?: -1f
    fun walk(v: View): Float {
        if (!v.isShown) return -1f
        if (v is ViewRootForTest) compose(v.semanticsOwner.unmergedRootSemanticsNode).let { if (it >= 0) return it }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)).let { if (it >= 0) return it }
        return -1f
    }
    return walk(root)
}

/** The visible texts once they satisfy the condition, idling the main looper (or after [tries] x 10 ms, whatever they then are). */
@JvmOverloads
fun shownWhen(root: View, condition: Predicate<List<String>>, tries: Int = 500): List<String> {
    var texts = emptyList<String>()
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        texts = visibleTexts(root)
        if (condition.test(texts)) break
        Thread.sleep(10)
    }
    return texts
}

/** The shown ImageViews holding a loaded bitmap once their number has held for 0.3 s (idling the main looper; at most [tries] x 10 ms). */
@JvmOverloads
fun loadedImages(root: View, tries: Int = 500): List<ImageView> {
    fun walk(v: View, out: MutableList<ImageView>) {
        if (!v.isShown) return
        if (v is ImageView && v.drawable is BitmapDrawable) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }
    var images = emptyList<ImageView>()
    var steady = 0
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        val now = ArrayList<ImageView>().also { walk(root, it) }
        steady = if (now.isNotEmpty() && now.size == images.size) steady + 1 else 0
        images = now
        if (steady == 30) break
        Thread.sleep(10)
    }
    return images
}

/** Software-draws the view (Robolectric native graphics) into a PNG; returns #distinct colours. */
fun screenshot(view: View, file: File): Int {
    val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bmp))
    file.parentFile?.mkdirs()
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val colours = HashSet<Int>()
    for (y in 0 until bmp.height step 4) for (x in 0 until bmp.width step 4) colours.add(bmp.getPixel(x, y))
    return colours.size
}
