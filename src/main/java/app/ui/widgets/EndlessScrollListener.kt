package app.ui.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.views.widgets.EndlessRecyclerView

/**
 * Asks [callback] for the next page (counting on from the list's startPage) once a downward scroll
 * shows one of the last loadOffset rows; each page is asked for once, when the list has grown.
 */
class EndlessScrollListener(private val list: EndlessRecyclerView, private val callback: EndlessScrollCallback) :
    RecyclerView.OnScrollListener() {

    private var page = list.startPage
    private var askedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = manager.itemCount
        if (dy <= 0 || count <= askedAtCount) return
        if (manager.findLastVisibleItemPosition() >= count - 1 - list.loadOffset) {
            askedAtCount = count
            page += 1
            callback.onSelected(page)
        }
    }
}
