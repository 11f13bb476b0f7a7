/*
 * Fetches the current page on Dispatchers.IO, stores it in _uiState, passes it with the flag to
 * isActive, then suspends for one second before returning.
 */
package com.melvelio.aravali.mySpace

import appdata.AppDataManager
import appdata.getAppLangParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MySpaceViewModel.loadPageJob(navigateOnBottomNav: Boolean) {
    // Read once so the request map and the fetch use the same page number.
    val currentPage = page
    val map = hashMapOf("page" to currentPage.toString(), "lang" to AppDataManager.getAppLangParam())
    val data = withContext(Dispatchers.IO) {
        myLibraryRepository.fetchPage(
            map = map,
            page = currentPage
        )
    }
    _uiState.value = data
    isActive(data, navigateOnBottomNav)
    delay(1000L)
}
