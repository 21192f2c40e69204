/*
 * Maps each referral state into a screen state and sends it downstream, so every upstream emission
 * gives exactly one screen emission.
 */
package com.bs.uc.features.codes.ref_code.presentation

import kotlinx.coroutines.flow.FlowCollector
import refcode.events.RefCodeState
import refcode.ui.RefCodeUiState
import resources.ResourceProvider
import ui.text.UiText

class RefCodeStatsCollector(
    private val downstream: FlowCollector<RefCodeUiState>,
    private val resources: ResourceProvider
) : FlowCollector<RefCodeState> {

    override suspend fun emit(value: RefCodeState) {

        // Missing data gets fixed placeholders: a null code shows as blank text, and absent stats
        // show "0" friends and "0.0" coins; a referralsCount of 3 shows as "3".
        downstream.emit(
            value = RefCodeUiState(
                refCode = UiText.PlainText(value.refCode ?: ""),
                friendsInvited = UiText.PlainText(value.referralStats?.referralsCount?.toString() ?: "0"),
                coinsEarned = UiText.PlainText(value.referralStats?.earnedCoins?.toString() ?: "0.0")
            )
        )
    }
}
