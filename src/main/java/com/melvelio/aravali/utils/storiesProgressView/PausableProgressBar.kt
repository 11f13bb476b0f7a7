/*
 * Draws one story's progress bar as a coloured bar over a background, both taken from the inflated
 * progress_layout and tinted in init. start() builds a fresh linear ProgressAnimation from the
 * current duration and runs it on the bar. When the animation ends, the callback is treated as a
 * StoryCompleteCallback and told the story is complete. The setMax/setMin methods cancel the
 * animation after removing its listener. The "WithoutCallback" variants skip the completion call,
 * while setMax and setMin make it once themselves.
 */
package com.melvelio.aravali.utils.storiesProgressView

import callbacks.StoryCompleteCallback
import storyprogress.ProgressAnimation
import storyprogress.ProgressCallback
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.melvelio.aravali.R

internal class PausableProgressBar(context: Context, progressColor: Int, backgroundColor: Int) : FrameLayout(context, null) {
    /**
     * Read only when start() builds the animation, so calling setDuration after start() does not
     * change a running bar; 2000 ms applies if setDuration is never called.
     */
    private var duration: Long = 2000

    private val secondary: View?
    private val primaryBar: View?

    private var callback: ProgressCallback? = null
    /**
     * Replaced on every start(), so the set and restart methods only affect the most recent
     * animation; null until the first start().
     */
    var progressAnimation: ProgressAnimation? = null

    fun start() {
        progressAnimation = ProgressAnimation(
            0f, 1f, 1f, 1f,
            Animation.ABSOLUTE, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            // With the LinearInterpolator, progress grows evenly over time: with the 2000 ms
            // default, the bar is half done at 1000 ms.
            this.duration = this@PausableProgressBar.duration
            this.interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    (callback as StoryCompleteCallback?)?.onComplete()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // Keeps the animation's end state on the bar after it finishes, so a completed story
            // stays shown as full.
            this.fillAfter = true
        }

        primaryBar?.startAnimation(progressAnimation)
    }

    fun setCallback(callback: ProgressCallback) {
        this.callback = callback
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setMax() {
        // The listener is removed before cancel because cancelling can report an end to it, which
        // would fire a second onComplete after the explicit one below.
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        (callback as StoryCompleteCallback?)?.onComplete()

        // Clearing the animation and forcing the bar visible shows it as filled without the
        // animated transform.
        primaryBar?.clearAnimation()
        primaryBar?.visibility = VISIBLE

    }

    fun setMaxWithoutCallback() {
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()

        primaryBar?.clearAnimation()
        primaryBar?.visibility = VISIBLE
    }

    fun setMin() {
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        (callback as StoryCompleteCallback?)?.onComplete()
    }

    /**
     * Same cancel as setMin, but hides the bar instead of signalling completion, so the story
     * shows as not yet started.
     */
    fun setMinWithoutCallback() {
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()

        primaryBar?.visibility = INVISIBLE
    }

    /**
     * Runs after the property initialisers; the two views are looked up by id and are null-safe
     * throughout, so a layout lacking either id leaves that view untouched.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.progress_layout, this)
        primaryBar = findViewById<View?>(R.id.progress_bar)
        secondary = findViewById(R.id.secondary_progress)
        secondary?.setBackgroundColor(backgroundColor)
        primaryBar?.setBackgroundColor(progressColor)
    }
}
