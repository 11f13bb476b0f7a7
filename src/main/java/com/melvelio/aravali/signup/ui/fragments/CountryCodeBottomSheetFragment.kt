/*
 * Shows a bottom sheet with a vertical list of country details, a search view and a close button.
 * onCreate picks a full-screen or regular dialog style from an AppDataManager flag, onCreateView
 * inflates the binding, and onViewCreated logs a view event and then wires the views. The adapter
 * is filled with the full CountryDetailsProvider list when it is set up, and again whenever the
 * search close icon clears the query. Because binding is nullable, each helper skips its view work
 * while binding is null.
 */
package com.melvelio.aravali.signup.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import analytics.AnalyticsTracker
import analytics.event
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvelio.aravali.R
import countries.CountryDetailsProvider
import databinding.ListCallback
import login.CountryCodeAdapter
import preferences.AppDataManager
import utils.SearchViewUtils

class CountryCodeBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView assigns it, so every binding?.let block before that point does
     * nothing.
     */
    private var binding: ListCallback? = null
    /**
     * Created only in initAdapter; hideSearchResults is public and checks isInitialized because it
     * may run before the adapter exists.
     */
    private lateinit var mAdapter: CountryCodeAdapter
    /**
     * Attaches the adapter and a vertical, non-reversed LinearLayoutManager only when binding is
     * set, but loads the full country list into the adapter in either case.
     */
    private fun initAdapter() {
        mAdapter = CountryCodeAdapter(requireContext())
        binding?.let {
            it.countryCodeRecyclerView.adapter = mAdapter
            it.countryCodeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        mAdapter.updateCountryCodeList(CountryDetailsProvider.countryDetails)
    }

    private fun initViews() {
        // initAdapter runs inside this block, so without a binding no adapter is created and
        // mAdapter stays uninitialized.
        binding?.let { b ->
            initAdapter()
            with(b.searchView) {
                // The SearchView's own close icon is looked up by id and given this listener,
                // which empties the query, drops focus and restores the full list.
                with(findViewById<ImageView>(R.id.search_close_btn)) {
                    setOnClickListener {
                        // If this raises onQueryTextChange, the empty text fails the length check
                        // there, so hideSearchResults is what resets the list.
                        setSearchText("")
                        b.searchView.clearFocus()
                        hideSearchResults()
                    }
                }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false leaves submit handling to the SearchView's default
                    // behaviour.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Null or empty text is ignored, and any non-empty text is passed on to
                        // getSearchResults.
                        if (newText != null && newText.length > 0) {
                            getSearchResults(newText)
                        }
                        return false
                    }
                })
            }
            b.closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setSearchText(str: String) {
        // Does nothing when the binding or its search view is null.
        binding?.searchView?.let {
            SearchViewUtils.setQueryText(it, str)
        }
    }

    fun getSearchResults(str: String) {}
    fun hideSearchResults() {
        if (::mAdapter.isInitialized) {
            mAdapter.updateCountryCodeList(CountryDetailsProvider.countryDetails)
        }
        // The list is refilled with the full data before the results container is hidden.
        binding?.searchResultsContainer?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to be called here, before the dialog is created, for the chosen theme to
        // take effect.
        if (AppDataManager.useFullScreenBottomSheet())
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogFullScreenStyle)
        else
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching it to container, because the dialog attaches it
        // itself.
        binding = ListCallback.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including each time the sheet is shown again.
        AnalyticsTracker.event("country_code_bottomsheet_viewed").initSession()
        initViews()
    }

    companion object {
        const val TAG: String = "b"

        @JvmStatic
        fun newInstance(): CountryCodeBottomSheetFragment {
            return CountryCodeBottomSheetFragment()
        }
    }
}
