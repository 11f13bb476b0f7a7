/*
 * Click handler for the buttons of a follow action sheet, where action picks the behaviour: 0
 * closes the sheet, 1 unfollows the sheet's user, 2 removes them as a follower, and any other
 * value toggles follow and logs analytics. Every branch dismisses the sheet first. All branches
 * but 0 require the sheet's handler fragment to be a FollowedProfileFragment, or the cast throws.
 */
package app.ui.widgets

import analytics.AnalyticsTracker
import android.view.View
import com.melvelio.aravali.model.User
import com.melvelio.aravali.views.fragments.FollowedProfileFragment
import observers.UserActionObserver

class ProfileActionClickListener(val dialog: FollowActionSheet, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
                val user: User = dialog.user
                val repository = (dialog.handler.fragment as FollowedProfileFragment).viewModel.repository
                // A null user id is sent as "0". The call is subscribed on and observed on the
                // given schedulers, and the resulting disposable is handed to the repository's
                // compositeDisposable.
                val disposable = repository.apiService.unfollowUser((user.id ?: 0).toString())
                    .subscribeOn(en.e_2.b).observeOn(Km.b.a())
                    .subscribeWith(UserActionObserver(user, repository, 1))
                repository.compositeDisposable.a(disposable)
            }
            2 -> {
                dialog.dismiss()
                val user: User = dialog.user
                val repository = (dialog.handler.fragment as FollowedProfileFragment).viewModel.repository
                val disposable = repository.apiService.removeFollower((user.id ?: 0).toString())
                    .subscribeOn(en.e_2.b).observeOn(Km.b.a())
                    .subscribeWith(UserActionObserver(repository, user))
                repository.compositeDisposable.a(disposable)
            }
            else -> {
                dialog.dismiss()
                val user: User = dialog.user
                // The event reflects the state before toggling: isFollowed true logs an unfollow,
                // while false or null logs a follow.
                if (user.isFollowed == true) {
                    AnalyticsTracker.event("user_unfollowed")
                        .putParam(
                            user.id,
                            "followed_profile_id"
                        )
                        .putParam(user.name, "followed_profile_name")
                        .putParam("follow-following-mutual", "source")
                        .initSession()
                } else {
                    AnalyticsTracker.event("user_followed")
                        .putParam(user.id, "followed_profile_id")
                        .putParam(user.name, "followed_profile_name")
                        .putParam("follow-following-mutual", "source")
                        .initSession()
                }
                (dialog.handler.fragment as FollowedProfileFragment).viewModel.toggleFollow(user)
            }
        }
    }
}
