/*
 * Collects a flow only while the owner is resumed, inside the owner's lifecycleScope.
 */
package ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collect when the state [RESUMED]
 */
fun <T: Any> LifecycleOwner.collectWhenResumed(state: Flow<T>, collector: FlowCollector<T>) {
    lifecycleScope.launch {
        // Each pause cancels the collection, and each resume calls collect again from scratch.
        repeatOnLifecycle(Lifecycle.State.RESUMED){
            state.collect(collector)
        }
    }
}
