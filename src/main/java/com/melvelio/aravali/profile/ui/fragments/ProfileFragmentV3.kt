package com.melvelio.aravali.profile.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.ShareTask
import app.events2.EventBus
import app.events2.EventPayload
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.profile.ui.viewmodels.ProfileFragmentViewModel
import com.melvelio.aravali.profile.ui.viewmodels.UserActivityViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.FragmentProfileV3Binding
import factory.ViewModelFactory
import gamification.UserActivityStore
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import navigation.navigateSafelyById
import navigation.popBackOrFinish
import viewmodel.LeaderboardViewModel

/**
 * A user's profile ("user_id", 0 for the signed-in user's own): their name and follow counts, following
 * them, and for one's own profile the rank and K-points that UserActivityStore keeps.
 */
class ProfileFragmentV3 : BaseFragment() {

    val profileFragmentViewModel: ProfileFragmentViewModel by viewModels { ProfileFragmentV3Provider(0, this).invoke() as ViewModelProvider.Factory }
    private val userActivityViewModel: UserActivityViewModel by viewModels { ProfileFragmentV3Provider(2, this).invoke() as ViewModelProvider.Factory }

    var binding: FragmentProfileV3Binding? = null
        private set

    /** Set by ANIMATE_RANK_POINTS: the next rank and points are counted up to instead of written. */
    @JvmField
    var isAnimationRequired = false

    private var events: Disposable? = null

    private val userId: Int get() = ProfileFragmentV3Args.fromBundle(arguments ?: Bundle()).userId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileV3Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.ivBack.setOnClickListener { ProfileFragmentV3Handler(0, this).call(it) }
        binding.ivShare.setOnClickListener { ProfileFragmentV3Handler(1, this).call(it) }
        binding.ivSettings.setOnClickListener { ProfileFragmentV3Handler(3, this).call(it) }
        binding.tvFollowers.setOnClickListener { ProfileFragmentV3Handler(4, this).call(it) }
        binding.tvFollowing.setOnClickListener { ProfileFragmentV3Handler(5, this).call(it) }
        binding.btnEditProfile.setOnClickListener { ProfileFragmentV3Handler(6, this).call(it) }
        binding.tvRank.setOnClickListener { ProfileBindingActionHandler(this, binding, 0).call(it) }
        binding.tvPoints.setOnClickListener { ProfileBindingActionHandler(this, binding, 1).call(it) }
        binding.btnFollow.setOnClickListener { toggleFollow() }
        binding.btnRetry.setOnClickListener { load() }
        val vm = profileFragmentViewModel
        viewLifecycleOwner.lifecycleScope.launch { vm.userResponse.collect(ProfileUpdateCollector(1, this@ProfileFragmentV3)) }
        viewLifecycleOwner.lifecycleScope.launch { vm.editProfile.collect(ProfileUpdateCollector(0, this@ProfileFragmentV3)) }
        viewLifecycleOwner.lifecycleScope.launch {
            UserActivityStore.getUserActivityData(requireContext()).collect(ProfileUpdateCollector(2, this@ProfileFragmentV3))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.loadFailed.collect { failed ->
                binding.errorView.visibility = if (failed) View.VISIBLE else View.GONE
                if (failed) binding.progressBar.visibility = View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.followFailed.collect { showToast(getString(R.string.something_went_wrong), 0) }
        }
        events = EventBus.eventsOfType(EventPayload::class.java).subscribe { ProfileFragmentV3Handler(2, this).call(it) }
        if (vm.userResponse.value == null) load()
    }

    override fun onDestroyView() {
        events?.dispose()
        events = null
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        binding?.progressBar?.visibility = View.VISIBLE
        profileFragmentViewModel.fetchProfile(userId)
        if (userId == 0) userActivityViewModel.refreshActivityStats()
    }

    private fun toggleFollow() {
        val user = profileFragmentViewModel.userResponse.value?.user ?: return
        val id = user.id ?: return
        if (user.isFollowed == true) profileFragmentViewModel.unFollowUser(id) else profileFragmentViewModel.followUser(id)
    }

    /** Shows [userResponse]: one's own profile offers editing, rank and points; another's offers following. */
    fun setupViewPager(userResponse: UserResponse) {
        val binding = binding ?: return
        val user = userResponse.user
        val own = userId == 0 || user?.isSelf == true
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.clContent.visibility = View.VISIBLE
        binding.tvName.text = user?.name.orEmpty()
        binding.tvFollowers.text = getString(R.string.profile_followers, user?.nFollowers ?: 0)
        binding.tvFollowing.text = getString(R.string.profile_following, user?.nFollowings ?: 0)
        binding.btnEditProfile.visibility = if (own) View.VISIBLE else View.GONE
        binding.ivSettings.visibility = if (own) View.VISIBLE else View.GONE
        binding.clRankPoints.visibility = if (own) View.VISIBLE else View.GONE
        binding.btnFollow.visibility = if (own) View.GONE else View.VISIBLE
        binding.btnFollow.setText(if (user?.isFollowed == true) R.string.profile_unfollow else R.string.profile_follow)
    }

