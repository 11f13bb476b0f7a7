package com.melvelio.aravali.show.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.show.ui.viewmodels.ShowDetailsViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading

/** The page of the show named by the "show_slug" argument: its title, then the shows recommended with it. */
class ShowPageFragment : BaseFragment(R.layout.fragment_list_screen) {
    val vm: ShowDetailsViewModel by viewModels()
    private var mBinding: ListScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 18).onDismiss2() }
        vm.showDetails.observe(viewLifecycleOwner) { details ->
            binding.tvTitle.text = details?.show?.title.orEmpty()
            binding.showItems(details?.let { it.recommendations?.items.orEmpty().map { show -> show.title.orEmpty() } })
        }
        loadShow()
    }

    fun loadShow() {
        mBinding?.showLoading()
        vm.fetchShowDetails(arguments?.getString("show_slug").orEmpty())
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
