/*
 * Dispatches one home-feed callback value to a HomeFeedFragment handler picked by the selector
 * fixed at construction. Selectors 0 to 4 cast the value and return that handler's result. Any
 * other selector handles the coin store icon click and returns Unit.
 */
package com.melvelio.aravali.homeV3.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.AnalyticsTracker
import app.config.AppConfig
import com.melvelio.aravali.livestream.data.CricketLiveStreamResponse
import com.melvelio.aravali.model.response.LanguagesResponse
import com.melvelio.aravali.payments.data.SubscriptionMeta
import navigation.navigateTo
import session.SignOutListener
import uievent.UiEvent

class HomeFeedCallbackDispatcher(
    private val fragment: HomeFeedFragment,
    private val selector: Int
) : (Any?) -> Any? {

    /**
     * Each cast must match its selector, because a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> HomeFeedFragment.handleText(fragment, value as String)
        1 -> HomeFeedFragment.handleLanguages(fragment, value as LanguagesResponse)
        2 -> HomeFeedFragment.handleCricketLiveStream(fragment, value as CricketLiveStreamResponse)
        3 -> HomeFeedFragment.handleContext(fragment, value as Context)
        4 -> HomeFeedFragment.handleUiEvent(fragment, value as UiEvent)
        else -> {
            val view = value as View
            val ref = SubscriptionMeta(
                page = "home_store"
            )
            // A null config also takes the else branch, which passes the current user's coin shop
            // URL, or null when there is no user.
            if (AppConfig.config?.isWebCoinStoreEnabled == true) {
                fragment.navigateTo(com.bumptech.glide.d_2.l(ref, null, 28))
            } else {
                val user = SignOutListener.currentUser()
                fragment.navigateTo(com.bumptech.glide.d_2.l(ref, user?.coinShopUrl, 12))
            }
            // Runs a task on the main thread 400 ms after navigation is started.
            Handler(Looper.getMainLooper()).postDelayed(
                androidx.media3.ui.h_2(fragment, 20),
                400L
            )
            AnalyticsTracker.event("coin_home_store_icon_clicked").send(false)
            Unit
        }
    }
}
