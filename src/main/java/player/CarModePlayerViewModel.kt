package player

import com.appsflyer.internal.components.network.http.exceptions.sjlH.ZFRSWbzgx
import com.melvelio.aravali.BR
import com.melvelio.aravali.R
import com.melvelio.aravali.base.ui.viewModelUiComponent.MultiSourceDrawableViewModel
import app.player.settings.ViewVisibility as Visibility
import binding.PropertyDelegates
import viewstate.BaseViewState

/**
 * The caller chooses the initial visibility of the progress bar. It defaults to GONE.
 */
class CarModePlayerViewModel(
    initCarModeProgressBarVisibility: Visibility = Visibility.GONE
) : BaseViewState() {

    var showImage by PropertyDelegates.bindable<String?>(BR.showImage, null)

    var showColors by PropertyDelegates.bindable<IntArray?>(BR.showColors, null)

    var showTitle by PropertyDelegates.bindable(BR.showTitle, ZFRSWbzgx.fCubBeo)

    var carModeProgressBarVisibility by PropertyDelegates.bindable(
        BR.carModeProgressBarVisibility,
        initCarModeProgressBarVisibility
    )

    /**
     * Starts with the pause icon, unlike the mini player, which starts with play.
     */
    var playPauseIcon by PropertyDelegates.bindable(BR.playPauseIcon, R.drawable.pause_btn_icon)

    var playLocked by PropertyDelegates.bindable(BR.playLocked, false)

    var subscriptionImage by PropertyDelegates.bindable<MultiSourceDrawableViewModel?>(BR.subscriptionImage, null)


    /**
     * Uses the same 100 and 0 defaults as the mini player.
     */
    var episodeDuration by PropertyDelegates.bindable(BR.episodeDuration, 100)

    var episodeProgress by PropertyDelegates.bindable(BR.episodeProgress, 0)
}
