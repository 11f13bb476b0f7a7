package app.listing

import android.view.View
import contentlist.ContentListViewModel
import viewstate.AppTagWrapper

class PlaceholderViewHolder : BaseViewHolder<AppTagWrapper, ContentListViewModel> {
    /**
     * Takes a plain view, since a placeholder has no binding to refresh.
     */
    constructor(view: View) : super(view)

    // A placeholder row has nothing to bind
    override fun bind(viewState: AppTagWrapper, viewModel: ContentListViewModel) {
    }
}
