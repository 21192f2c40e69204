/*
 * Lets the products screen use screen.ProductsScreenState under the name ProductsUiState.
 */
package com.bs.uc.features.products.ui.state

typealias ProductsUiState = screen.ProductsScreenState
