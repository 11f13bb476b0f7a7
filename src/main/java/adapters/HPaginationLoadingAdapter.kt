package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/** The footer of a paged list: a loader while the next page loads. */
class HPaginationLoadingAdapter : LoadStateAdapter<HPaginationLoadingAdapter.LoaderHolder>() {

    class LoaderHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        return LoaderHolder(container)
    }

    override fun onBindViewHolder(holder: LoaderHolder, loadState: LoadState) {
        holder.container.getChildAt(0).visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}
