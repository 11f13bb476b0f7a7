/*
 * Pauses and resumes Glide image requests for a RecyclerView as its scroll state changes, and
 * forwards scroll offsets to a wrapped listener. The mode chosen in init sets two flags that say
 * which moving state pauses loading. Idle always resumes. The other moving state only resumes a
 * pause that this listener made.
 */
package app.config

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollDelegate
import com.bumptech.glide.Glide

class GlideScrollListener(pauseMode: ScrollPauseMode?, scrollListener: ScrollDelegate) : RecyclerView.OnScrollListener() {
    private var resumeOnDragging: Boolean = false
    /**
     * These defaults stay when the mode is null, so that case pauses while settling, just like
     * PAUSE_ON_SETTLING.
     */
    private var resumeOnSettling: Boolean = true
    /**
     * Records that this listener called pauseRequests(), so resumeRequests() in the dragging and
     * settling branches only undoes its own call.
     */
    private var resumedByScroll: Boolean = false
    private val scrollListener: ScrollDelegate

    init {
        this.scrollListener = scrollListener;
        when (pauseMode) {
            ScrollPauseMode.PAUSE_ON_SETTLING -> {
                this.resumeOnDragging = false;
                this.resumeOnSettling = true;
            }
            ScrollPauseMode.PAUSE_ON_DRAGGING -> {
                this.resumeOnDragging = true;
                this.resumeOnSettling = false;
            }
            null -> {}
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        when (state) {
            // 0 is SCROLL_STATE_IDLE: resumeRequests() always runs once scrolling stops, whatever
            // the mode.
            0 -> {
                Glide.with(recyclerView).resumeRequests();
                this.resumedByScroll = false;
            }
            // 1 is SCROLL_STATE_DRAGGING. Example with PAUSE_ON_SETTLING: a fling pauses loading
            // in state 2, then the user grabs the list again, and this branch resumes loading.
            1 -> {
                if (this.resumeOnDragging) {
                    Glide.with(recyclerView).pauseRequests();
                    this.resumedByScroll = true;
                }
                else if (this.resumedByScroll) {
                    Glide.with(recyclerView).resumeRequests();
                    this.resumedByScroll = false;
                }
            }
            2 -> {
                if (this.resumeOnSettling) {
                    Glide.with(recyclerView).pauseRequests();
                    this.resumedByScroll = true;
                }
                else if (this.resumedByScroll) {
                    Glide.with(recyclerView).resumeRequests();
                    this.resumedByScroll = false;
                }
            }
        }
    }

    /**
     * Only offsets are forwarded; scroll state changes are not passed to the wrapped listener.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.scrollListener.onScrolled(recyclerView, dx, dy);
    }
}
