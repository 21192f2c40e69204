package screen

import bonus.DailyBonusUiModel
import com.bs.uc.features.products.Product
import mvi.UiEmitter
import ui.text.UiText

interface ScreenViewModel<S, E> : UiEmitter<S, E>

/** The products screen. */
data class ProductsScreenState(
    val showContent: Boolean = false,
    val loading: Boolean = false,
    val balance: Double = 0.0,
    val userId: UiText = UiText.PlainText.EMPTY,
    val items: List<Product> = emptyList(),
    val showProductItems: Boolean = false,
    val showNetworkError: Boolean = false,
    val dailyBonus: DailyBonusUiModel = DailyBonusUiModel(),
) {
    /** The content's progress shows while it loads. */
    val isLoading get() = showContent
    val isRefreshing get() = loading
    /** The list is hidden while the content loads or after a failed load. */
    val productsHidden get() = showProductItems
    val products get() = items
    val description get() = userId
    val showError get() = showNetworkError
}
