/*
 * Typed holders for the views of several layouts. Each binding keeps its root and the children it
 * needs, each found once by id through child(), which throws a NullPointerException naming the
 * first missing id. bind() wraps a view that was inflated elsewhere, while inflate() inflates the
 * layout itself first.
 */
package com.bs.uc.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bs.uc.R
import com.google.android.material.textfield.TextInputLayout

/** A required child view of a binding's root. */
internal fun <T : View> View.child(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class FragmentProductsBinding(
    private val rootView: SwipeRefreshLayout,
    val btnGetCoins: Button,
    val btnSupport: Button,
    val btnLogout: Button,
    val btnReferral: Button,
    val btnOfferWalls: Button,
    val rvProducts: RecyclerView,
    val tvPolicies: TextView,
    val btnErrorRefresh: Button,
    val getDailyBonus: Button,
    val progress: ProgressBar,
    val tvBalance: TextView,
    val tvProductsDesc: TextView,
    val dailyBonusDescription: TextView,
    val remainingTime: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    // The root is cast to SwipeRefreshLayout as the first argument, so a layout with another root
    // fails with ClassCastException before any child is looked up.
    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentProductsBinding(
            view as SwipeRefreshLayout, view.child(R.id.btnGetCoins), view.child(R.id.btnSupport),
            view.child(R.id.btnLogout), view.child(R.id.btnReferral), view.child(R.id.btnOfferWalls),
            view.child(R.id.rvProducts), view.child(R.id.tvPolicies), view.child(R.id.btnErrorRefresh),
            view.child(R.id.getDailyBonus), view.child(R.id.progress), view.child(R.id.tvBalance),
            view.child(R.id.tvProductsDesc), view.child(R.id.dailyBonusDescription), view.child(R.id.remainingTime),
        )
    }
}

/**
 * Has no bind or inflate, so a caller must find btnOk and tvAmount itself and pass a
 * CoordinatorLayout root.
 */
class DialogDailybonusCollectedBinding(
    private val rootView: CoordinatorLayout,
    val btnOk: Button,
    val tvAmount: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

class DialogOfferwallsBinding(
    private val rootView: View,
    val progress: ProgressBar,
    val rvOfferWalls: RecyclerView,
    val tvError: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogOfferwallsBinding {
            // With no parent, the layout params of the XML root are not applied, and the view is
            // not attached; the caller must add it somewhere.
            val view = inflater.inflate(R.layout.dialog_offerwalls, null, false)
            return DialogOfferwallsBinding(view, view.child(R.id.progress), view.child(R.id.rvOfferWalls), view.child(R.id.tvError))
        }
    }
}

/**
 * The root stays a plain View, so bind makes no cast and accepts any root layout.
 */
class RefCodeFragmentBinding(
    private val rootView: View,
    val copy: View,
    val refCode: TextView,
    val friendsInvited: TextView,
    val coinsEarned: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = RefCodeFragmentBinding(
            view, view.child(R.id.copy), view.child(R.id.refCode), view.child(R.id.friendsInvited), view.child(R.id.coinsEarned),
        )
    }
}

/**
 * Same shape as RefCodeFragmentBinding: the root is not cast, and each of the three children is
 * required.
 */
class PromoCodeFragmentBinding(
    private val rootView: View,
    val enterBtn: Button,
    val refCodeField: TextInputLayout,
    val refCodeEntered: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PromoCodeFragmentBinding(
            view, view.child(R.id.enterBtn), view.child(R.id.refCodeField), view.child(R.id.refCodeEntered),
        )
    }
}

class ItemProductBinding(
    private val rootView: View,
    val ivProductImg: ImageView,
    val tvProductName: TextView,
    val tvProductPrice: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: android.view.ViewGroup): ItemProductBinding {
            // Inflated against parent so that the item's XML layout params apply, but not
            // attached; the caller adds the view itself.
            val view = inflater.inflate(R.layout.item_product, parent, false)
            return ItemProductBinding(view, view.child(R.id.ivProductImg), view.child(R.id.tvProductName), view.child(R.id.tvProductPrice))
        }
    }
}
