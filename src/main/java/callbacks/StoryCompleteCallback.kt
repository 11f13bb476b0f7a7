package callbacks

import com.melvelio.aravali.utils.storiesProgressView.StoriesProgressView
import storyprogress.ProgressCallback

/** The [index]th bar of [view] has filled: the view is told that a story completed. */
class StoryCompleteCallback(private val view: StoriesProgressView, val index: Int, val mode: Int) : ProgressCallback {
    override fun onComplete() {
        view.setComplete(true)
    }
}
