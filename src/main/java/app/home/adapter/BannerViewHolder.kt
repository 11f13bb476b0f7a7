/*
 * Wraps any one of six banner data bindings in a single RecyclerView holder. Each constructor
 * records a small code in viewType naming the binding it got, and bind switches on that code to
 * cast the binding back and hand it the banner state and HomeViewModel.
 */
package app.home.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import home.HomeViewModel
import show.databinding.ItemBannerBinding
import show.databinding.ItemCardBinding
import show.databinding.ItemDefaultBinding
import show.databinding.ItemRadioBinding
import show.databinding.ItemRenewalBinding
import show.databinding.ItemRenewalSmallBinding
import viewstate.BannerItemState

// One holder for every banner layout; viewType tells which binding it wraps.
class BannerViewHolder : RecyclerView.ViewHolder {

    /**
     * Holder's own code, not the adapter's layout-id view type: 0 default, 1 renewal small, 2
     * renewal, 3 card, 4 banner, 5 radio.
     */
    val viewType: Int
    /**
     * Kept as the common base type; bind must cast it to the class matching viewType.
     */
    val binding: ViewDataBinding

    constructor(binding: ItemBannerBinding) : super(binding.root) {
        viewType = 4
        this.binding = binding
    }

    constructor(binding: ItemRadioBinding) : super(binding.root) {
        viewType = 5
        this.binding = binding
    }

    constructor(binding: ItemCardBinding) : super(binding.root) {
        viewType = 3
        this.binding = binding
    }

    constructor(binding: ItemRenewalBinding) : super(binding.root) {
        viewType = 2
        this.binding = binding
    }

    constructor(binding: ItemRenewalSmallBinding) : super(binding.root) {
        viewType = 1
        this.binding = binding
    }

    constructor(binding: ItemDefaultBinding) : super(binding.root) {
        viewType = 0
        this.binding = binding
    }

    /**
     * viewState must be a BannerItemState and viewModel a HomeViewModel, otherwise the casts throw
     * ClassCastException.
     */
    fun bind(viewState: Any?, viewModel: ViewModel) {
        // Each branch does the same three steps; only the binding class in the cast differs.
        when(viewType) {
            0 -> {
                val viewModel1 = viewModel as HomeViewModel
                val viewState1 = viewState as BannerItemState
                val bind = binding as ItemDefaultBinding

                bind.viewState = viewState1
                bind.viewModel = viewModel1
                // Applies the new values at once instead of on the next frame, so a recycled view
                // does not briefly show the previous banner.
                bind.executePendingBindings()
            }

            1 -> {
                val viewModel1 = viewModel as HomeViewModel
                val viewState1 = viewState as BannerItemState
                val bind = binding as ItemRenewalSmallBinding

                bind.viewState = viewState1
                bind.viewModel = viewModel1
                bind.executePendingBindings()
            }

            2 -> {
                val viewModel = viewModel as HomeViewModel
                val viewState = viewState as BannerItemState
                val bind = binding as ItemRenewalBinding
                bind.viewState = viewState
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }

            3 -> {
                val viewModel = viewModel as HomeViewModel
                val viewState = viewState as BannerItemState
                val bind = binding as ItemCardBinding
                bind.viewState = viewState
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }

            4 -> {
                val viewModel = viewModel as HomeViewModel
                val viewState = viewState as BannerItemState
                val bind = binding as ItemBannerBinding
                bind.viewState = viewState
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }

            else -> {
                // Reached only with code 5, which only the ItemRadioBinding constructor sets.
                val viewModel = viewModel as HomeViewModel
                val viewState = viewState as BannerItemState
                val bind = binding as ItemRadioBinding
                bind.viewState = viewState
                bind.viewModel = viewModel
                bind.executePendingBindings()
            }
        }
    }
}
