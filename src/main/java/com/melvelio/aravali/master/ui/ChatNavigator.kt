/*
 * Opens the chat destination through the activity's nav controller, passing the given url with the
 * toolbar shown and its back button hidden, plus subscription metadata tagged with the chat
 * bottom-nav source.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import navigation.navigateSafelyById
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.data.SubscriptionMeta

class ChatNavigator(private val activity: MasterActivity, private val url: String) {

    fun navigate() {
        val bundle = Bundle().apply {
            putString("url", url)
            putBoolean("show_toolbar", true)
            putBoolean("show_toolbar_back", false)
            putSerializable(
                "subscription_meta",
                SubscriptionMeta(source = "chat_bottom_nav")
            )
        }
        activity.mNavController.navigateSafelyById(R.id.chat, bundle)
    }
}
