/*
 * Builds log text for a MoEVideoView event picked by kind, and reads the view's fields only when
 * invoked.
 */
package inapp.video

import com.moengage.inapp.internal.widgets.MoEVideoView
import kotlin.jvm.functions.Function0

class VideoViewMessage(private val view: MoEVideoView, private val kind: Int) : Function0<Any>  {
    override fun invoke(): Any {
        // Kinds 0 to 5 give fixed event texts; any other value, such as 6 or -1, gives the start()
        // text with view.d appended.
        return when (kind) {
           0 ->  "${view.b} onAttachedToWindow(): "
            1 ->  "${view.b} onDetachedFromWindow(): "
            2 ->  "${view.b} onMediaPlayerReady(): "
            3 ->  "${view.b} pause(): "
            4 ->  "${view.b} resetCurrentPosition(): "
            5 ->  "${view.b} setVideoPlaybackListener(): "
            else -> "${view.b} start(): currentPosition: ${view.d}"
        }
    }
}
