package repository

import androidx.paging.PagingSource
import base.BaseRepository
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.homeV3.data.local.HomeFeedWithShowsEntity
import com.melvelio.aravali.homeV3.domain.models.HomeFeedWithShowsModel
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel
import database.AppComponentProvider
import viewstate.ContentItemState

/**
 * The home feed's data: the stored feed as a paging source (filled by paging.HomeFeedRemoteMediator
 * from the API) and each stored section as the view state the feed shows.
 */
class HomeFeedRepository(val application: KukuFMApplication) : BaseRepository() {

    fun getHomeFeedPagingSource(): PagingSource<Int, HomeFeedWithShowsEntity> =
        AppComponentProvider.getDatabase(application).homeFeedDao().getHomeFeedPagingSource()

    /** A banner section by its banners, a QAM section by its items, any other as a list of shows. */
    fun toHomeFeedUiModel(item: HomeFeedWithShowsEntity): HomeFeedUiModel {
        val feed = item.homeFeedEntity
        return when (feed.viewType) {
            TYPE_BANNER -> HomeFeedUiModel.BannerSection(feed.slug, feed.index, VIEW_TYPE_BANNER, feed.bannerItems.orEmpty())
            TYPE_QAM -> HomeFeedUiModel.QamSection(feed.slug, feed.index, VIEW_TYPE_QAM, item.sortedMixedItems.map {
                HomeFeedWithShowsModel.HomeFeedQam(it.icon.orEmpty(), it.title, it.deeplinkUrl, it.features)
            })
            else -> HomeFeedUiModel.ShowListSection(
                feed.slug, feed.title, feed.index, VIEW_TYPE_SHOW_LIST, feed.sectionIcon,
                item.sortedShows.map { ContentItemState(id = it.showId, type = "show", slug = it.showSlug, title = it.title, index = it.index, image = it.image) },
                feed.uri, feed.hasNext
            )
        }
    }

    companion object {
        const val TYPE_BANNER = "banner"
        const val TYPE_QAM = "qam"
        const val VIEW_TYPE_SHOW_LIST = 1
        const val VIEW_TYPE_QAM = 2
        /** What HomeFeedUiModel.BannerSection hands its base section. */
        const val VIEW_TYPE_BANNER = 7
    }
}
