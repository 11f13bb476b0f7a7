/*
 * Calling the object requests one page of items through the repository's apiService. The request
 * goes through safeApiCall, and ResponseMapper(20) maps the response.
 */
package novel.cache

import remote.BaseRepository
import unnamed.ResponseMapper

class PageFetchCoroutine(private val repository: NovelRepository, private val page : Int, private val params: HashMap<String, String>) {
    suspend operator fun invoke(): Any? {
        return BaseRepository.safeApiCall(repository, { repository.apiService.getPageItems(page, params) }, ResponseMapper(20))
    }
}
