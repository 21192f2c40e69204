/*
 * Binds each Product to an item view. ListAdapter runs ItemDiffCallback over submitted lists, so
 * only rows whose items changed are rebound, and each click reports the product shown in that row.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bs.uc.databinding.ItemProductBinding
import com.bs.uc.features.products.Product
import com.bumptech.glide.Glide
import ui.lifecycle.ItemDiffCallback

/** The product grid: name, price and image; a tap hands the product on. */
class ProductsAdapter(private val onClick: (Product) -> Unit) :
    ListAdapter<Product, ProductsAdapter.Holder>(ItemDiffCallback()) {

    class Holder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = getItem(position)
        holder.binding.tvProductName.text = product.name
        holder.binding.tvProductPrice.text = product.price.toString()
        /**
         * Glide ties the load to the image view, so a recycled row's earlier load is replaced
         * rather than finishing into the wrong row.
         */
        Glide.with(holder.binding.ivProductImg).load(product.imageUrl).into(holder.binding.ivProductImg)
        /**
         * The listener captures the product bound now; rebinding the holder replaces it.
         */
        holder.itemView.setOnClickListener { onClick(product) }
    }
}
