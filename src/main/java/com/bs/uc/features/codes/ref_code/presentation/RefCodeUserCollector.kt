/*
 * Collector that, for each user emitted, rewrites the view model's referral state through the
 * updater, so the shown code follows the latest user.
 */
package com.bs.uc.features.codes.ref_code.presentation

import com.bs.uc.features.auth.User
import common.updateValue
import kotlinx.coroutines.flow.FlowCollector

class RefCodeUserCollector(private val model: RefCodeViewModel): FlowCollector<User> {

    override suspend fun emit(value: User) {
        model.mutableState.updateValue(RefCodeUpdater(
            user = value
        ))
    }
}
