package referral

/** Texts for the referral screen. */
class ReferralInput
