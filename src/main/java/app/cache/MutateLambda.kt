/*
 * Runs block under the holder's mutex as a mutation with a priority. The new request is compared
 * with the one in holder.currentRequest; it throws CancellationException when CacheComparator
 * ranks it lower. Otherwise it swaps itself in and cancels the previous request's job. After block
 * finishes or throws, the request clears the slot if it still owns it, then unlocks the mutex.
 */
package app.cache

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MutateLambda(
    val priority: Int,
    val holder: CacheHolder,
    val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The !! requires the scope's context to carry a Job, because that job is what a later,
        // higher-ranked request cancels.
        val job = scope.coroutineContext[Job]!!
        val mutationRequest = MutationRequest(priority, job)

        val currentMutationRequest = holder.currentRequest
        outer@ while (true) {
            val request = currentMutationRequest.get()
            if (request != null && CacheComparator.compare(mutationRequest.priority, request.priority) < 0)
                throw CancellationException("Current mutation had a higher priority")

            // Retry the swap while the current request stays the same; otherwise check the priority again.
            do {
                if (currentMutationRequest.compareAndSet(request, mutationRequest)) {
                    request?.job?.cancel(SupersededMutationException(0, 0))
                    break@outer
                }
            } while (currentMutationRequest.get() === request)
        }

        val mutex = holder.mutex
        mutex.lock(null)
        try {
            val result = block()
            while (true) {
                // The slot is cleared only while it still holds this request; if a newer request
                // has replaced it, the loop leaves that one in place.
                if (currentMutationRequest.compareAndSet(mutationRequest, null)) {
                    break
                } else if (currentMutationRequest.get() !== mutationRequest) {
                    break
                }
            }

            mutex.unlock(null)
            return result
        } catch (th: Throwable) {
            while (true) {
                if (currentMutationRequest.compareAndSet(mutationRequest, null)) {
                    break
                } else if (currentMutationRequest.get() !== mutationRequest) {
                    break
                }
            }
            mutex.unlock(null)
            throw th
        }
    }
}
