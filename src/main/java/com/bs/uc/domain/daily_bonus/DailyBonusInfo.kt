/*
 * Describes whether the daily bonus is available, its amount and when the next one unlocks,
 * decoded by Jackson with unknown keys ignored.
 */
package com.bs.uc.domain.daily_bonus

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DailyBonusInfo(
    @JsonProperty("isAvailable") val isAvailable: Boolean,
    @JsonProperty("amount") val amount: Int,
    @JsonProperty("nextDailyBonusAvailableAtMillis") val nextDailyBonusAvailableAtMillis: Long
)
