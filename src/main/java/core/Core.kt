/*
 * Gives the core package its own names for two types from the usecases package.
 */
package core

typealias ValueHolder<T> = usecases.ProductUseCase<T>

typealias ProductSource = usecases.OfferUseCase
