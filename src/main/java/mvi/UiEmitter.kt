package mvi

import kotlinx.coroutines.flow.Flow

/** A screen's state and its one-off events. */
interface UiEmitter<S, E> {
    val state: Flow<S>
    val events: Flow<E>
}
