/*
 * Injects the referral-code fragment only while the injected flag is false, and sets the flag
 * first. Also adds a TextView helper that shows a UiText resolved against the view's context.
 */
package refcode.ui

import android.widget.TextView
import app.ui.BaseHiltFragment
import refcode.RefCodeFragmentInjector
import ui.text.UiText

/** The referral-code screen's base: Hilt's fragment, injected as that screen. */
abstract class BaseRefCodeFragment(layoutId: Int) : BaseHiltFragment(layoutId) {
    override fun inject() {
        if (!injected) {
            injected = true
            (component as RefCodeFragmentInjector).inject(this as RefCodeFragment)
        }
    }
}

fun TextView.setCount(count: UiText) {
    text = count.resolve(context)
}
