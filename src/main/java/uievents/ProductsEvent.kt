package uievents

/** Clicks on the products screen's extra controls. */
sealed class ProductsEvent {
    object DrawClicked : ProductsEvent()
    object MoreClicked : ProductsEvent()
    object SubscriptionClicked : ProductsEvent()
}
