package ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mvi.UiEmitter

/**
 * Manage the state and event flows at the right time under the proper lifecycle owner.
 *
 * You can simply collect [UiEmitter.state] in onStart, and collect [UiEmitter.events] in onResume.
 */
fun <T, R> LifecycleOwner.collectStateAndEvents(
    uiEmitter: UiEmitter<T, R>,
    stateCollector: FlowCollector<T>,
    eventCollector: FlowCollector<R>
) {
    // Separate launches are needed because collect suspends until cancelled, so one block could
    // not run both.
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            uiEmitter.state.collect(stateCollector)
        }
    }

    lifecycleScope.launch {
        // Cancelled on pause and relaunched on resume, which collects events again each time.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            uiEmitter.events.collect(eventCollector)
        }
    }
}
