/*
 * A material card for a video feed item that holds a nullable PlayableUrl for its content and
 * starts out not activated.
 */
package com.melvelio.aravali.homeV3.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.melvelio.aravali.homeV3.domain.models.PlayableUrl

class VideoFeedItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    var playableUrl: PlayableUrl? = null

    /**
     * Sets the card to not activated when it is built; setActivated below passes the value on to
     * the card.
     */
    init {
        isActivated = false
    }

    override fun setActivated(activated: Boolean) {
        val wasActivated = isActivated
        super.setActivated(activated)


    }
}
