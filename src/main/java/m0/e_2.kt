/*
 * e_2 is a persistent hash map from CompositionLocal keys to State values, built on the trie map
 * inside Compose. builder() returns a d_2 made from this map with its q set back to this map. The
 * companion's n is the empty instance, which wraps the shared empty trie node with size 0.
 */
package m0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import f0.y1_2

class e_2(
    node: TrieNode<CompositionLocal<Any?>, State<Any?>>,
    size: Int
) : PersistentHashMap<CompositionLocal<Any?>, State<Any?>>(node, size), y1_2 {
    override fun builder(): d_2 {
        val builder = d_2(this)
        builder.q = this
        return builder
    }

    companion object {
        val n = e_2(
            TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, State<Any?>>,
            0
        )
    }
}
