/*
 * Makes OfferWallRepository another name for usecases.OfferUseCase; both name one class.
 */
package repository

typealias OfferWallRepository = usecases.OfferUseCase
