package contentlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.listing.MultiViewTypeAdapter
import app.listing.ViewStateListAdapter
import app.player.settings.ViewVisibility
import com.melvelio.aravali.R
import com.melvelio.aravali.home.data.ContentItemListResponse
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.views.fragments.BaseFragment
import factory.ViewModelFactory
import kotlinx.coroutines.launch
import navigation.openShowPage
import show.databinding.FragmentContentListBinding

/**
 * A content list: a home section's see-all (app://app.example/sections/{slug}, the section's link),
 * its shows page by page (ContentListViewModel through ContentListFetchLambda) drawn by
 * MultiViewTypeAdapter under its banners (ViewStateListAdapter); a tapped card or banner opens its
 * show; a first page that fails shows the error state, whose retry loads it again, and an empty list says so.
 */
class ContentListFragment : BaseFragment(R.layout.fragment_content_list) {

    private val slug: String get() = arguments?.getString("slug").orEmpty()

    /** The section's list on the API. */
    private val url: String get() = "api/v1/sections/$slug/"

    val vm: ContentListViewModel by viewModels {
        ViewModelFactory(ContentListViewModel::class) {
            ContentListViewModel(ContentRepository(requireContext().applicationContext, EventData(screenName = "content_list", screenType = "section", sectionSlug = slug)))
        }
    }

    var binding: FragmentContentListBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentContentListBinding.bind(view)
        this.binding = binding
        val adapter = MultiViewTypeAdapter(vm)
        binding.rvContent.adapter = adapter
        val banners = ViewStateListAdapter(vm)
        binding.rvBanners.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBanners.adapter = banners
        binding.rvContent.setEndlessScrollCallback { load(vm.page + 1) }
        binding.btnRetry.setOnClickListener { load(1) }
        vm.result.observe(viewLifecycleOwner) { result ->
            binding.rvContent.isLoading = false
            val list = (result as? RequestResult.Success<*>)?.data as? ContentItemListResponse
            when {
                list != null && list.data.isEmpty() -> showEmptyState(getString(R.string.content_list_empty), "", false)
                list != null -> {
                    binding.rvContent.lastPage = !list.hasMore
                    adapter.items = list.data.toList()
                    banners.items = vm.contentBannerState.items
                    binding.rvBanners.visibility = vm.contentBannerState.isVisible.toView()
                }
                // A later page that fails keeps the list; scrolling to its end asks for it again.
                vm.page == 0 -> showEmptyState(getString(R.string.error_msg), failureMessage(result), true)
            }
            renderStates()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect { event ->
                    if (event is ContentListEvent.OnContentItemClicked) event.data?.let { openShowPage(it.slug, it.id ?: 0) }
                }
            }
        }
        if (vm.result.value == null) load(1)
    }

    private fun load(page: Int) {
        vm.fetchContentList(url, page, slug)
        renderStates()
    }

    private fun showEmptyState(message: String, description: String, retry: Boolean) {
        vm.showEmptyState(message, description)
        binding?.tvErrorTitle?.text = message
        binding?.tvErrorDescription?.text = description
        binding?.btnRetry?.visibility = if (retry) View.VISIBLE else View.GONE
    }

    private fun failureMessage(result: Any?): String = when (result) {
        is RequestResult.ApiError -> result.message.orEmpty()
        else -> getString(R.string.no_internet_connection)
    }

    private fun renderStates() {
        val binding = binding ?: return
        binding.progressBar.visibility = vm.errorState.showProgressBar.toView()
        binding.errorState.visibility = vm.errorState.isVisible.toView()
    }

    private fun ViewVisibility.toView() = when (this) {
        ViewVisibility.VISIBLE -> View.VISIBLE
        ViewVisibility.INVISIBLE -> View.INVISIBLE
        ViewVisibility.GONE -> View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
