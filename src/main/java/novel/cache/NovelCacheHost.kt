/*
 * Extends ApiRepository with a loadedCount counter, an items list and a source. The Context
 * constructor fixes source to "home". The FragmentActivity constructor stores the given EventData,
 * which may be null.
 */
package novel.cache

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvelio.aravali.model.EventData
import repository.ApiRepository

class NovelCacheHost : ApiRepository {

    var loadedCount: Int = 0
    val context: Context
    val source: Any?
    val items = ArrayList<Any>()

    constructor(context: Context) : super(context) {
        this.context = context
        this.source = "home"
    }

    constructor(context: FragmentActivity, source: EventData?) : super(context) {
        this.context = context
        this.source = source
    }
}
