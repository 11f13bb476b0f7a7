package com.melvelio.aravali.bulletin.data

import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show

class BulletinViewModel {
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
