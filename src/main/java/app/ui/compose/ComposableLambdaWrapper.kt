/*
 * A single Function4 object that dispatches on arity, with content meaning something different for
 * each. Arity 0 and any arity other than 1 and 2 go through invokeItem: arity 0 calls content as a
 * lazy-item lambda, and the others index into content as a list of numbers for ListEntry. Arity 1
 * renders content's f with the composer, and arity 2 resolves a Typeface against the paragraph
 * held in content. The caller must pair each arity with the matching content type, or the casts
 * throw ClassCastException.
 */
package app.ui.compose

import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.list.ListEntry

internal class ComposableLambdaWrapper(val arity: Int, private val content: Any) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (arity) {
            0 -> {
                invokeItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
            1 -> {
                val composer = p3 as Composer
                // With the masked flag bits equal to 0b0010 and the composer skipping, the body is
                // skipped and the group is closed.
                if ((p4 as Number).toInt() and 0b1011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                com.bumptech.glide.d_2.b((content as z0.f_2).f, null, composer, 0, 2)
                return Unit
            }
            2 -> {
                val fontFamily = p1 as u1.f_2
                val fontWeight = p2 as u1.m_2
                val fontStyle = (p3 as u1.k_2).a
                val fontSynthesis = (p4 as u1.l_2).a
                val paragraph = content as x1.c_2
                val resolver = paragraph.e as u1.g_2
                val interceptor = resolver.b
                interceptor.d(fontFamily)
                val weight = interceptor.b(fontWeight)
                interceptor.c(fontStyle)
                interceptor.a(fontSynthesis)
                val result = resolver.a(u1.s_2(fontFamily, weight, fontStyle, fontSynthesis, null))
                val typeface = if (result !is u1.t_2) {
                    // mutable results are kept in a chain on the paragraph
                    val holder = d.c_2(result, paragraph.j)
                    paragraph.j = holder
                    holder.n as Typeface
                } else {
                    result.k as Typeface
                }
                // Only this branch returns a real value, and the other arities return Unit.
                return typeface
            }
            else -> {
                invokeItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
        }
    }

    fun invokeItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (arity) {
            0 -> {
                var dirtyChanged = changed
                // When the caller passed no state for scope (bits 1 to 3 zero), the composer
                // decides: changed 0 with an unchanged scope becomes 0b0010, and with a changed
                // scope it becomes 0b0100.
                if (changed and 0b1110 == 0) {
                    dirtyChanged = dirtyChanged or if (composer.changed(scope)) 0b0100 else 0b0010
                }
                // The body is skipped only when the masked bits equal 0b10000010 exactly; for
                // example, dirtyChanged 0b0010 masks to 0b0010, the xor gives 0b10000000, and
                // content runs.
                if (dirtyChanged and 0b1010001011 xor 0b10000010 != 0 || !composer.skipping) {
                    @Suppress("UNCHECKED_CAST")
                    (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, dirtyChanged and 0b1110)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirtyChanged = changed
                if (changed and 0b1110 == 0) {
                    dirtyChanged = dirtyChanged or if (composer.changed(scope)) 0b0100 else 0b0010
                }
                // The same check for index uses bits 4 to 6: 0b0100000 when it changed, 0b0010000
                // when it did not.
                if (changed and 0b01110000 == 0) {
                    dirtyChanged = dirtyChanged or if (composer.changed(index)) 0b0100000 else 0b0010000
                }
                // Skipping needs the masked bits to equal 0b10010010, meaning both the scope and
                // index slots hold their unchanged values.
                if (dirtyChanged and 0b1011011011 xor 0b10010010 != 0 || !composer.skipping) {
                    ListEntry(((content as List<*>)[index] as Number).toInt(), composer, dirtyChanged and 0b1110 shr 3 and 0b1110)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
