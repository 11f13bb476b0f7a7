package images

import android.net.Uri

/** The Uri of an image named by its URL, as media metadata takes its artwork. */
object ImageUriUtils {
    @JvmStatic
    fun getImageUri(url: String): Uri = Uri.parse(url)
}
