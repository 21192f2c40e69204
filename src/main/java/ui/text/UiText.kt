/*
 * Describes UI text as a literal, a string resource or a formatted resource, and turns it into a
 * CharSequence only when resolve is given a Context.
 */
package ui.text

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {

    abstract fun resolve(context: Context): CharSequence

    class PlainText(val text: CharSequence): UiText() {
        companion object {
            val NONE: PlainText? = null
            val EMPTY = PlainText("")
        }

        override fun resolve(context: Context): CharSequence = text
    }

    class ResourceText(@StringRes val textResId: Int): UiText() {

        override fun resolve(context: Context): CharSequence = context.getString(textResId)
    }

    class FormattedText(@StringRes val textResId: Int, vararg val args: Any): UiText() {

        override fun resolve(context: Context): CharSequence {
            // Spreading args passes each one as a separate format argument.
            return context.getString(textResId, *args)
        }
    }
}
