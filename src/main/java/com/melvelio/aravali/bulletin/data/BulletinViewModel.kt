package com.melvelio.aravali.bulletin.data

import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class BulletinViewModel {
    private val repository = BulletinRepository()
    private val scope = MainScope()

    /** What a load answers, and the show a tap opens. */
    val events = Channel<Event>(Channel.BUFFERED)

    /** The shows of the pages loaded so far, in order. */
    val shows = ArrayList<Show>()

    /** Whether the server has a page after the last one loaded. */
    @JvmField
    var hasMorePages = true

    /** Loads page [pageNo] of [sectionSlug]'s bulletin; page 1 starts the list afresh. */
    fun loadBulletins(pageNo: Int, sectionSlug: String?) {
        scope.launch {
            val response = sectionSlug?.let { repository.fetchPage(it, pageNo) }
            if (response == null) {
                events.send(Event.BulletinApiFailure(pageNo))
                return@launch
            }
            if (pageNo == 1) shows.clear()
            shows.addAll(response.shows.orEmpty())
            hasMorePages = response.hasMore
            events.send(Event.BulletinApiSuccess(response.bulletin, pageNo))
        }
    }

    fun onShowClick(show: Show?, eventData: EventData?) {
        scope.launch { events.send(Event.OpenShow(show, eventData)) }
    }

    /** Ends the loads still running (the screen is gone). */
    fun clear() = scope.cancel()

    /**
     * Both API events carry pageNo so handlers can tell which requested page a result belongs to.
     */
    sealed class Event {
        data class BulletinApiFailure(val pageNo: Int) : Event()
        data class BulletinApiSuccess(val response: Bulletin?, val pageNo: Int) : Event()
        data class OpenShow(
            val show: Show?,
            val eventData: EventData?
        ) : Event()
    }
}
