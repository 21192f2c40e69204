package usecases

/** Holds what a screen loads its data through. */
class ProductUseCase<T>(val value: T)

/** Holds the source of the offer walls. */
class OfferUseCase(val api: Any)
