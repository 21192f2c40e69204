/*
 * State transform that takes the referral code from the given user and carries the existing
 * referral stats over unchanged.
 */
package com.bs.uc.features.codes.ref_code.presentation

import com.bs.uc.features.auth.User
import refcode.events.RefCodeState

class RefCodeUpdater(
    private val user: User
): (RefCodeState) -> RefCodeState {

    override fun invoke(state: RefCodeState): RefCodeState {
        // Returns a new state rather than changing the one passed in.
        return RefCodeState(
            refCode = user.refCode,
            referralStats = state.referralStats
        )
    }
}
