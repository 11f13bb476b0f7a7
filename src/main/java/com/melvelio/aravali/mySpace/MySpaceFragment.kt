package com.melvelio.aravali.mySpace

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import viewstate.ContentItem

/**
 * The My Space tab: the manage-downloads section, then the shows in the user's library (a tap opens the
 * show). Opened to be shown ("navigate_on_bottom_nav"), an empty library sends the user to the Discover tab.
 */
class MySpaceFragment : BaseFragment(R.layout.fragment_list_screen) {
    val vm: MySpaceViewModel by viewModels()
    private var mBinding: ListScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 11).onDismiss2() }
        vm.uiState.observe(viewLifecycleOwner) { page ->
            binding.showItems(page?.shows?.let { shows -> listOf(getString(R.string.manage_downloads)) + shows.map { it.title.orEmpty() } })
            binding.listView.setOnItemClickListener { _, _, position, _ ->
                if (position == 0) {
                    vm.onSectionClick(ContentItem(viewType = 130))
                } else {
                    page?.shows?.getOrNull(position - 1)?.slug?.let { openLink("app://app.example/show/$it") }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { vm.events.receiveAsFlow().collect { onEvent(it) } }
        mBinding?.showLoading()
        vm.fetchPage(arguments?.getBoolean("navigate_on_bottom_nav", false) ?: false)
    }

    private fun onEvent(event: MySpaceEvent) {
        val master = activity as? MasterActivity ?: return
        when (event) {
            is ExploreEvent -> master.mBinding.bottomNavigation.selectedItemId = R.id.nav_discover
            is ManageDownloadsEvent -> master.navigateToLibraryDownloads()
            is `MySpaceViewModel$Event$OpenDeeplink` -> openLink(event.deeplink)
            else -> Unit
        }
    }

    private fun openLink(link: String) {
        (activity as? MasterActivity)?.openedViaDeepLink(Uri.parse(link))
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
