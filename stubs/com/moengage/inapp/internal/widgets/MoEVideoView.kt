// Stands for the MoEngage in-app module's video view (not served): a VideoView with the log tag ([b])
// and the playback position ([d]) that inapp.video.VideoViewMessage prints.
package com.moengage.inapp.internal.widgets

import android.content.Context
import android.widget.VideoView

class MoEVideoView(context: Context) : VideoView(context) {
    @JvmField
    val b = "InApp_8.4.0_MoEVideoView"
    val d: Int get() = currentPosition
}
