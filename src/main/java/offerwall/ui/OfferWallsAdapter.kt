/*
 * Shows each offer wall as one ImageView in a RecyclerView. ListAdapter diffs each new list with
 * ItemDiffCallback. Binding sets the provider's logo, uses the wall's name as the content
 * description, and sets a click that passes that same wall to onClick.
 */
package offerwall.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bs.uc.R
import com.bs.uc.features.ad.OfferWall
import ui.lifecycle.ItemDiffCallback

/** The offer walls by their provider's logo; a tap hands the wall on. */
class OfferWallsAdapter(private val onClick: (OfferWall) -> Unit) :
    ListAdapter<OfferWall, OfferWallsAdapter.Holder>(ItemDiffCallback()) {

    class Holder(val logo: ImageView) : RecyclerView.ViewHolder(logo)

    /**
     * The item layout's root must be an ImageView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_offerwall, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val offerWall = getItem(position)
        holder.logo.setImageResource(offerWall.provider.logoResId)
        holder.logo.contentDescription = offerWall.name
        holder.logo.setOnClickListener { onClick(offerWall) }
    }
}
