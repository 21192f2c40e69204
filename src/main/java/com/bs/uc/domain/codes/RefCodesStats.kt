/*
 * Holds referral statistics decoded by Jackson from the annotated JSON keys, ignoring any other
 * keys.
 */
package com.bs.uc.domain.codes

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RefCodesStats(
    @JsonProperty("referralsCount") val referralsCount: Int,
    @JsonProperty("earnedCoins") val earnedCoins: Double
)
