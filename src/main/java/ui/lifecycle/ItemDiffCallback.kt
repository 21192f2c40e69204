/*
 * Lets DiffUtil pair old and new list items by dataId, then detect changes through equals.
 */
package ui.lifecycle

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T: Identifiable> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.dataId == newItem.dataId

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
