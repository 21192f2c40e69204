package ui.lifecycle

import com.google.android.material.textfield.TextInputLayout

/** Lets the field show the end icon the screen sets. */
object EndIconSetup : TextInputLayout.OnEditTextAttachedListener {
    override fun onEditTextAttached(textInputLayout: TextInputLayout) {
        textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
    }
}
