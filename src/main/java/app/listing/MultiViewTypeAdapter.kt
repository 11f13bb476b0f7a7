/*
 * Feeds a RecyclerView from a list of AppTagWrapper items and picks one of two row layouts per
 * item: a placeholder row when the item's id is -1, a standard content row otherwise.
 * getItemViewType picks a type code, onCreateViewHolder maps that code to a holder with an
 * inflated binding, and onBindViewHolder passes the item and the shared view model to the holder's
 * bind.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemsOwner
import app.delegate.ItemsFactory
import app.dispatch4.valueDelegate
import contentlist.ContentListViewModel
import show.databinding.ContentCompactBinding
import show.databinding.ContentStandardBinding
import show.databinding.PlaceholderBinding
import viewstate.AppTagWrapper

class MultiViewTypeAdapter(
    private val viewModel: ContentListViewModel,
) : RecyclerView.Adapter<BaseViewHolder<AppTagWrapper, ContentListViewModel>>(), ItemsOwner<AppTagWrapper> {
    /**
     * Type code for a standard row; onCreateViewHolder matches it by the literal 101, so the two
     * must change together.
     */
    private val normalViewType: Int = 101

    /**
     * Starts empty; reads and writes go through valueDelegate, which is given this adapter.
     */
    override var items: List<AppTagWrapper> by valueDelegate(this, emptyList(), ItemsFactory(28))

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items.get(position).hashCode().toLong()
    }

    // Items with id -1 are shown as placeholders
    override fun getItemViewType(position: Int): Int {
        // A null id counts as a normal row; only an id of exactly -1 yields type 1.
        val id: Int? = items.get(position).id
        if (id != null && id == -1) {
            return 1
        } else {
            return normalViewType
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AppTagWrapper, ContentListViewModel>, position: Int) {
        holder.bind(items.get(position), viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AppTagWrapper, ContentListViewModel> {
        var viewHolder: BaseViewHolder<AppTagWrapper, ContentListViewModel>
        when (viewType) {
            1 -> {
                viewHolder = PlaceholderViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot())
            }
            101 -> {
                viewHolder = ViewStateViewHolder(ContentStandardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            }
            119 -> {
                viewHolder = ViewStateViewHolder(ContentCompactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            }
            else -> viewHolder = ViewStateViewHolder(ContentStandardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
        }
        return viewHolder
    }
}
