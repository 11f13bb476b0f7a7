/*
 * Turns cast-and-crew events into UI work for its fragment: opening a show, toggling a follow
 * after a login check, reporting the follow result, and opening a profile. A follow click starts
 * an asynchronous status update on the view model. The FollowUser and UnfollowUser events carry a
 * success flag. On success the handler posts to the event bus and logs analytics; on failure it
 * shows an error toast.
 */
package com.melvelio.aravali.show.ui.fragments

import analytics.AnalyticsTracker
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import castandcrew.ShowCastAndCrewEvent
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.model.User
import com.melvelio.aravali.show.ui.viewmodels.ShowCastAndCrewViewModel as Event
import app.config.AppConfig
import app.config.userFromDataItem
import com.melvelio.aravali.model.followed
import com.melvelio.aravali.model.following
import directions.ProfileAction
import directions.ProfileGamificationAction
import app.events2.EventBus
import app.events2.EventPayload
import eventtypes.EventType
import kotlinx.coroutines.launch
import login.constants.LoginConstants
import navigation.navigateSafely

class ShowCastAndCrewEventHandler(private val fragment: ShowCastAndCrewFragment) {
    suspend fun handleEvent(event: ShowCastAndCrewEvent) {
        when (event) {
            is Event.OpenShow -> fragment.openShow(event.showViewState)
            is Event.FollowButtonClicked -> {
                // The follow goes ahead only when loginRequest returns true. The bypass data pairs
                // a fixed source with a user built from the clicked item.
                if (fragment.loginRequest(
                        ByPassLoginData(
                            LoginConstants.BYPASS_SOURCE,
                            AppConfig.userFromDataItem(event.dataItem)
                        ), "cast_and_crew_follow"
                    )
                ) {
                    val viewModel = fragment.castAndCrewViewModel
                    val dataItem = event.dataItem
                    // User carrying the toggled follow state
                    val user = User().apply {
                        id = dataItem.id
                        // Both flags take the inverse of the current state. For example, an item
                        // with isFollowed false yields a user whose followed and following are
                        // both true.
                        followed = !dataItem.isFollowed

                        following = !dataItem.isFollowed
                    }
                    // The update is launched in the view model's scope, so handleEvent returns
                    // without waiting for it to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.updateFollowStatus(dataItem, user)
                    }
                }
            }
            is Event.FollowUser -> {
                if (event.isSuccessful) {
                    EventBus.post(EventPayload(EventType.ADD_TO_FOLLOWING_FROM_LIBRARY, event.user))
                    // Follow and unfollow log the same event name and differ only in the
                    // is_followed parameter.
                    AnalyticsTracker.createEvent("show_page_creator_follow_clicked")
                        .putParam(true, "is_followed")
                        .initSession()
                } else {
                    fragment.showToast(fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                }
            }
            is Event.OpenProfile -> {
                // A null config counts as disabled and routes to ProfileAction. In both routes a
                // null userId becomes 0.
                if (AppConfig.config?.isGamificationEnabled == true) {
                    fragment.navigateSafely(ProfileGamificationAction(event.userId ?: 0))
                } else {
                    fragment.navigateSafely(ProfileAction(event.userId ?: 0))
                }
            }
            is Event.UnfollowUser -> {
                if (event.isSuccessful) {
                    EventBus.post(EventPayload(EventType.REMOVE_FROM_FOLLOWING_FROM_LIBRARY, event.user))
                    AnalyticsTracker.createEvent("show_page_creator_follow_clicked")
                        .putParam(false, "is_followed")
                        .initSession()
                } else {
                    fragment.showToast(fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                }
            }
        }
    }
}
