package com.melvelio.aravali.show.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.show.ui.viewmodels.OpenShow
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.openShowPage
import repository.ShowRepository
import showstate.ShowViewState

/**
 * The page of the show named by the "show_slug" argument (or "show_id" without a slug): its title,
 * then its episodes and the shows recommended with it.
 */
class ShowPageFragment : BaseFragment(R.layout.fragment_list_screen) {
    val showPageViewModel: ShowPageViewModel by viewModels {
        viewModelFactory {
            initializer { ShowPageViewModel(ShowRepository(arguments?.getString("show_slug"), arguments?.getInt("show_id") ?: 0)) }
        }
    }
    private var mBinding: ListScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        mBinding = binding
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 18).onDismiss2() }
        // The rows after the episodes are the recommended shows: a tap opens that show's page.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            showPageViewModel.showDetails.value?.recommendations?.items.orEmpty()
                .getOrNull(position - episodeRows().size)?.let { openShow(OpenShow(ShowViewState(it))) }
        }
        showPageViewModel.showDetails.observe(viewLifecycleOwner) { details ->
            binding.tvTitle.text = details?.show?.title.orEmpty()
            binding.showItems(details?.let { pageRows(it) })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each loaded show starts the collection of its show flow (its episodes).
                    showPageViewModel.showResultFlow.collectLatest { result ->
                        if (result is RequestResult.Success) {
                            showPageViewModel.uiState.show = result.data
                            ShowPageViewModelCollector(this@ShowPageFragment).collect()
                        }
                    }
                }
                launch { with(ShowPageEventCollector(this@ShowPageFragment)) { invoke() } }
                launch {
                    showPageViewModel.episodesForShowState.collect { episodes ->
                        if (episodes != null) binding.showItems(showPageViewModel.showDetails.value?.let { pageRows(it) } ?: episodeRows())
                    }
                }
            }
        }
        loadShow()
    }

    fun loadShow() {
        mBinding?.showLoading()
        val showResult = showPageViewModel.showResultFlow.value
        if (showResult !is RequestResult.Success && showResult !is RequestResult.Loading) showPageViewModel.refreshShowData()
    }

    /** Opens the page of a "more like this" show (read by its show_slug, else its show_id). */
    fun openShow(event: OpenShow) = openShowPage(event.showViewState.show.slug, event.showViewState.show.id ?: 0)

    /** The loaded episodes' titles; none until the show's episodes have loaded. */
    private fun episodeRows(): List<String> =
        showPageViewModel.episodesForShowState.value?.episodes.orEmpty().map { it.title.orEmpty() }

    /** The page's rows: the show's episodes, then the shows recommended with it. */
    private fun pageRows(details: ShowDetailsResponse): List<String> =
        episodeRows() + details.recommendations?.items.orEmpty().map { show -> show.title.orEmpty() }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
