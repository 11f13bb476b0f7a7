package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import callbacks.SectionCallbacks
import com.melvelio.aravali.R
import com.melvelio.aravali.homeV3.ui.GridSectionItemViewState
import com.melvelio.aravali.homeV3.ui.HomeFeedViewModel
import com.melvelio.aravali.homeV3.ui.LazyRowItemsBuilder
import com.melvelio.aravali.homeV3.ui.QamItemList
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import events.HomeFeedEventHandler
import feed.HomeFeedSection

/**
 * The home feed's paged sections, each drawn by its type: a show list as its title (with its
 * see-all when the section has more) over a row of its shows (LazyRowItemsBuilder), a quick-action
 * section as its round row (QamItemList), a banner section as its banner pager. Taps go to
 * [viewModel] (a show opens it, a see-all or a list's title opens the section, a banner opens the
 * banner), or as composable events to [onEvent] (a quick action).
 */
class HomeFeedAdapter(
    private val viewModel: HomeFeedViewModel,
    private val onEvent: HomeFeedEventHandler,
) : PagingDataAdapter<HomeFeedUiModel, HomeFeedAdapter.SectionViewHolder>(DIFF) {

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tvSectionTitle)
        val seeAll: TextView = ViewCompat.requireViewById(view, R.id.tvSeeAll)
        val items: ComposeView = ViewCompat.requireViewById<ComposeView>(view, R.id.cvSectionItems).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    private val showCallbacks = SectionCallbacks { viewModel.onBannerItemClicked(it, false) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_home_feed_section, parent, false)
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        val list = item as? HomeFeedUiModel.ShowListSection
        holder.title.text = when (item) {
            is HomeFeedUiModel.ShowListSection -> item.title
            is HomeFeedUiModel.ShowSection -> item.title
            else -> null
        }
        holder.title.visibility = if (holder.title.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.title.setOnClickListener(if (list == null) null else View.OnClickListener { viewModel.onShowListClicked(list) })
        holder.seeAll.visibility = if (list?.hasNext == true) View.VISIBLE else View.GONE
        holder.seeAll.setOnClickListener(if (list == null) null else View.OnClickListener { viewModel.onSeeAllClicked(list) })
        holder.items.setContent {
            when (item) {
                is HomeFeedUiModel.ShowListSection -> {
                    val rowState = rememberLazyListState()
                    val columns = ArrayList(item.shows.map { GridSectionItemViewState(listOf(it)) })
                    LazyRow(state = rowState, content = LazyRowItemsBuilder(columns, 8f, rowState, showCallbacks))
                }
                is HomeFeedUiModel.QamSection -> QamItemList(item.mixedItems, onEvent)
                is HomeFeedUiModel.BannerSection -> app.banner.ui.BannerPager(item.bannerItems) { viewModel.onBannerClicked(it, false) }
                else -> Unit
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HomeFeedUiModel>() {
            override fun areItemsTheSame(oldItem: HomeFeedUiModel, newItem: HomeFeedUiModel) =
                (oldItem as? HomeFeedSection)?.sectionSlug == (newItem as? HomeFeedSection)?.sectionSlug

            override fun areContentsTheSame(oldItem: HomeFeedUiModel, newItem: HomeFeedUiModel) = oldItem == newItem
        }
    }
}
