package features.products.buy

import billing.buy
import com.bs.uc.R
import com.bs.uc.features.products.BuyProductViewModel
import com.bs.uc.features.products.Product
import com.google.firebase.functions.FirebaseFunctionsException

// Buys the product and reports the outcome through the state and the events.
internal suspend fun BuyProductViewModel.buyProductJob(product: Product, userId: String) {
  try {
    billingClient.buy(product, userId)
    mutableState.value = mutableState.value.copy(productBuyInProgress = false, buySuccess = true)
    // Tracked only when buy returns without throwing.
    analytics.trackPurchase(product, userId)
  } catch (e: Exception) {
    // Any exception other than FirebaseFunctionsException leads to the generic error event.
    val error = e as? FirebaseFunctionsException
    if (error?.code == FirebaseFunctionsException.Code.ALREADY_EXISTS) mutableEvents.emit(BuyProductViewModel.Event.Message(R.string.product_buy_error_user_id_already_entered))
    else mutableEvents.emit(BuyProductViewModel.Event.Error(R.string.gc_pubguc_common_error))
    // The in-progress flag is cleared on both paths.
    mutableState.value = mutableState.value.copy(productBuyInProgress = false)
  }
}
