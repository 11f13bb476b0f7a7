/*
 * Lays out a horizontal row of PausableProgressBar views, one per story, with narrow spacer views
 * between them. Every constructor passes through readAttributes, which takes the count and colours
 * from XML attributes and builds the first set of bars. setStoriesCount and
 * setStoriesCountWithDurations rebuild the row. The duration setters give each bar its duration
 * and a StoryCompleteCallback that carries this view and the bar's index, so a finished bar can
 * report which story ended.
 */
package com.melvelio.aravali.utils.storiesProgressView

import callbacks.StoryCompleteCallback
import storyprogress.StoriesListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melvelio.aravali.R

/**
 * Custom progress component simulating a stories progress.
 * Supports setting up the number of stories and their respective durations.
 * Requires specifying the number of stories ahead of time.
 */

class StoriesProgressView : LinearLayout {
    /**
     * Width 0 with weight 1 makes bars share the leftover width equally; for example, 3 bars and 2
     * spacers of 5 px in a 310 px row get (310 - 10) / 3 = 100 px each. The same params object is
     * set on every bar.
     */
    private val progressLayoutParams =
        LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT,
            1f
        )

    /**
     * A fixed 5 px gap, used only between bars and never after the last.
     */
    private val spacerLayoutParams = LayoutParams(5, LayoutParams.WRAP_CONTENT)

    private val primaryColor = ContextCompat.getColor(context, R.color.black)
    private val secondaryColor = ContextCompat.getColor(context, R.color.white)
    private var progressColor = primaryColor
    private var backgroundColor = secondaryColor
    /**
     * A bar's position in this list equals its story index, which the callbacks and restartCurrent
     * rely on.
     */
    private val progressBars = java.util.ArrayList<PausableProgressBar>()
    private var isComplete = false
    /**
     * -1 only until readAttributes runs; since every constructor calls it, this is soon replaced
     * by the attribute value or 0.
     */
    private var storiesCount = -1
    /**
     * A negative value means no current story, and restartCurrent returns at once.
     */
    private var currentIndex = -1
    private var listener: StoriesListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs)
    }

    /**
     * Clears both the list and the child views first, so repeated calls rebuild rather than
     * append. A count of 0 or less gives an empty range and an empty row. Three stories give five
     * children: bar, spacer, bar, spacer, bar.
     */
    fun createBars() {
        progressBars.clear()
        removeAllViews()
        for (i in 0..<storiesCount) {
            val p = PausableProgressBar(
                context,
                progressColor,
                backgroundColor
            )
            p.layoutParams = progressLayoutParams
            progressBars.add(p)
            addView(p)
            if (i + 1 < storiesCount) {
                addView(View(context).apply { layoutParams = spacerLayoutParams })
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Set here because every constructor path reaches this method.
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.StoriesProgressView
        )
        // Without the attribute, the count is 0 and the initial row is empty until a count setter
        // is called.
        storiesCount = a.getInt(R.styleable.StoriesProgressView_progressCount, 0)
        progressColor =
            a.getColor(R.styleable.StoriesProgressView_progressColor, primaryColor)
        backgroundColor =
            a.getColor(R.styleable.StoriesProgressView_secondaryColor, secondaryColor)
        // The TypedArray must be recycled once all values are read.
        a.recycle()
        createBars()
    }

    fun restartCurrent() {
        if (currentIndex < 0) {
            return
        }
        // getOrNull returns null when the index is past the list, so a stale index does nothing.
        // An animation that is already paused is left as it is.
        progressBars.getOrNull(currentIndex)?.progressAnimation?.let {
            if (it.isPaused) {
                return
            }
            it.elapsedTime = 0L
            it.isPaused = true
        }
    }

    internal fun setComplete(complete: Boolean) {
    }

    /**
     * Set story count
     *
     * @param storyCount given story count
     */
    fun setStoriesCount(storyCount: Int) {
        this.storiesCount = storyCount
        createBars()
    }

    /**
     * The count comes from the array length, so bar i always receives durations[i] and no index
     * can fall outside the array.
     */
    fun setStoriesCountWithDurations(durations: LongArray) {
        storiesCount = durations.size
        createBars()
        for (i in progressBars.indices) {
            progressBars[i].setDuration(durations[i])
            progressBars[i].setCallback(
                StoryCompleteCallback(this@StoriesProgressView, i, 5)
            )
        }
    }

    /**
     * Set story with single duration
     *
     * @param storyDuration story duration
     */
    fun setStoryDuration(storyDuration: Long) {
        // Only touches bars that already exist, so the count must be set first; with an empty row
        // this does nothing. It also replaces any earlier callbacks.
        for (i in progressBars.indices) {
            progressBars[i].setDuration(storyDuration)
            progressBars[i].setCallback(
                StoryCompleteCallback(this@StoriesProgressView, i, 5)
            )
        }
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        this.listener = storiesListener
    }
}
