package com.bs.uc.features.products.presentation

sealed class ProductsEvents {
    object ShowError : ProductsEvents()
    /** The daily bonus was collected: amount is what it gave. */
    class OpenDailyBonus(val amount: Int) : ProductsEvents()
}
