/*
 * Small view helpers: click listeners from lambdas, number formatting, bold text and snackbars
 * from string resources.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import java.text.DecimalFormat
import ui.view.showSnackBar

/**
 * The clicked view is not passed to action.
 */
fun click(action: () -> Unit) = View.OnClickListener { action() }

/** A number with at most two decimals: 1500.0 gives "1500", 12.5 gives "12.5". */
fun format(number: Number): String = DecimalFormat("0.##").format(number)

/** The text in bold. */
fun String.makeBold(view: TextView): CharSequence = SpannableString(this).apply {
    // The span covers the whole text, from 0 to its length.
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Resolves the resource with the view's own context.
 */
fun View.showSnack(@StringRes textRes: Int) = showSnackBar(context.getString(textRes))
