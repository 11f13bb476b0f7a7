/*
 * Wraps a single saveChapter request for one novel and chapter slug, so calling the object runs
 * that request as a suspend call.
 */
package novel.cache

import cache.CacheApiService

class NovelSaveCoroutine(private val api : CacheApiService, private val novelSlug: String, private val chapterSlug : String,  private val params: HashMap<String, String>) {

    suspend operator fun invoke(): Any? {
        return api.apiService.saveChapter(novelSlug, chapterSlug, params)
    }
}
