// A class the shrinker merged app helpers into, under a library's package: here the "items" binding
// adapter, which hands a list to a RecyclerView's adapter (app.adapter.ItemsOwner).
package android.support.v4.media.session

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemsOwner

object h_2 {
    /** Gives [items] to [recyclerView]'s adapter, when it is an ItemsOwner; null gives it none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> I(recyclerView: RecyclerView, items: List<T>?) {
        (recyclerView.adapter as? ItemsOwner<T>)?.items = items.orEmpty()
    }
}
