package local

import com.google.gson.Gson
import com.melvelio.aravali.model.response.ShowDetailsResponse
import prefs.PrefsStore

/**
 * The show details last fetched, kept on the device (as JSON, by the show's id and by its slug) so
 * that they can be shown when the network fails.
 */
class ShowLocalDataSource {
    private val gson = Gson()

    /** Keeps [data] under its show's id and slug; details without a show are not kept. */
    fun saveShowDetails(data: ShowDetailsResponse?) {
        val show = data?.show ?: return
        val json = gson.toJson(data)
        show.id?.let { PrefsStore.putString("show_details_id_$it", json) }
        show.slug?.let { PrefsStore.putString("show_details_slug_$it", json) }
    }

    fun fetchShowDetails(id: Int): ShowDetailsResponse? = read("show_details_id_$id")

    fun fetchShowDetailsBySlug(slug: String?): ShowDetailsResponse? = slug?.let { read("show_details_slug_$it") }

    private fun read(key: String): ShowDetailsResponse? =
        PrefsStore.getString(key, null)?.let { gson.fromJson(it, ShowDetailsResponse::class.java) }
}
