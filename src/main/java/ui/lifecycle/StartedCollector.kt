/*
 * Collects a flow only while the owner is at least started, inside its lifecycleScope.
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
 * Collect when the state [STARTED]
 */
fun <T: Any> LifecycleOwner.collectWhenStarted(state: Flow<T>, collector: FlowCollector<T>) {
    lifecycleScope.launch {
        // Stopping cancels the collection, and starting again calls collect anew, so a cold flow
        // restarts.
        repeatOnLifecycle(Lifecycle.State.STARTED ) {
            state.collect(collector)
        }
    }
}
