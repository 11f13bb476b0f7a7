package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.KukuFMApplication
import database.AppComponentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the show's home feed section as in the library or not; the stored feed changes, so the
 * feed's paging source reloads and the section shows the new state.
 */
class LibraryToggle(
    private val viewModel: HomeFeedViewModel,
    private val showSlug: String,
    private val isInLibrary: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        AppComponentProvider.getDatabase(KukuFMApplication.getInstance()).homeFeedDao()
            .updateLibraryStatus(showSlug, isInLibrary)
    }
}
