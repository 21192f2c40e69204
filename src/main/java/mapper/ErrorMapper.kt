/*
 * Lets the mapper package use promocode.PromoCodeInput under the name ErrorMapper.
 */
package mapper

typealias ErrorMapper = promocode.PromoCodeInput
