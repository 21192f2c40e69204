package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Replaces the value with what the block makes of it, atomically. */
fun <T> MutableStateFlow<T>.updateValue(block: T.() -> T) = update { it.block() }

/** Two digits at least: 5 gives "05". */
fun Long.formatTwoDigits(): String = toString().padStart(2, '0')
