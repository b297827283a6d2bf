/*
 * Runs one load as a suspend function. It stores the key's converted vector and the fetcher's
 * target on the holder, marks the holder running, copies the holder's state into a LoadState, and
 * hands that copy to LoadUtils.runLoad with a FetchCallback. Afterwards, whether it returns or is
 * cancelled, the holder's vector is reset, its frame time set to Long.MIN_VALUE and running set to
 * false.
 */
package app.cache

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import loading.LoadUtils

class FetchLambda(
    val holder: FetchHolder,
    val key: Any?,
    val fetcher: StateOwner,
    val timeout: Long,
    val block: (FetchHolder) -> Unit
) : suspend () -> LoadResult {
    override suspend fun invoke(): LoadResult {
        try {
            val parentDetails = holder.state

            parentDetails.vector = holder.converter.toVector.invoke(key)
            fetcher.targetValue().also { holder.target.value = it }
            holder.isRunning.value = true
            val current = holder.state
            val loadState = LoadState(
                current.source,
                current.valueState.value,
                LoadUtils.copyVector(current.vector),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.isRunning
            )

            val completed = Ref.BooleanRef()
            LoadUtils.runLoad(loadState, fetcher, timeout, FetchCallback(holder, loadState, block, completed, 0))
            // The reason is 1 when completed.element is true after runLoad returns, and 2
            // otherwise.
            val reason = completed.element.let { if (it) 1 else 2 }
            val endState = holder.state
            endState.vector.reset()
            endState.lastFrameTime = Long.MIN_VALUE
            holder.isRunning.value = false
            return LoadResult(loadState, reason)
        } catch (th: CancellationException) {
            val endState = holder.state
            endState.vector.reset()
            endState.lastFrameTime = Long.MIN_VALUE
            holder.isRunning.value = false
            throw th
        }
    }
}
