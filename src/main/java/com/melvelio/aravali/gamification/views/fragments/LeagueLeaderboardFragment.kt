package com.melvelio.aravali.gamification.views.fragments

import android.os.Bundle
import android.view.View
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding

/** The league leaderboard; from its error state, retry leaves the screen. */
class LeagueLeaderboardFragment : BaseFragment(R.layout.fragment_list_screen) {
    var mBinding: ListScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 9).onDismiss2() }
    }

    fun showErrorState() {
        mBinding?.errorView?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
