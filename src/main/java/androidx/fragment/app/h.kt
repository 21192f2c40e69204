@file:JvmName("TextStyles")

package androidx.fragment.app

import android.widget.TextView
import app.ui.makeBold

/** The text in bold, like makeBold. */
fun String.h(view: TextView): CharSequence = makeBold(view)
