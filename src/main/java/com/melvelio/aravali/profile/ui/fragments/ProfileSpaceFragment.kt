package com.melvelio.aravali.profile.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.profile.ui.viewmodels.ProfileSpaceViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading

/** Another user's profile page, for the "user_id" argument; "incognito_mode" hides the visit. */
class ProfileSpaceFragment : BaseFragment(R.layout.fragment_list_screen) {
    val vm: ProfileSpaceViewModel by viewModels()
    val mUserId: Int
        get() = arguments?.getInt("user_id") ?: 0
    val incognitoMode: Boolean
        get() = arguments?.getBoolean("incognito_mode") ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 16).onDismiss2() }
        vm.profile.observe(viewLifecycleOwner) { profile ->
            binding.tvTitle.text = profile?.user?.name.orEmpty()
            binding.showItems(if (profile == null) null else emptyList())
        }
        binding.showLoading()
        vm.fetchProfile(mUserId, 1, incognitoMode)
    }
}
