/*
 * Two navigation callbacks: one opens the ref-code screen, the other the daily bonus with its
 * amount.
 */
package com.bs.uc.navigators

interface RefCodeNavigator {
    fun openRefCode()
}

interface DailyBonusNavigator {
    fun openDailyBonus(amount: Int)
}
