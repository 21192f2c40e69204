/*
 * Makes ResourceProvider another name for referral.ReferralInput; both name one class.
 */
package resources

typealias ResourceProvider = referral.ReferralInput
