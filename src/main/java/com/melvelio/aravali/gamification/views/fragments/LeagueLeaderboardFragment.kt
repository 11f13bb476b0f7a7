package com.melvelio.aravali.gamification.views.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse
import com.melvelio.aravali.gamification.viewmodels.LeagueLeaderboardViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading
import events.LeagueLeaderboardEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.popBackOrFinish

/**
 * The league leaderboard: the league's ranks, each opening that user's profile; an empty league and a failed
 * load say so, and from the error state retry leaves the screen (DispatchCallback 9) or loads again offline.
 */
class LeagueLeaderboardFragment : BaseFragment(R.layout.fragment_list_screen) {
    var mBinding: ListScreenBinding? = null
    val vm: LeagueLeaderboardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 9).onDismiss2() }
        @Suppress("UNCHECKED_CAST")
        val handler = LeagueLeaderboardEventHandler(this, null) as suspend (LeagueLeaderboardEvent) -> Unit
        viewLifecycleOwner.lifecycleScope.launch { vm.events.collectLatest(handler) }
        binding.showLoading()
        vm.fetchLeaderboard()
    }

    /** Lists the league's ranks; a tap on one opens its user's profile. */
    fun setGameLeaderboardData(response: LeagueLeaderboardResponse) {
        val binding = mBinding ?: return
        val ranks = response.ranks.orEmpty()
        binding.tvTitle.text = getString(R.string.league_title, response.league.orEmpty())
        binding.showItems(ranks.map { getString(R.string.league_rank_row, it.rank ?: 0, it.name.orEmpty(), it.nPoints ?: 0) })
        binding.listView.setOnItemClickListener { _, _, position, _ -> vm.openRank(ranks[position]) }
    }

    fun showZeroCase() {
        val binding = mBinding ?: return
        binding.showItems(emptyList())
        binding.tvTitle.setText(R.string.league_empty)
    }

    /** Offline: the error view's retry loads the leaderboard again. */
    fun showNetworkErrorState() {
        val binding = mBinding ?: return
        binding.showItems(null)
        binding.btnRetry.setOnClickListener(LeagueLeaderboardClickListener(this, 1))
    }

    fun showErrorState() {
        mBinding?.showItems(null)
        mBinding?.btnRetry?.setOnClickListener { DispatchCallback(this, 9).onDismiss2() }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: LeagueLeaderboardFragment, view: View) = fragment.popBackOrFinish()

        @JvmStatic
        fun onRetryClick(fragment: LeagueLeaderboardFragment, view: View) {
            fragment.mBinding?.showLoading()
            fragment.vm.fetchLeaderboard()
        }
    }
}
