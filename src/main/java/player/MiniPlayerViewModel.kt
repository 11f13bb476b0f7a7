package player

import com.melvelio.aravali.BR
import com.melvelio.aravali.R
import com.melvelio.aravali.base.ui.viewModelUiComponent.DrawableViewModel
import com.melvelio.aravali.enums.Visibility
import delegates.PropertyDelegates
import viewstate.BaseViewState

/**
 * Each property is delegated with its BR id and an initial value.
 */
class MiniPlayerViewModel : BaseViewState() {
    var showImage by PropertyDelegates.bindTo<String?>(BR.showImage, null)

    var title by PropertyDelegates.bindTo<String?>(BR.title, null)

    var subtitle by PropertyDelegates.bindTo<String?>(BR.subtitle, null)

    /**
     * The duration starts at 100 and the progress at 0, so before any update the progress reads 0
     * of 100.
     */
    var episodeDuration by PropertyDelegates.bindTo(BR.episodeDuration, 100)

    var episodeProgress by PropertyDelegates.bindTo(BR.episodeProgress, 0)

    /**
     * Starts with the play icon, not the pause icon.
     */
    var playButtonImage by PropertyDelegates.bindTo<DrawableViewModel>(
        BR.playButtonImage,
        DrawableViewModel(R.drawable.service_play_icon)
    )

    var bufferingVisibility by PropertyDelegates.bindTo(BR.bufferingVisibility, Visibility.GONE)

    var nextVisibility by PropertyDelegates.bindTo(
        BR.nextVisibility,
        Visibility.GONE
    )

    var closeVisibility by PropertyDelegates.bindTo(
        BR.closeVisibility,
        Visibility.GONE
    )

    var gradientColors by PropertyDelegates.bindTo<IntArray?>(BR.gradientColors, null)

    var premiumOnlyVisibility by PropertyDelegates.bindTo(BR.premiumOnlyVisibility, Visibility.GONE)

    /**
     * All transport controls start enabled until a caller disables them.
     */
    var nextEnabled by PropertyDelegates.bindTo(BR.nextEnabled, true)

    var rewindEnabled by PropertyDelegates.bindTo(BR.rewindEnabled, true)

    var playPauseEnabled by PropertyDelegates.bindTo(BR.playPauseEnabled, true)

    /**
     * The top bar starts hidden and the bottom bar visible, so only one progress bar shows at
     * first.
     */
    var topProgressVisibility by PropertyDelegates.bindTo(BR.topProgressVisibility, Visibility.GONE)

    var bottomProgressVisibility by PropertyDelegates.bindTo(BR.bottomProgressVisibility, Visibility.VISIBLE)
}
