/*
 * Wraps a page number and force-refresh flag, passing both to the repository's loadPage when
 * invoked.
 */
package home.feed

import kotlinx.coroutines.CoroutineScope

internal class HomeFeedPageContinuation(
    private val repository: Showtime,
    private val page: Int,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = repository.loadPage(page, forceRefresh)
}
