package contentlist

import android.content.Context
import base.BaseRepository
import com.melvelio.aravali.model.EventData
import viewstate.AppTagWrapper

/**
 * A content list's source: its pages come through [apiService] (ContentListFetchLambda), and the
 * show cards of every page loaded so far build up in [items], numbered on by [pageCount].
 */
class ContentRepository(
    val context: Context,
    /** Where the list was opened from; each card and banner carries it on. */
    val eventData: EventData?,
) : BaseRepository() {
    var pageCount = 0
    val items = ArrayList<AppTagWrapper>()
}
