/*
 * Wraps a callback body as a one-argument function whose branch is picked by id. Each branch casts
 * the argument to the type it expects, so a mismatched argument throws ClassCastException. Most
 * branches turn the argument into an event, pass it to body and return Unit. Ids 1 and 2 instead
 * inflate a layout, hand the card inside it to body, and return the inflated view.
 */
package app.config

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.melvelio.aravali.freeTrial.FreeTrialEvents.AttachStyledPlayerView
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.payments.PaymentFailedEvents.AttachStyledPlayerView as PaymentAttachStyledPlayerView
import com.melvelio.aravali.playerMedia3.ui.models.PlayerScreenEvent.SelectAudioQuality
import com.melvelio.aravali.search.ui.GenreScreenEvent.OpenShow
import app.player.settings.AudioQuality
import analytics.AnalyticsTracker
import O0.t_2
import y0.b
import wn.c_2

class UiEventMapper(
    private val id: Int,
    private val body: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when(id) {

            // DebouncedClickListener passes the clicked View, which this branch forwards
            // unchanged.
            0 -> {
                body(p1 as View)
                Unit
            }

            1 -> {
                val context = p1 as Context
                // The layout is inflated without a parent, so the caller must attach the returned
                // view itself.
                val playerView = LayoutInflater.from(context).inflate(2131558700, null)
                val styledPlayerView = playerView.findViewById<MaterialCardView>(2131364707)
                body(AttachStyledPlayerView(styledPlayerView))
                playerView
            }

            2 -> {
                val context = p1 as Context
                val playerView = LayoutInflater.from(context)
                    .inflate(2131559252, null)
                val styledPlayerView =
                    playerView.findViewById<MaterialCardView>(2131365415)
                body(PaymentAttachStyledPlayerView(styledPlayerView))
                playerView
            }

            3 -> {
                val banner = p1 as BannerUiModel
                body(
                    OpenShow(
                        banner.id,
                        banner.eventData
                    )
                )
                Unit
            }

            4 -> {
                // The nullable cast lets null reach body.
                body(p1 as UserResponse.SettingsData?)
                Unit
            }

            5 -> {
                val quality = p1 as AudioQuality
                body(SelectAudioQuality(quality))
                Unit
            }

            6 -> {
                val quality = p1 as AudioQuality
                body(SelectAudioQuality(quality))
                // Beyond what branch 5 does, this also sends an analytics event carrying
                // quality.alternateName.
                val analyticEvent = AnalyticsTracker.createEvent("audio_quality_selected_player")
                analyticEvent.putParam(quality.alternateName, "audio_quality")
                analyticEvent.initSession()
                Unit
            }

            else -> {
                // Every id above 6 or below 0 lands here, and body receives the Boolean result of
                // the > 0 comparison.
                val coordinates = p1 as t_2
                body(c_2.b(b.f(coordinates.I(0L))) > 0)
                Unit
            }
        }
    }
}
