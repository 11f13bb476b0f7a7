/*
 * Loads one page of a novel's chapters and merges them with stored reading progress into one
 * growing list of chapter rows. fetchPage runs the request on the IO dispatcher through
 * safeApiCall. When page is 1, the mapping lambda empties chapters and refills chapterMap from the
 * database; every page then appends its rows. Each result wraps that accumulated list, so only
 * page 1 resets it and pages are expected to be fetched in order starting from 1.
 */
package novel.cache

import android.content.Context
import chapters.ChapterItem
import com.melvelio.aravali.model.ChapterEntity
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.novel.data.NovelResponse
import app.strings.StringConstants
import database.AppComponentProvider
import app.player.settings.ViewVisibility
import helpers.ParcelListHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import base.BaseRepository
import repository.ApiRepository
import text.StringUtils

class NovelRepository(private val context : Context) : ApiRepository(context) {
    /**
     * Holds stored chapter progress by chapter slug. It is filled only during a page-1 fetch, and
     * every page reads it for scroll progress.
     */
    private val chapterMap = LinkedHashMap<String, ChapterEntity>()
    suspend fun fetchPage(novelSlug : String, page : Int, chapterSlug: String) : Any? {
        val params = hashMapOf(
            "page" to page.toString()
        )
        ParcelListHelper.putLanguage("lang", params)
        // Both the network call and the database read inside the mapping lambda run on the IO
        // dispatcher, off the main thread.
        return withContext(Dispatchers.IO) {
            BaseRepository.safeApiCall(
                this@NovelRepository,
                { apiService.getNovel(novelSlug, params) },
                {
                    // Clearing here stops a reload from page 1 from duplicating rows. map is used
                    // only for its side effect of filling chapterMap.
                    if (page == 1){
                        chapters.clear()
                        AppComponentProvider.getDatabase(application).chapterDao().getChaptersByNovelSlug(novelSlug).map { chapterEntity ->
                            chapterMap[chapterEntity.slug] = chapterEntity
                        }
                    }
                    // Builds each row from the response. Progress comes from chapterMap, or 0 if
                    // the slug is not there. Read time is in seconds and is turned into whole
                    // minutes plus one, so 150 becomes 3 and 59 becomes 1. A null read time gives
                    // "". The row matching chapterSlug gets the highlight colour, and the progress
                    // view is visible only when progress is above 0.
                    it.body()?.chapters?.let { chapterList ->
                        chapters.addAll(
                            chapterList.map { chapter ->
                                ChapterItem(
                                    chapter.chapterSlug,
                                    chapter.imageSizes,
                                    chapter.title,
                                    chapterMap[chapter.chapterSlug]?.scrollPercentage ?: 0,
                                    chapter.readTime?.toInt()?.let { seconds ->
                                        StringUtils.concat(
                                            context.resources.getQuantityString(2131886091,
                                                (seconds / 60) + 1, (seconds / 60) + 1),
                                            StringConstants.SUFFIX
                                        )
                                    } ?: "",
                                    if (chapterSlug == chapter.chapterSlug) com.melvelio.aravali.R.attr.highlightColor else com.melvelio.aravali.R.attr.bodyTextColor,
                                    if ((chapterMap[chapter.chapterSlug]?.scrollPercentage
                                            ?: 0) > 0
                                    ) ViewVisibility.VISIBLE else ViewVisibility.GONE
                                )
                            }
                        )
                    }
                    // A missing body still yields Success, with a null novel and hasMore set to
                    // false.
                    RequestResult.Success(
                        NovelResponse(
                            it.body()?.novel,
                            chapters,
                            it.body()?.hasMore ?: false,
                            page
                        )
                    )
                }
            )
        }
    }

    /**
     * Holds the rows of every page fetched since the last page-1 load.
     */
    val chapters = ArrayList<ChapterItem>()
}
