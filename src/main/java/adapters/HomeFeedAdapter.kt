package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.R
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import feed.HomeFeedSection

/**
 * The home feed's paged sections, one plain row each: the section's title (its slug when it has
 * none) and the titles of its shows.
 */
class HomeFeedAdapter : PagingDataAdapter<HomeFeedUiModel, HomeFeedAdapter.SectionViewHolder>(DIFF) {

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tvSectionTitle)
        val shows: TextView = ViewCompat.requireViewById(view, R.id.tvSectionShows)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_home_feed_section, parent, false)
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = when (item) {
            is HomeFeedUiModel.ShowListSection -> item.title
            is HomeFeedUiModel.ShowSection -> item.title
            is HomeFeedSection -> item.sectionSlug
            else -> null
        }
        val shows = (item as? HomeFeedUiModel.ShowListSection)?.shows.orEmpty().mapNotNull { it.title }
        holder.shows.text = shows.joinToString("\n")
        holder.shows.visibility = if (shows.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HomeFeedUiModel>() {
            override fun areItemsTheSame(oldItem: HomeFeedUiModel, newItem: HomeFeedUiModel) =
                (oldItem as? HomeFeedSection)?.sectionSlug == (newItem as? HomeFeedSection)?.sectionSlug

            override fun areContentsTheSame(oldItem: HomeFeedUiModel, newItem: HomeFeedUiModel) = oldItem == newItem
        }
    }
}
