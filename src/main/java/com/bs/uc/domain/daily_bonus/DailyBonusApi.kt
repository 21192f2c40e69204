/*
 * Wraps two Firebase callable functions for the daily bonus. Each sends ApiComponent's default
 * args, since adding an empty map leaves them unchanged, then awaits the call and decodes its data
 * with the shared mapper.
 */
package com.bs.uc.domain.daily_bonus

import api.ApiComponent
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.coroutines.tasks.await

class DailyBonusApi(private val dependencies: ApiComponent) {

    suspend fun getDailyBonus(): Int {
        val response = dependencies.functions
            .getHttpsCallable("getDailyBonus")
            .call(ApiComponent.DEFAULT_FUNCTION_ARGS + emptyMap<String, Any>())
            .await()
        // Only the amount is returned; the wrapper exists just to decode it.
        return dependencies.mapper.convertValue(response.data, DailyBonusCollectResponse::class.java).amount
    }

    suspend fun getDailyBonusInfo(): DailyBonusInfo {
        val response = dependencies.functions
            .getHttpsCallable("getDailyBonusInfo")
            .call(ApiComponent.DEFAULT_FUNCTION_ARGS + emptyMap<String, Any>())
            .await()
        // Decodes the whole payload straight into DailyBonusInfo, with no wrapper.
        return dependencies.mapper.convertValue(response.data, DailyBonusInfo::class.java)
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class DailyBonusCollectResponse(
        @JsonProperty("amount") val amount: Int
    )
}
