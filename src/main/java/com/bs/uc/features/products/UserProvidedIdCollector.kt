/*
 * Collector that stores each saved account id emitted by the cache into the purchase view model's
 * state and leaves the other fields unchanged.
 */
package com.bs.uc.features.products

import kotlinx.coroutines.flow.FlowCollector

class UserProvidedIdCollector(private val model: BuyProductViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        model.mutableState.apply {
            this.value = this.value.copy(userProvidedId = value)
        }
    }
}
