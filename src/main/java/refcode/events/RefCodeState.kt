/*
 * Holds the referral code and its stats, and both fields default to null.
 */
package refcode.events

import com.bs.uc.domain.codes.RefCodesStats

data class RefCodeState(
    val refCode: String? = null,
    val referralStats: RefCodesStats? = null
)
