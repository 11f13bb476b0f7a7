package app.ui.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.views.widgets.EndlessRecyclerView

/**
 * Asks [callback] for the list's next page once the last visible row comes within the list's
 * loadOffset of its end, and marks the list loading until its owner clears the flag.
 */
class EndlessScrollListener(
    private val list: EndlessRecyclerView,
    private val callback: EndlessScrollCallback
) : RecyclerView.OnScrollListener() {
    private var page = list.startPage

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val total = manager.itemCount
        if (list.isLoading || list.lastPage || total == 0) return
        if (manager.findLastVisibleItemPosition() >= total - 1 - list.loadOffset) {
            list.isLoading = true
            page++
            callback.onSelected(page)
        }
    }
}