    /** Counts the rank shown from [from] to [to]. */
    fun startRankAnimation(from: Int, to: Int) {
        profileFragmentViewModel.mPoints = android.util.Pair(to, profileFragmentViewModel.mPoints.second)
        ValueAnimator.ofInt(from, to).apply { addUpdateListener(ProfileAnimationUpdateListener(0, this@ProfileFragmentV3)) }.start()
    }

    /** Counts the points shown from [from] to [to]. */
    fun updatePoints(from: Int, to: Int) {
        profileFragmentViewModel.mPoints = android.util.Pair(profileFragmentViewModel.mPoints.first, to)
        ValueAnimator.ofInt(from, to).apply { addUpdateListener(ProfileAnimationUpdateListener(1, this@ProfileFragmentV3)) }.start()
    }

    private fun openUsers(title: String) {
        val id = profileFragmentViewModel.userResponse.value?.user?.id ?: return
        findNavController().navigateSafelyById(R.id.usersListFragment, bundleOf("title" to title, "user_id" to id, "source" to "profile"))
    }

    /** Calls one of the first commit's Java handlers (raw Function1s) with [arg]. */
    @Suppress("UNCHECKED_CAST")
    private fun Any.call(arg: Any?) = (this as (Any?) -> Any?)(arg)

    companion object {
        @JvmStatic
        fun provideViewModelFactory(fragment: ProfileFragmentV3): ViewModelProvider.Factory =
            ViewModelFactory(ProfileFragmentViewModel::class) { ProfileFragmentViewModel() }

        /** The screen's own factory: a sign-in the profile asks for goes through the activity's login dialog. */
        @JvmStatic
        fun provideLoginViewModelFactory(fragment: ProfileFragmentV3): ViewModelProvider.Factory =
            fragment.defaultViewModelProviderFactory

        @JvmStatic
        fun provideActivityViewModelFactory(fragment: ProfileFragmentV3): ViewModelProvider.Factory =
            ViewModelFactory(UserActivityViewModel::class) { UserActivityViewModel() }

        @JvmStatic
        fun provideLeaderboardViewModelFactory(fragment: ProfileFragmentV3): ViewModelProvider.Factory =
            ViewModelFactory(LeaderboardViewModel::class) { LeaderboardViewModel() }

        @JvmStatic
        fun onBackClicked(fragment: ProfileFragmentV3, view: View): Any {
            fragment.popBackOrFinish()
            return Unit
        }

        @JvmStatic
        fun onShareClicked(fragment: ProfileFragmentV3, view: View): Any {
            val user = fragment.profileFragmentViewModel.userResponse.value?.user ?: return Unit
            ShareTask(fragment.requireActivity(), "", user) {}
            return Unit
        }

        /** Reloads after a profile edit, a sign-in or a follow made elsewhere; ANIMATE_RANK_POINTS animates the next points. */
        @JvmStatic
        fun onEventReceived(fragment: ProfileFragmentV3, event: EventPayload): Any {
            when (ProfileV3EventSwitchMap.`$SwitchMap$events$Events`[event.eventType.ordinal]) {
                1, 2, 3, 4, 5 -> if (fragment.view != null) fragment.load()
                6 -> fragment.isAnimationRequired = true
            }
            return Unit
        }

        @JvmStatic
        fun onSettingsClicked(fragment: ProfileFragmentV3, view: View): Any {
            fragment.findNavController().navigateSafelyById(R.id.settingsFragment, null)
            return Unit
        }

        @JvmStatic
        fun onFollowersClicked(fragment: ProfileFragmentV3, view: View): Any {
            fragment.openUsers("followers")
            return Unit
        }

        @JvmStatic
        fun onFollowingClicked(fragment: ProfileFragmentV3, view: View): Any {
            fragment.openUsers("following")
            return Unit
        }

        @JvmStatic
        fun onEditProfileClicked(fragment: ProfileFragmentV3, view: View): Any {
            fragment.profileFragmentViewModel.openEditProfile()
            return Unit
        }

        @JvmStatic
        fun onRankClicked(fragment: ProfileFragmentV3, binding: FragmentProfileV3Binding, view: View): Any {
            fragment.findNavController().navigateSafelyById(R.id.leagueLeaderboardFragment, null)
            return Unit
        }

        @JvmStatic
        fun onPointsClicked(fragment: ProfileFragmentV3, binding: FragmentProfileV3Binding, view: View): Any {
            fragment.findNavController().navigateSafelyById(R.id.pointsHistoryFragment, null)
            return Unit
        }

        @JvmStatic
        fun onRankAnimationUpdate(fragment: ProfileFragmentV3, animator: ValueAnimator) {
            fragment.binding?.tvRank?.text = "#${animator.animatedValue}"
        }

        @JvmStatic
        fun onPointsAnimationUpdate(fragment: ProfileFragmentV3, animator: ValueAnimator) {
            fragment.binding?.tvPoints?.text = common.format(animator.animatedValue as Int)
        }
    }
}
