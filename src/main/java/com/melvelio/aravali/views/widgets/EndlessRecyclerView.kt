/*
 * A RecyclerView that keeps paging state in its fields: last-page and loading flags, start page,
 * load offset, load-before-bottom flag and an optional FAB with its offset. Scroll handling is
 * passed to EndlessScrollListener, which gets this view and the caller's callback.
 */
package com.melvelio.aravali.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.widgets.EndlessScrollCallback
import app.ui.widgets.EndlessScrollListener

class EndlessRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {

    @JvmField var lastPage: Boolean = false
    @JvmField var isLoading: Boolean = false
    private var loadBeforeBottom: Boolean = false
    private var fab : FloatingActionButton? = null
    var startPage = 1
    private var fabOffset = 6
    var loadOffset = 3


    /**
     * Sets a linear layout manager so that the view has one even if setGridLayoutManager is never
     * called.
     */
    init {
        val manager = LinearLayoutManager(context)
        layoutManager = manager
    }

    /**
     * Each call adds another listener, and earlier ones stay attached.
     */
    fun setEndlessScrollCallback(callback: EndlessScrollCallback) {
        addOnScrollListener(EndlessScrollListener(this, callback))
    }

    fun setFab (f: FloatingActionButton?, offset: Int) {
        fab = f
        fabOffset = offset
    }


    /**
     * Replaces the layout manager set in init.
     */
    fun setGridLayoutManager(spanCount: Int) {
        layoutManager = GridLayoutManager(context, spanCount)
    }

    /**
     * Nothing shown here sets lastPage back to false, but the field is public and can be reset
     * directly.
     */
    fun setLastPage() {
        lastPage = true
    }

    fun setLoadBeforeBottom(value: Boolean) {
        loadBeforeBottom = value
    }
}
