/*
 * Recycler adapter for the byte feed. It keeps a list of content items, chooses a holder layout
 * from each item's viewType, and binds every holder with the shared ByteViewModel. The items
 * delegate is given an equality check between old and new items.
 */
package com.melvelio.aravali.bytes.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.savedState
import app.util3.CommonUtils
import feed.ContentItem
import home.ByteViewModel
import observable.ItemsOwner
import show.databinding.ByteCardBinding
import show.databinding.BytePlaceholderBinding
import show.databinding.ContinueCategoryItemBinding
import show.databinding.ContinueItemBinding
import show.databinding.ContinueSwipeItemBinding

class ByteItemAdapter(
    private val viewModel: ByteViewModel
) : RecyclerView.Adapter<ByteItemViewHolder>(),
    ItemsOwner<ContentItem> {

    override var items: List<ContentItem> by savedState(this, emptyList()) { oldItem, newItem ->
        oldItem == newItem
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids come from each item's hashCode, so two equal items get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: ByteItemViewHolder, position: Int) {
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ByteItemViewHolder {
        // Type 1 is the placeholder and type 2 the common bytes holder. Types 101, 102 and 126
        // share the binding holder with different layouts, and 103 is the card. Any other type
        // falls back to the common bytes holder.
        return when (viewType) {
            1 -> {
                val binding = BytePlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder is given kind 1, and its bind does nothing for any kind.
                BytesPlaceholderViewHolder(1, binding.root)
            }
            2 -> CommonUtils.createBytesViewHolder(parent)
            126 -> ByteBindingViewHolder(
                ContinueSwipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            101 -> ByteBindingViewHolder(
                ContinueCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            102 -> ByteBindingViewHolder(
                ContinueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            103 -> ByteCardViewHolder(
                ByteCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> CommonUtils.createBytesViewHolder(parent)
        }
    }

    /**
     * Only card holders have a job on their binding. Cancelling it when the row is recycled keeps
     * it from running on after the view is reused for another item.
     */
    override fun onViewRecycled(holder: ByteItemViewHolder) {
        holder.run {
            if (this is ByteCardViewHolder) {
                binding.job?.cancel(null)
            }
        }
    }
}
