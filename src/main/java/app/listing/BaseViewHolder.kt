package app.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a list screen that binds one view state of type [T] with its view model [VM]. */
abstract class BaseViewHolder<T, VM>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewState: T, viewModel: VM)
}
