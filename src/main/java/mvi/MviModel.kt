package mvi

import u1.UiEmitter

interface MviModel<S, E> : UiEmitter<S, E>
