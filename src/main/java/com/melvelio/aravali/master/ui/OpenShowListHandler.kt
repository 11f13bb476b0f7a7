/*
 * Opens the show list screen with the shows from the event's first item and a continue-listening
 * title localized to the app language; events without a list first are ignored.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.R
import com.melvelio.aravali.model.Show
import app.config.AppConfig
import app.events2.EventPayload
import navigation.navigateSafelyById
import appdata.AppDataManager

internal class OpenShowListHandler(private val event: EventPayload, private val activity: MasterActivity) {
    suspend fun invoke() {
        if (event.items.isNotEmpty() && event.items[0] is ArrayList<*>) {
            val bundle = Bundle()
            // Only the ArrayList itself is checked at runtime, not its element type.
            @Suppress("UNCHECKED_CAST")
            val showList = event.items[0] as ArrayList<Show>
            bundle.putParcelableArray("show_list", showList.toTypedArray())
            val code = AppDataManager.getAppLanguage().code
            bundle.putString("title", AppConfig.localizedString(R.string.continue_listening, activity, code, null))
            activity.mNavController!!.navigateSafelyById(R.id.showListFragment, bundle)
        }
    }
}
