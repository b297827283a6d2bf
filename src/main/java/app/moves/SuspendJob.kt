package app.moves

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that Java code hands to `BuildersKt.launch`, as the compiled suspend lambdas
 * were: each job class of the tree extends this with the suspend function it runs (or overrides
 * [run]).
 */
open class SuspendJob(private val block: (suspend () -> Unit)? = null) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    open suspend fun run() {
        block?.invoke()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}
