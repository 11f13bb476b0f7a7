/*
 * Opens a deep link when the activity launches, as a coroutine body. It first uses any special
 * link already held by the application object. If there is none and the activity does not ask for
 * the special-link flow, it hands the intent to a deep link handler: directly after the first
 * launch, or through a deferred callback on the first launch. In the special-link flow it waits
 * once and checks the application object again.
 */
package com.melvelio.aravali.master.ui

import android.content.Intent
import androidx.core.net.toUri
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.freeTrial.FreeTrialLinkListener
import com.melvelio.aravali.model.EventData
import deeplink.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import linkcallbacks.DeferredLinkCallback
import preferences.SharedPreferenceManager

class DeepLinkLaunchCoroutine(
    val activity: MasterActivity,
    val intent: Intent,
    val eventData: EventData,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val appLocal: KukuFMApplication = KukuFMApplication.getInstance()
        val splink = appLocal.specialLink
        if (!splink.isNullOrEmpty()) {
            xo.d_2.a.a("MasterActivity Special link is not empty")
            val uri = splink.toUri()
            activity.openedViaDeepLink(uri)

            // The link is cleared after opening so a later pass through this coroutine does not
            // open it again.
            appLocal.specialLink = null
            return
        }
        if (!activity.shouldTriggerSpecialDeeplinkFlow()) {
            xo.d_2.a.a("MasterActivity Not a Special link")
            val linkHandler = DeepLinkHandler(activity)
            val listener = FreeTrialLinkListener(3, activity, eventData)
            if (linkHandler.isNotFirstLaunch) {
                linkHandler.handleIntent(intent, listener)
                xo.d_2.a.a("-isNotFirstLaunch")
                return
            }
            xo.d_2.a.a("-isFirstLaunch")
            // The flag is stored before the deferred callback is registered, and that callback
            // gets the same handler, listener and intent as the direct path.
            SharedPreferenceManager.store.setBoolean("fb_link_processed", true)
            h8.b.m(activity, DeferredLinkCallback(linkHandler, listener, intent, 9))
            return
        }
        xo.d_2.a.a("MasterActivity Special link flow triggered")
        // Waits 2.5 seconds so the application object can receive the special link, then reads it
        // once; if it is still empty the flow ends with no retry.
        delay(2500L)

        val foundLink = appLocal.specialLink
        if (!foundLink.isNullOrEmpty()) {
            xo.d_2.a.a("MasterActivity Special link found : $foundLink")
            activity.openedViaDeepLink(foundLink.toUri())
            appLocal.specialLink = null
        } else {
            xo.d_2.a.a("MasterActivity Special link not found. Ending the flow.")
        }
    }
}
