/*
 * Wraps one of three section bindings in a RecyclerView holder, recording in viewType which one: 0
 * section, 1 small, 2 header, for SectionAdapter to cast back on bind.
 */
package app.home.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import show.databinding.ItemSectionBinding
import show.databinding.ItemSectionHeaderBinding
import show.databinding.ItemSectionSmallBinding

// One holder for every section layout; viewType tells which binding it wraps.
class SectionViewHolder : RecyclerView.ViewHolder {

    val viewType: Int
    /**
     * Stored as the base type; callers cast it using viewType.
     */
    val binding: ViewDataBinding

    constructor(binding: ItemSectionHeaderBinding) : super(binding.root) {
        viewType = 2
        this.binding = binding
    }

    constructor(binding: ItemSectionSmallBinding) : super(binding.root) {
        viewType = 1
        this.binding = binding
    }

    constructor(binding: ItemSectionBinding) : super(binding.root) {
        viewType = 0
        this.binding = binding
    }
}
