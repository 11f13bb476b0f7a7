/*
 * Holds either a standard or a compact content binding and binds an AppTagWrapper plus the view
 * model to whichever one it has. The constructor that is called fixes viewType, and bind uses
 * viewType to cast binding back to its concrete class before setting the variables.
 */
package app.listing

import androidx.databinding.ViewDataBinding
import contentlist.ContentListViewModel
import show.databinding.ContentCompactBinding
import show.databinding.ContentStandardBinding
import viewstate.AppTagWrapper

class ViewStateViewHolder : BaseViewHolder<AppTagWrapper, ContentListViewModel> {
    // 0 for the standard layout, 1 for the compact layout
    val viewType: Int

    /**
     * Kept as the common supertype; its real class always matches viewType because both are set in
     * the same constructor.
     */
    val binding: ViewDataBinding

    constructor(binding: ContentCompactBinding) : super(binding.getRoot()) {
        viewType = 1
        this.binding = binding
    }

    constructor(binding: ContentStandardBinding) : super(binding.getRoot()) {
        viewType = 0
        this.binding = binding
    }

    override fun bind(viewState: AppTagWrapper, viewModel: ContentListViewModel) {
        when (viewType) {
            0 -> {
                val contentBinding: ContentStandardBinding = binding as ContentStandardBinding
                contentBinding.setViewState(viewState)
                contentBinding.setViewModel(viewModel)
                contentBinding.executePendingBindings()
            }
            else -> {
                val contentBinding: ContentCompactBinding = binding as ContentCompactBinding
                contentBinding.setViewState(viewState)
                contentBinding.setViewModel(viewModel)
                contentBinding.executePendingBindings()
            }
        }
    }
}
