package utils

import androidx.appcompat.widget.SearchView

object SearchViewUtils {
    /** Puts [text] in the field without submitting it. */
    @JvmStatic
    fun setQueryText(searchView: SearchView, text: String) = searchView.setQuery(text, false)
}
