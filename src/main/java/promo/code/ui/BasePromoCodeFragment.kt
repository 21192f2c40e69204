package promo.code.ui

import account.PromoCodeFragmentInjector
import app.ui.BaseHiltFragment

/** The promo-code screen's base: Hilt's fragment, injected as that screen. */
abstract class BasePromoCodeFragment(layoutId: Int) : BaseHiltFragment(layoutId) {
    override fun inject() {
        if (!injected) {
            injected = true
            (component as PromoCodeFragmentInjector).inject(this as PromoCodeFragment)
        }
    }
}
