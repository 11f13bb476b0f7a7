package com.melvelio.aravali

/**
 * Ids of the bindable properties of the app's view states, in name order as data binding numbers
 * them; the view states that pass the number itself (e.g. 229 for id, 578 for title) use the same.
 */
object BR {
    const val bottomProgressVisibility = 30
    const val bufferingVisibility = 31
    const val carModeProgressBarVisibility = 45
    const val closeVisibility = 60
    const val coins = 70
    const val date = 100
    const val discountBadgeVisibility = 120
    const val discountedPriceVisibility = 121
    const val episodeDuration = 157
    const val episodeProgress = 158
    const val epsUnlocked = 171
    const val gradientColors = 200
    const val id = 229
    const val nextEnabled = 290
    const val nextVisibility = 291
    const val orderType = 310
    const val playButtonImage = 340
    const val playLocked = 343
    const val playPauseEnabled = 344
    const val playPauseIcon = 345
    const val premiumOnlyVisibility = 360
    const val purchaseResponse = 380
    const val radioButtonVisibility = 385
    const val rewindEnabled = 440
    const val selected = 470
    const val showColors = 515
    const val showImage = 516
    const val showTitle = 524
    const val subscriptionImage = 560
    const val subtitle = 561
    const val title = 578
    const val topProgressVisibility = 590
    const val unlockOption = 620
    const val usageResponse = 640
}
