package com.melvelio.aravali.mySpace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading

/** The My Space tab: the shows in the user's library. */
class MySpaceFragment : BaseFragment(R.layout.fragment_list_screen) {
    val vm: MySpaceViewModel by viewModels()
    private var mBinding: ListScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 11).onDismiss2() }
        vm.uiState.observe(viewLifecycleOwner) { page -> binding.showItems(page?.shows?.map { it.title.orEmpty() }) }
        fetchData()
    }

    fun fetchData() {
        mBinding?.showLoading()
        vm.fetchPage()
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
