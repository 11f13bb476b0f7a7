/*
 * Bundles many small deferred bodies into one Function0 type. The integer kind given at
 * construction picks which body runs, and the receiver is cast to the type that body needs. Most
 * kinds forward to a static factory on the receiver's class and return its value. A few only
 * perform an action and return Unit, and others build a paint, a state flow, paging sources or log
 * strings. A receiver of the wrong type for its kind fails with ClassCastException when invoked,
 * not when constructed.
 */
package com.melvelio.aravali.master.ui

import android.text.TextPaint
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.melvelio.aravali.database.KukuFMDatabase_Impl
import com.melvelio.aravali.payments.ui.PaymentsScreen
import com.melvelio.aravali.playerMedia3.ui.PlayerViewModelMedia3
import com.melvelio.aravali.profile.ui.fragments.GoalTimeBottomSheetFragment
import com.melvelio.aravali.profile.ui.fragments.ProfileShowsFragment
import com.melvelio.aravali.profile.ui.fragments.ProfileTabFragment
import com.melvelio.aravali.referral.ReferralEarningState
import com.melvelio.aravali.referral.ReferralV2EarningFragment
import com.melvelio.aravali.search.ui.SearchEventHandler
import com.melvelio.aravali.show.ui.fragments.ShowCastAndCrewFragment
import com.melvelio.aravali.show.ui.fragments.ShowChildFragment
import com.melvelio.aravali.show.ui.fragments.ShowInfoFragment
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.CUCommentsFragment
import com.melvelio.aravali.views.fragments.ContentListFragment
import com.melvelio.aravali.views.fragments.FollowedProfileFragment
import com.melvelio.aravali.views.fragments.NewShowDetailsFragment
import com.melvelio.aravali.views.fragments.ProfileActivitiesFragment
import com.melvelio.aravali.views.fragments.ReviewsFragment
import com.melvelio.aravali.views.widgets.InfographicsBottomSheet
import com.melvelio.aravali.views.widgets.UIComponentOtp
import comments.CommentsHolder
import dialogs.PopupSheet
import downloads.DownloadsViewModel
import holders.ContainerHolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigation.NavigationUtils
import nodes.ValueNode
import paging.QueryPagingSource
import searchevents.DefaultSearchEvent
import viewmodel.MasterViewModel
import vipfeed.VipFeedViewModel

/**
 * Holds only the two constructor values, so an instance always runs the same body, and each call
 * to invoke computes its result again.
 */
class MasterActionInvoker(
    val receiver: Any,
    val kind: Int
) : Function0<Any?> {
    // Runs the body selected by [kind] against [receiver].
    override fun invoke(): Any? {
        // Kinds 0 through 28 are matched explicitly; any other value, including a negative one,
        // falls to the last branch.
        return when (kind) {
            0 -> MasterActivity.refreshHomeFeedFragment(receiver as NavHostFragment)
            1 -> MasterActivity.createBackStackDestinationId(receiver as MasterActivity)
            2 -> PaymentsScreen.createLazyValue(receiver as PaymentsScreen)
            3 -> ProfileTabFragment.createLazyValue(receiver as ProfileTabFragment)
            4 -> ProfileShowsFragment.createLazyValue(receiver as ProfileShowsFragment)
            5 -> GoalTimeBottomSheetFragment.createViewModel(receiver as GoalTimeBottomSheetFragment)
            // Kinds 6, 8 and 26 exist only for their side effects; the trailing Unit makes Unit
            // the value each of them returns from invoke.
            6 -> {
                NavigationUtils.navigateUpSafely(receiver as ReferralV2EarningFragment)
                Unit
            }
            7 -> (receiver as ReferralEarningState).data
            8 -> {
                (receiver as SearchEventHandler).invoke(DefaultSearchEvent)
                Unit
            }
            9 -> ShowPageFragment.createLazyValue(receiver as ShowPageFragment)
            10 -> ShowInfoFragment.createLazyValue(receiver as ShowInfoFragment)
            11 -> ShowCastAndCrewFragment.createLazyValue(receiver as ShowCastAndCrewFragment)
            12 -> ShowChildFragment.parentOwner(receiver as ShowChildFragment)
            13 -> BaseActivity.createLazyValue(receiver as BaseActivity)
            14 -> ContentListFragment.createLazyValue(receiver as ContentListFragment)
            15 -> CUCommentsFragment.createLazyValue(receiver as CommentsHolder)
            16 -> FollowedProfileFragment.createLazyValue(receiver as FollowedProfileFragment)
            17 -> NewShowDetailsFragment.createLazyValue(receiver as NewShowDetailsFragment)
            18 -> ProfileActivitiesFragment.createLazyValue(receiver as ProfileActivitiesFragment)
            19 -> ReviewsFragment.createLazyValue(receiver as ReviewsFragment)
            20 -> InfographicsBottomSheet.createLazyValue(receiver as InfographicsBottomSheet)
            21 -> PopupSheet.createLazyValue(receiver as PopupSheet)
            22 -> {
                // Each call builds a new anti-aliased paint from the OTP view's current text size
                // and color, so later changes to the view do not reach a paint built earlier.
                val view = receiver as UIComponentOtp
                TextPaint().apply {
                    isAntiAlias = true
                    textSize = view.textSize
                    color = view.currentTextColor
                }
            }
            // Kind 23 unwraps the holder's content, which must be a ValueNode; any other content
            // type throws ClassCastException.
            23 -> {
                (((receiver as ContainerHolder).content as ValueNode).value)
            }
            // Kind 24 merges the repository's two flows through a transform built from the view
            // model and exposes the result as a StateFlow in the view model's scope, starting from
            // an empty list, so it stops when that scope is cancelled.
            24 -> {
                val media = receiver as PlayerViewModelMedia3
                val repository = media.playbackRepository
                combine(repository.primaryFlow, repository.secondaryFlow, Hn.N_2(media))
                    .stateIn(media.viewModelScope, Hn.x0_2.a, emptyList())
            }
            25 -> {
                val repository = (receiver as DownloadsViewModel).downloadRepository
                val query = kotlin.jvm.internal.N_2.b(0, "SELECT * FROM DownloadShowEntity ORDER BY updatedAt DESC")
                // The episode table is listed even though the query reads only the show table, so
                // the paging source is tied to both tables.
                val tables = arrayOf("DownloadEpisodeEntity", "DownloadShowEntity")
                QueryPagingSource(repository, query, repository.database, tables, 1)
            }
            26 -> {
                (receiver as MasterViewModel).refresh()
                Unit
            }
            27 -> {
                val repository = (receiver as VipFeedViewModel).vipFeedRepository
                // The column name index is wrapped in backticks because INDEX is an SQL keyword.
                val query = kotlin.jvm.internal.N_2.b(0, "SELECT * FROM vip_feed_entity ORDER BY `index`")
                val tables = arrayOf("vip_show_entity", "vip_feed_entity")
                // Unlike kind 25, the database is cast to the generated implementation class, so
                // any other database object fails here.
                val database = repository.database as KukuFMDatabase_Impl
                QueryPagingSource(repository, query, database, tables, 2)
            }
            // Kinds 28 and above only build log strings that include the receiver's toString; the
            // cast to ArrayList<*> checks only the raw type.
            28 -> "InApp_8.4.0_ViewEngine addAction() : Will try to execute actionType: ${receiver as ArrayList<*>}"
            else -> "InApp_8.4.0_ViewEngine onClick() : Will execute actionType: ${receiver as Lf.a_2}"
        }
    }
}
