/*
 * View model for buying a product. It keeps one immutable view state in a state flow and uses a
 * shared flow for one-off messages and errors. Two collectors started at creation keep the balance
 * and the saved account id in that state. buyProduct marks a purchase as in progress, runs the
 * purchase job, and then saves the id only if the state reports success.
 */
package com.bs.uc.features.products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingClient
import com.app.features.AnalyticsTracker
import features.products.buy.buyProductJob
import features.products.buy.saveUserIdJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.UserRepository

class BuyProductViewModel(
    val billingClient: BillingClient,
    val userRepository: UserRepository,
    val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * A null balance or null saved id means that value has not been received yet.
     */
    data class ViewState(
        val productBuyInProgress: Boolean = false,
        val buySuccess: Boolean = false,
        val userBalance: Double? = null,
        val userProvidedId: String? = null
    )

    sealed class Event {
        class Message(val resId: Int) : Event()
        class Error(val resId: Int) : Event()
    }

    val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(
        value = ViewState()
    )
    /**
     * With no replay and no buffer, emit suspends until all current subscribers take the event. An
     * event emitted while nobody collects is dropped.
     */
    val mutableEvents: MutableSharedFlow<Event> = MutableSharedFlow()

    val state = mutableState.asStateFlow()
    val events = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            userRepository.user().collect(BalanceCollector(this@BuyProductViewModel))
        }
        viewModelScope.launch {
            userRepository.cache.savedUserId().collect(UserProvidedIdCollector(this@BuyProductViewModel))
        }
    }

    /** Buys the product for the game account id; the id is kept once a purchase succeeds. */
    fun buyProduct(product: Product, userId: String) {
        // The flag is set before the launch, so the UI sees the purchase as in progress before the
        // job starts.
        mutableState.value = mutableState.value.copy(productBuyInProgress = true)
        viewModelScope.launch {
            buyProductJob(product, userId)
            // buySuccess is read from the state only after the job returns. If it is still false
            // at that moment, the id is not saved.
            if (mutableState.value.buySuccess) saveUserIdJob(userId)
        }
    }
}
