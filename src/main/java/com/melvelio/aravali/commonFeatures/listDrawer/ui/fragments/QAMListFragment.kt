package com.melvelio.aravali.commonFeatures.listDrawer.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.commonFeatures.listDrawer.ui.viewmodels.QAMListViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading

/** One tab of the quick-access list drawer: the shows of the tab named by the "tab" argument. */
class QAMListFragment : BaseFragment(R.layout.fragment_list_screen) {
    var mBinding: ListScreenBinding? = null
    val vm: QAMListViewModel by viewModels()
    val mTab: String?
        get() = arguments?.getString("tab")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 7).onDismiss2() }
        vm.listResponse.observe(viewLifecycleOwner) { response ->
            mBinding?.showItems(response?.shows?.map { it.title.orEmpty() })
        }
        binding.showLoading()
        vm.fetchList(mTab, 1)
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
