/*
 * Fetches the language map from the API only for a kind-1 refresh while the repository is idle.
 */
package home.feed

import androidx.paging.LoadType
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import util.ParcelListHelper

internal class HomeFeedLangRequest(
    private val kind: Int,
    private val refreshType: LoadType,
    private val repository: Showtime
) {
    suspend operator fun invoke(scope: CoroutineScope): Response<*>? {
        // Every other kind or load type returns null without calling the API.
        if (kind != 1 || refreshType != LoadType.REFRESH) return null
        if (repository.isLoading) return null
        val map = HashMap<String, String>().apply {
            ParcelListHelper.putParam("lang", this)
        }
        return repository.api.fetchLangMap(map)
    }
}
