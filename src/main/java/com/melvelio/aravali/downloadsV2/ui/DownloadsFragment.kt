package com.melvelio.aravali.downloadsV2.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadShowBundle
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment
import database.AppComponentProvider
import downloads.DownloadsViewModel
import event.UiEvent
import factory.ViewModelFactory
import navigation.openShowPage

/**
 * The Library tab: the shows with downloads kept in the database, the last changed first, or an
 * empty state when there are none. A tapped show opens its page.
 */
class DownloadsFragment : BaseFragment(R.layout.fragment_downloads) {

    val vm: DownloadsViewModel by viewModels {
        ViewModelFactory(DownloadsViewModel::class) {
            DownloadsViewModel(AppComponentProvider.getDatabase(requireContext()).downloadDao())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DownloadsAdapter(vm::onShowClicked)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.rvDownloads).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = ViewCompat.requireViewById<View>(view, R.id.tvNoDownloads)
        // The empty state once a load of the database has found no shows (whatever the server answered).
        adapter.addLoadStateListener { states ->
            val none = states.source.refresh is LoadState.NotLoading && adapter.itemCount == 0
            empty.visibility = if (none) View.VISIBLE else View.GONE
            list.visibility = if (none) View.GONE else View.VISIBLE
        }
        vm.downloadedShows.observe(viewLifecycleOwner) {
            dispatchResult({ data ->
                @Suppress("UNCHECKED_CAST")
                adapter.submitData(viewLifecycleOwner.lifecycle, data as PagingData<DownloadShowBundle>)
            }, it)
        }
        vm.events.observe(viewLifecycleOwner) { dispatchEvent({ event -> onUiEvent(this, event as UiEvent) }, it) }
    }

    companion object {
        @JvmStatic
        fun onUiEvent(fragment: DownloadsFragment, event: UiEvent) {
            if (event is DownloadsViewModel.OpenShow) fragment.openShowPage(event.showSlug, event.showId)
        }

        /** Hands an event of the view model to [handler] (the fragment's onUiEvent). */
        @JvmStatic
        fun dispatchEvent(handler: ((Any?) -> Any?)?, event: Any?) {
            handler?.invoke(event)
        }

        /** Hands a result of the view model (a page of shows) to [observer]. */
        @JvmStatic
        fun dispatchResult(observer: ((Any?) -> Any?)?, result: Any?) {
            observer?.invoke(result)
        }
    }
}
