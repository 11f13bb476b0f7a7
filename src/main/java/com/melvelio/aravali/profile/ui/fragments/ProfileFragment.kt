package com.melvelio.aravali.profile.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.profile.ui.viewmodels.ProfileViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading

/** The current user's profile tab. */
class ProfileFragment : BaseFragment(R.layout.fragment_list_screen) {
    val vm: ProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 15).onDismiss2() }
        vm.user.observe(viewLifecycleOwner) { user ->
            binding.tvTitle.text = user?.name.orEmpty()
            binding.showItems(if (user == null) null else emptyList())
        }
        binding.showLoading()
        vm.refresh(true)
    }
}
