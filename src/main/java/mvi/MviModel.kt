/*
 * A UiEmitter under the name MviModel, adding no members of its own.
 */
package mvi

interface MviModel<S, E> : UiEmitter<S, E>
