/*
 * Holds a user's balance, ids and optional referrer as Jackson reads them from JSON.
 */
package com.bs.uc.features.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped, and simpleId is read from the key supportId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
    @JsonProperty("balance")
    val balance: Double,
    @JsonProperty("supportId")
    val simpleId: Long,
    @JsonProperty("refCode")
    val refCode: String,
    @JsonProperty("referrer")
    val referrer: String?,
)
