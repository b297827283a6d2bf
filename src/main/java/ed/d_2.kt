/*
 * Holds one element l and a left chain k, forming a left-nested list of nodes whose innermost left
 * is not a d_2. Lookup, folding, removal and equality all walk this chain from the outermost node
 * inward.
 */
package ed

import java.io.Serializable

class d_2(element: h_2, left: j_2) : j_2, Serializable {

    @JvmField
    val k: j_2 = left

    @JvmField
    val l: h_2 = element

    /**
     * Returns this unchanged when the argument is k_2.k; otherwise folds this into the argument
     * with c_2.m.
     */
    override fun B(context: j_2): j_2 =
        if (context === k_2.k) this else context.R(this, c_2.m) as j_2

    override fun m(key: i_2): h_2? {
        var current = this
        // Checks each node's own element first, then steps left; the first left that is not a d_2
        // answers the lookup itself.
        while (true) {
            val element = current.l.m(key)
            if (element != null) return element
            val next = current.k
            if (next is d_2) {
                current = next
            } else {
                return next.m(key)
            }
        }
    }

    /**
     * Folds the left chain first, so the operation sees the innermost element first and l last.
     */
    override fun R(initial: Any?, operation: md.e_2): Any? =
        operation.Q(k.R(initial, operation), l)

    /**
     * When l matches, dropping this node leaves k. Otherwise the removal is pushed into k; an
     * unchanged k returns this, and a result of k_2.k leaves only l.
     */
    override fun M(key: i_2): j_2 {
        if (l.m(key) != null) return k
        val newLeft = k.M(key)
        return when {
            newLeft === k -> this
            newLeft === k_2.k -> l
            else -> d_2(l, newLeft)
        }
    }

    fun b(): Int {
        var cur = this
        // Starts at 2 because the innermost left counts as one element besides this node's l; this
        // node over another d_2 over an element gives 3.
        var size = 2
        while (true) {
            cur = cur.k as? d_2 ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is d_2 || other.b() != b()) return false
        // every element of this context has to be found in the other one
        var cur = this
        while (true) {
            if (other.m(cur.l.key) != cur.l) return false
            val left = cur.k
            if (left is d_2) {
                cur = left
            } else {
                // The innermost left is cast to h_2, so this comparison expects the chain to end
                // in a single element.
                left as h_2
                return other.m(left.key) == left
            }
        }
    }

    override fun hashCode(): Int = k.hashCode() + l.hashCode()

    override fun toString(): String = "[" + (R("", c_2.l) as String) + "]"

}
