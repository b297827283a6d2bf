/*
 * Collects an ItemsHolderImpl's items through ItemBatchCollector with a fresh list and 1.
 */
package app.items

import state.MutableValue

internal suspend fun SecondItemBatchCollector(state: MutableValue, holder: ItemsHolder) {
    val items = mutableListOf<Any>()
    (holder as ItemsHolderImpl).items.collect(ItemBatchCollector(items, state, 1))
}
