package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvelio.aravali.R
import com.melvelio.aravali.homeV3.ui.HomeFeedViewModel
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import feed.HomeFeedSection

/**
 * The home feed's paged sections, one plain row each: the section's title (its slug when it has
 * none) and its shows' titles or its banners' images. Taps go to [viewModel]: a show opens it, a
 * show list's title its see-all, a banner opens the banner.
 */
class HomeFeedAdapter(private val viewModel: HomeFeedViewModel) : PagingDataAdapter<HomeFeedUiModel, HomeFeedAdapter.SectionViewHolder>(DIFF) {

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tvSectionTitle)
        val items: LinearLayout = ViewCompat.requireViewById(view, R.id.llSectionItems)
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
        val list = item as? HomeFeedUiModel.ShowListSection
        holder.title.setOnClickListener(if (list == null) null else View.OnClickListener { viewModel.onShowListClicked(list) })
        holder.items.removeAllViews()
        list?.shows.orEmpty().filter { it.title != null }.forEach { show ->
            holder.items.addView(TextView(holder.items.context).apply {
                text = show.title
                setOnClickListener { viewModel.onBannerItemClicked(show, false) }
            })
        }
        (item as? HomeFeedUiModel.BannerSection)?.bannerItems.orEmpty().forEach { banner ->
            holder.items.addView(ImageView(holder.items.context).apply {
                adjustViewBounds = true
                Glide.with(this).load(banner.landscapeImage ?: banner.defaultImage).into(this)
                setOnClickListener { viewModel.onBannerClicked(banner, false) }
            })
        }
        holder.items.visibility = if (holder.items.childCount == 0) View.GONE else View.VISIBLE
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HomeFeedUiModel>() {
            override fun areItemsTheSame(oldItem: HomeFeedUiModel, newItem: HomeFeedUiModel) =
                (oldItem as? HomeFeedSection)?.sectionSlug == (newItem as? HomeFeedSection)?.sectionSlug

            override fun areContentsTheSame(oldItem: HomeFeedUiModel, newItem: HomeFeedUiModel) = oldItem == newItem
        }
    }
}
