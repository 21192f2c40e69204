/*
 * Binds the buy-product dialog's views. bind() takes a view that is already inflated and finds
 * each of its seven children by id through child(), which throws a NullPointerException naming the
 * first missing id. The root stays a plain View, so no cast is made and any root layout fits.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bs.uc.R
import com.bs.uc.databinding.child

class DialogProductBinding(
    private val rootView: View,
    val btnBuy: Button,
    val progress: ProgressBar,
    val etUserId: EditText,
    val tvInstructionLink: TextView,
    val ivProductImg: ImageView,
    val tvProductName: TextView,
    val tvProductPrice: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = DialogProductBinding(
            view, view.child(R.id.btnBuy), view.child(R.id.progress), view.child(R.id.etUserId), view.child(R.id.tvInstructionLink),
            view.child(R.id.ivProductImg), view.child(R.id.tvProductName), view.child(R.id.tvProductPrice),
        )
    }
}
