package products

import android.os.CountDownTimer
import com.bs.uc.features.products.presentation.ProductsEvents
import com.bs.uc.features.products.presentation.ProductsViewModel

typealias ProductsEvent = ProductsEvents

/** What the products screen asks of its view model. */
sealed class ProductsIntent {
    /** Claim the daily bonus. */
    object Claim : ProductsIntent()
    /** Load again in the background. */
    object Retry : ProductsIntent()
    /** Reload, showing the refresh. */
    object Show : ProductsIntent()
    /** Load, showing the content's progress. */
    object Hide : ProductsIntent()
}

/** Counts down to the next daily bonus every second, then loads the bonus again. */
class DailyBonusCountDownTimer(
    millisInFuture: Long,
    private val model: ProductsViewModel,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) = model.onCountDownTick(millisUntilFinished)

    override fun onFinish() = model.handleIntent(ProductsIntent.Retry)
}
