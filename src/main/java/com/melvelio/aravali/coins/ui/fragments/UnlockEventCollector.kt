/*
 * Sends each UnlockEvent to the unlock bottom sheet. The details-success and failure events start
 * their own flows in the view lifecycle scope. The unlock success and error events end in
 * dismissing the sheet, and analytics events are forwarded as they are.
 */
package com.melvelio.aravali.coins.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.coins.data.UnlockViewModel.Event.SendAnalyticsEvent
import com.melvelio.aravali.coins.data.UnlockViewModel.Event.UnlockEpisodeApiSuccess
import com.melvelio.aravali.coins.data.UnlockViewModel.Event.UnlockEpisodeDetailsApiSuccess
import events.UnlockEpisodeApiError
import events.UnlockEvent
import events.UnlockFailed
import kotlinx.coroutines.launch

class UnlockEventCollector(val sheet: UnlockEpisodeBottomSheet) : suspend (UnlockEvent) -> Unit {

    override suspend fun invoke(event: UnlockEvent) {
        when (event) {
            is UnlockEpisodeDetailsApiSuccess -> {
                // The launched flows are tied to the view lifecycle, so they are cancelled if the
                // sheet's view is destroyed.
                sheet.viewLifecycleOwner.lifecycleScope.launch(block = UnlockDetailsFlow(sheet))
            }
            is UnlockFailed -> {
                sheet.viewLifecycleOwner.lifecycleScope.launch(block = UnlockFailedFlow(sheet))
            }
            is UnlockEpisodeApiSuccess -> {
                // The success is handed to the sheet before dismissal, while the sheet is still
                // attached.
                sheet.onUnlockEpisodeApiSuccess(event)
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // after the state has been saved.
                sheet.dismissAllowingStateLoss()
            }
            is UnlockEpisodeApiError -> {
                sheet.showToast("Unable to unlock episodes", 0)
                sheet.dismissAllowingStateLoss()
            }
            is SendAnalyticsEvent -> {
                sheet.sendCommonEvent(event.eventName, event.type)
            }
            else -> Unit
        }
    }
}
