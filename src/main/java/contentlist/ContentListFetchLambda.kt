/*
 * Runs one paged content-list request and turns the answer into a ContentItemListResponse. Show
 * cards pile up in the repository's shared items list, and repository.pageCount numbers them
 * across pages. Loading page 1 clears both before new cards are added. Banners become
 * BannerItemState entries that carry display flags and analytics EventData, and the banner list is
 * wrapped for the carousel when it has three or more entries. invoke is a suspend call that
 * returns whatever repository.safeApiCall returns.
 */
package contentlist

import appdata.AppDataManager
import com.melvelio.aravali.home.data.ContentItemListResponse
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.network.RequestResult
import app.player.settings.ViewVisibility
import app.util2.AppUtils
import viewstate.BannerItemState

/**
 * keyword and filterType are copied into every show card, and into each banner's EventData as
 * modGroupId and contentGroupType.
 */
class ContentListFetchLambda(

    private val repository: ContentRepository,
    private val url: String,
    private val params: HashMap<String, Any>,
    private val page : Int,
    private val keyword: String,
    private val filterType: Int,
) {

    /**
     * The onSuccess block builds RequestResult.Success. When response.body() is null, no cards are
     * added, hasMore becomes false, and filters, drawer items and banners are null.
     */
    suspend operator fun invoke() = repository.safeApiCall(
        call = { repository.apiService.fetchContentList(url, params) },
        onSuccess = { response ->
            if (page == 1) {
                repository.pageCount = 0
                repository.items.clear()
            }
            val items = response.body()?.getShows()?.map {
                // pageCount++ passes the current count and then increments it. With pageCount 10,
                // a three-show page gets positions 10, 11 and 12 and leaves pageCount at 13.
                AppUtils.createShowCard(
                    it,
                    repository.context,
                    repository.pageCount++,
                    keyword,
                    repository.eventData,
                    filterType
                )
            }
            items?.let { repository.items.addAll(it) }
            val hasMore = response.body()?.getHasMore() ?: false
            val filter = response.body()?.getFilters()
            val drawerItems = response.body()?.getDrawerItems()

            // Processing banners from the response; without a body there is no banner list
            val banners = response.body()?.getBanners()
            val eventData = repository.eventData

            val processedItems: ArrayList<BannerItemState>? =
                if (response.body() != null) arrayListOf() else null
            if (processedItems != null && banners != null) {
                // mapIndexed gives each banner its index in the server list, which is stored as
                // the analytics position before any wrapping below.
                val bannerItems = banners.mapIndexed { index, banner ->
                    val bannerImage = if (banner.getDescription().isNullOrEmpty()) 2131231857 else 2131232080
                    // Both bannerImage and this flag depend only on whether the description is
                    // null or empty. bannerImage is one of two fixed numbers and goes into
                    // imageUrl, while this visibility goes into title.
                    val episodesLabel =
                        if (banner.getDescription().isNullOrEmpty()) ViewVisibility.GONE else ViewVisibility.VISIBLE
                    // Visible only when a user exists, is not premium, and the banner reports
                    // isPremium exactly false; a null user or a null isPremium leaves it GONE. The
                    // value is passed as showLock.
                    val showFreeBadge = if (AppDataManager.getUser()?.isPremium() == false && banner.isPremium() == false) ViewVisibility.VISIBLE else ViewVisibility.GONE
                    // Matches only the exact label text "New Episodes"; a null label list gives
                    // GONE.
                    val showNewEpisodesBadge = if (banner.getLabels()?.contains("New Episodes") == true) ViewVisibility.VISIBLE else ViewVisibility.GONE

                    BannerItemState(
                        id = banner.getItemId(),
                        data = banner,
                        imageUrl = bannerImage,
                        title = episodesLabel,
                        eventData = EventData(
                            screen = eventData?.getScreenName().toString(),
                            modGroupId = keyword,
                            screenType = eventData?.getScreenType().toString(),
                            contentGroupType = filterType,
                            module = "banner",
                            contentId = banner.getId(),
                            position = index,
                            contentFormat = "banner",
                            isPremium = banner.isPremium() ?: false,
                            isCoinBased = banner.isCoinedBased() ?: false,
                            slug = banner.getSlug(),
                            contentSource = banner.getContentSource() ?: "default",
                            monetizationModel = banner.getMonetizationType()
                        ),
                        showLock = showFreeBadge,
                        showNewEpisodes = showNewEpisodesBadge
                    )
                }
                // processedItems was empty before this call, so its size now equals the number of
                // banners.
                processedItems.addAll(bannerItems)

                // Wraps the carousel: the last banner goes in front, the first one at the end
                if (processedItems.size >= 3) {
                    // Example: banners A, B, C become C, A, B, C, A. With one or two banners the
                    // list is left unwrapped.
                    processedItems.add(0, bannerItems.last())
                    processedItems.add(bannerItems.first())
                }
            }

            val data = ContentItemListResponse(
                data = repository.items,
                hasMore = hasMore,
                page = page,
                filters = filter,
                banners = processedItems,
                drawerItems = drawerItems
            )

            RequestResult.Success(data)
        }
    )
}
