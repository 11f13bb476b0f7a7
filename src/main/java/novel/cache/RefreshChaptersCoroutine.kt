/*
 * Calling the object fetches list items with params through safeApiCall. PagedResponseMapper maps
 * the response, built with the page number and the same uploadSlug host.
 */
package novel.cache

import mappers.PagedResponseMapper
import remote.BaseRepository

class RefreshChaptersCoroutine(private val uploadSlug: NovelCacheHost, private val params: HashMap<String, String>, private val page: Int) {

    suspend operator fun invoke(): Any? {
        return BaseRepository.safeApiCall(uploadSlug, { uploadSlug.apiService.getListItems(params) }, PagedResponseMapper(page, uploadSlug, 2))
    }
}
