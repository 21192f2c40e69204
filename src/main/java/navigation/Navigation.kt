package navigation

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bs.uc.navigators.DailyBonusNavigator
import com.bs.uc.navigators.RefCodeNavigator

/** Shows what a screen opens: the collected daily bonus. */
interface Navigator : DailyBonusNavigator {
    fun showAmountDialog(amount: Int)

    override fun openDailyBonus(amount: Int) = showAmountDialog(amount)
}

/** Hosts the codes screen. */
interface NavigationHost : RefCodeNavigator {
    fun showHome()

    override fun openRefCode() = showHome()
}

/** A screen with a close control that returns to the previous one. */
abstract class ClosableFragment(@LayoutRes layoutId: Int) : Fragment(layoutId)
