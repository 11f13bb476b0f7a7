/*
 * Holds the bindable state of the mini player: text, artwork, gradient colours, progress, the play
 * button drawable, and the visibility and enabled flags of its controls. Each is tied to a BR id
 * through PropertyDelegates.bindable. By default the buffering, next, close, premium-only and
 * top-progress views are hidden and bottom progress is shown. All three control buttons start
 * enabled.
 */
package player

import com.melvelio.aravali.BR
import com.melvelio.aravali.R
import com.melvelio.aravali.base.ui.viewModelUiComponent.DrawableViewModel
import app.player.settings.ViewVisibility as Visibility
import binding.PropertyDelegates
import viewstate.BaseViewState

class MiniPlayerViewModel : BaseViewState() {
    var showImage by PropertyDelegates.bindable<String?>(BR.showImage, null)

    var title by PropertyDelegates.bindable<String?>(BR.title, null)

    var subtitle by PropertyDelegates.bindable<String?>(BR.subtitle, null)

    /**
     * With a duration of 100 and progress of 0, the bar shows empty until playback updates both
     * values.
     */
    var episodeDuration by PropertyDelegates.bindable(BR.episodeDuration, 100)

    var episodeProgress by PropertyDelegates.bindable(BR.episodeProgress, 0)

    /**
     * The default drawable is built again for each instance, so every model starts with its own
     * play-icon wrapper.
     */
    var playButtonImage by PropertyDelegates.bindable<DrawableViewModel>(
        BR.playButtonImage,
        DrawableViewModel(R.drawable.service_play_icon)
    )

    /**
     * Visibility here is the imported ViewVisibility alias, not the Visibility enum used by the
     * car-mode model.
     */
    var bufferingVisibility by PropertyDelegates.bindable(BR.bufferingVisibility, Visibility.GONE)

    var nextVisibility by PropertyDelegates.bindable(
        BR.nextVisibility,
        Visibility.GONE
    )

    var closeVisibility by PropertyDelegates.bindable(
        BR.closeVisibility,
        Visibility.GONE
    )

    var gradientColors by PropertyDelegates.bindable<IntArray?>(BR.gradientColors, null)

    var premiumOnlyVisibility by PropertyDelegates.bindable(BR.premiumOnlyVisibility, Visibility.GONE)

    var nextEnabled by PropertyDelegates.bindable(BR.nextEnabled, true)

    var rewindEnabled by PropertyDelegates.bindable(BR.rewindEnabled, true)

    var playPauseEnabled by PropertyDelegates.bindable(BR.playPauseEnabled, true)

    var topProgressVisibility by PropertyDelegates.bindable(BR.topProgressVisibility, Visibility.GONE)

    var bottomProgressVisibility by PropertyDelegates.bindable(BR.bottomProgressVisibility, Visibility.VISIBLE)
}
