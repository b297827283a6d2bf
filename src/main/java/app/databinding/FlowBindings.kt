@file:JvmName("FlowBindings")

package app.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * What the hand-written bindings register a view model's StateFlow with (the data-binding compiler's
 * updateStateFlowRegistration): while [owner] is started, every value of [flow] runs [onChange].
 */
fun collectWhileStarted(owner: LifecycleOwner, flow: Flow<*>, onChange: Runnable): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { onChange.run() }
        }
    }
