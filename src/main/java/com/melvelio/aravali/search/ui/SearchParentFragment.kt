package com.melvelio.aravali.search.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.config.AppConfig
import app.dispatch3.SearchViewModel
import app.nav.args.ActionCommonListFragmentToShowPage
import app.viewmodel.ViewModelFactory
import bindings.SearchParentBinding
import com.melvelio.aravali.R
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.search.data.SearchGridResultsResponse
import com.melvelio.aravali.search.data.SearchResultItem
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.launch
import navigation.navigateSafely
import viewbinding.FragmentViewBindingDelegate

/**
 * The Discover tab: the user types a query, the API's results for it are listed, and a tapped
 * show opens its page. While the field is empty its hint cycles through the config's search terms
 * for this screen.
 */
class SearchParentFragment : BaseFragment(R.layout.search_parent) {
    @Suppress("UNCHECKED_CAST")
    val args: SearchParentFragmentArgs by NavArgsLazy(SearchParentFragmentArgs::class, FragmentLazyProvider(this, 2) as () -> Bundle)
    val vm: SearchViewModel by viewModels { ViewModelFactory(this) }
    val mBinding by FragmentViewBindingDelegate(SearchParentBinding::class.java, this)

    /** The hint shown next; kept across view recreations. */
    var searchSuggestionCurrentIndex = 0

    /** The query whose results were last reported viewed. */
    var oldQuery: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        binding.etSearch.doAfterTextChanged { text ->
            binding.searchHintText.visibility = if (text.isNullOrEmpty()) View.VISIBLE else View.GONE
            vm.setQuery(text?.toString().orEmpty())
        }
        if (savedInstanceState == null && !args.query.isNullOrEmpty()) binding.etSearch.setText(args.query)
        if (args.showKeyboard) binding.etSearch.post { runPendingAction(this) }
        val terms = AppConfig.dynamicPlaceHolders.find { it.screenName == "search" }?.searchTerms
        if (!terms.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch { searchSuggestionRotator(binding, ArrayList<CharSequence>(terms), this@SearchParentFragment) }
        }
        binding.cvSearchResults.setContent { SearchResults(this) }
    }

    /** The titles of the collections among the results, comma separated; null when there are none. */
    fun getCollections(x: SearchGridResultsResponse?): String? =
        x?.items?.filter { it.type == "collection" }?.mapNotNull { it.title }?.takeIf { it.isNotEmpty() }?.joinToString(",")

    /** The slug of the first collection among the results. */
    fun getCollectionSlug(x: SearchGridResultsResponse?): String? =
        x?.items?.firstOrNull { it.type == "collection" }?.slug

    /** Opens the page of a tapped show; other results have no page. */
    fun openResult(item: SearchResultItem) {
        if (item.type != "show") return
        navigateSafely(ActionCommonListFragmentToShowPage(item.id ?: 0, item.slug, "search", false, null, null, null, null, false, false))
    }

    companion object {
        /** Focuses the search field and shows the keyboard for it. */
        @JvmStatic
        fun runPendingAction(fragment: SearchParentFragment) {
            val field = fragment.mBinding?.etSearch ?: return
            field.requestFocus()
            ContextCompat.getSystemService(field.context, InputMethodManager::class.java)?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/** The results of the current query: placeholder rows while they load, the list, its empty state, or the error with a retry. */
@Composable
private fun SearchResults(fragment: SearchParentFragment) {
    val result by fragment.vm.results.collectAsState()
    val listState = rememberLazyListState()
    when (val r = result) {
        null -> Unit
        is RequestResult.Loading -> LazyColumn(Modifier.fillMaxSize()) {
            items(6) { ComposeLambdaFunction.LazyItemContent(this, currentComposer, 0) }
        }
        is RequestResult.Success -> {
            LaunchedEffect(r.data) { fragment.SearchResultsViewedAction(r.data, listState) }
            val items = r.data.items.orEmpty()
            if (items.isEmpty()) Text(stringResource(R.string.search_no_results, r.data.query.orEmpty()), Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                items(items) { item ->
                    Text(item.title.orEmpty(), Modifier.fillMaxWidth().clickable { fragment.openResult(item) }.padding(16.dp))
                }
                item { ComposeLambdaFunction.LazyItemWithFooter(this, currentComposer, 0) }
            }
        }
        else -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.something_went_wrong_try_again))
            Button(onClick = fragment.vm::retry) { ComposeLambdaFunction.RetryButtonContent(this, currentComposer, 0) }
        }
    }
}
