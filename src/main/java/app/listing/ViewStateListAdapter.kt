/*
 * Shows a list of BannerViewState items, each in a banner layout held by a Showtime holder; every
 * row gets its item and the shared view model set on its binding.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemsOwner
import app.delegate.ItemsFactory
import app.dispatch4.valueDelegate
import contentlist.ContentListViewModel
import show.databinding.BannerBinding
import viewstate.BannerViewState

class ViewStateListAdapter(
    private val viewModel: ContentListViewModel,
) : RecyclerView.Adapter<Showtime>(), ItemsOwner<BannerViewState> {

    override var items: List<BannerViewState> by valueDelegate(this, emptyList(), ItemsFactory(27))

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Showtime, position: Int) {
        val item: BannerViewState = items.get(position)
        holder.binding.setViewState(item)
        holder.binding.setViewModel(viewModel)
        // Applies the new variables now rather than at the next frame, so a recycled row doesn't
        // briefly show its previous banner.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Showtime {
        return Showtime(BannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
    }
}
