package com.bs.uc.features.products.presentation

sealed class ProductsEvents {
    object ShowError : ProductsEvents()
    /** The daily bonus was collected: action is the amount. */
    class OpenDailyBonus(val action: Int) : ProductsEvents()
}
