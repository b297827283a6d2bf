package app.databinding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Stands in for databinding-ktx's updateStateFlowRegistration (not in the build) for the
 * hand-written Java bindings: while the binding's lifecycle owner is started, each value of the
 * flow runs onChange (which marks the field dirty and rebinds). Registering the same flow again
 * keeps the running collection.
 */
object BindingFlows {
    private class Registration(val flow: StateFlow<*>?, val job: Job?)

    private val registrations = WeakHashMap<ViewDataBinding, HashMap<Int, Registration>>()

    @JvmStatic
    fun observe(binding: ViewDataBinding, localFieldId: Int, flow: StateFlow<*>?, onChange: Runnable) {
        val owner = binding.lifecycleOwner ?: return
        val fields = registrations.getOrPut(binding) { HashMap() }
        val current = fields[localFieldId]
        if (current != null && current.flow === flow) return
        current?.job?.cancel()
        val job = flow?.let {
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect { onChange.run() }
                }
            }
        }
        fields[localFieldId] = Registration(flow, job)
    }
}
