/*
 * Holds the bindable state of the car-mode player screen, with each property tied to its generated
 * BR id through PropertyDelegates.bindTo. By default there is no image or colours, a pause icon,
 * an unlocked play button and no subscription image. The progress bar starts with the visibility
 * passed to the constructor, which is GONE unless given.
 */
package player

import com.appsflyer.internal.components.network.http.exceptions.sjlH.ZFRSWbzgx
import com.melvelio.aravali.BR
import com.melvelio.aravali.R
import com.melvelio.aravali.base.ui.viewModelUiComponent.MultiSourceDrawableViewModel
import com.melvelio.aravali.enums.Visibility
import delegates.PropertyDelegates
import viewstate.BaseViewState

class CarModePlayerViewModel(
    initCarModeProgressBarVisibility: Visibility = Visibility.GONE
) : BaseViewState() {

    var showImage by PropertyDelegates.bindTo<String?>(BR.showImage, null)

    var showColors by PropertyDelegates.bindTo<IntArray?>(BR.showColors, null)

    var showTitle by PropertyDelegates.bindTo(BR.showTitle, ZFRSWbzgx.fCubBeo)

    var carModeProgressBarVisibility by PropertyDelegates.bindTo(
        BR.carModeProgressBarVisibility,
        initCarModeProgressBarVisibility
    )

    var playPauseIcon by PropertyDelegates.bindTo(BR.playPauseIcon, R.drawable.pause_btn_icon)

    var playLocked by PropertyDelegates.bindTo(BR.playLocked, false)

    var subscriptionImage by PropertyDelegates.bindTo<MultiSourceDrawableViewModel?>(BR.subscriptionImage, null)


    /**
     * Duration defaults to 100 and progress to 0, so a bar bound to both starts empty.
     */
    var episodeDuration by PropertyDelegates.bindTo(BR.episodeDuration, 100)

    var episodeProgress by PropertyDelegates.bindTo(BR.episodeProgress, 0)
}
