/*
 * Displays a list of section items, all in one layout chosen by the container ContentItem's
 * itemType rather than per item. onCreateViewHolder picks the binding from that itemType,
 * SectionViewHolder records which binding it holds, and onBindViewHolder switches on that record
 * to set the item state and HomeViewModel.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.valueDelegate
import app.items.ItemsOwner
import home.HomeViewModel
import show.databinding.ItemSectionBinding
import show.databinding.ItemSectionHeaderBinding
import show.databinding.ItemSectionSmallBinding
import viewstate.ContentItem
import viewstate.ContentItemState

class SectionAdapter(private val viewModel: HomeViewModel, private val viewState: ContentItem): RecyclerView.Adapter<SectionViewHolder>(), ItemsOwner {

    override var items: List<Any?> by valueDelegate(emptyList()) { oldItem, newItem -> oldItem == newItem }

    override fun getItemCount() = items.size

    /**
     * No getItemViewType override, so viewType is always the default and every holder gets the
     * same layout: 102 section, 108 header, 110 small, any other code section.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return when (viewState.itemType) {
            102 -> {
                SectionViewHolder(ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            108 -> {
                SectionViewHolder(ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            110 -> {
                SectionViewHolder(ItemSectionSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                SectionViewHolder(ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = items[position]
        // Every item must be a ContentItemState; another type throws ClassCastException.
        val contentItem = item as ContentItemState

        // Switches on the holder's code, not viewState.itemType, so the cast always matches the
        // inflated binding.
        when (holder.viewType) {
            0 -> {
                val bind = holder.binding as ItemSectionBinding
                bind.viewState = contentItem
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }

            1 -> {
                val bind = holder.binding as ItemSectionSmallBinding
                bind.viewState = contentItem
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }

            else -> {
                // Holder code 2, the header binding made for itemType 108.
                val bind = holder.binding as ItemSectionHeaderBinding
                bind.viewState = contentItem
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }
        }
    }
}
