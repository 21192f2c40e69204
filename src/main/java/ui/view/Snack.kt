/*
 * Shows the text in a long-duration Snackbar anchored at this view.
 */
package ui.view

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(text: CharSequence) = Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
