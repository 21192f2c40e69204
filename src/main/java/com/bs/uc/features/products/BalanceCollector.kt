/*
 * Collector that copies each emitted user's balance into the purchase view model's state and
 * leaves the other fields as they are.
 */
package com.bs.uc.features.products

import com.bs.uc.features.auth.User
import kotlinx.coroutines.flow.FlowCollector

class BalanceCollector(private val model: BuyProductViewModel) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        model.mutableState.apply {
            this.value = this.value.copy(userBalance = value.balance)
        }
    }
}
