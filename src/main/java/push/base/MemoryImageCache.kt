/*
 * Removes images by url from one bitmap map held in the companion, so every MemoryImageCache
 * instance shares the same entries.
 */
package push.base

import android.graphics.Bitmap
import app.core2.SdkInstance

class MemoryImageCache(
    @JvmField val sdkInstance: SdkInstance
) {

    fun removeImageFromCache(largeIconUrl: String) {
        // Blank urls, including empty or whitespace-only strings, are logged and skipped, while
        // removing a url that is not in the map still logs the removal.
        if (largeIconUrl.isBlank()) {
            sdkInstance.logger.log(message = ImageCacheBlankLog(this, 0))
            return
        }

        try {
            imageCache.remove(largeIconUrl)
            sdkInstance.logger.log(message = ImageCacheLog(this, largeIconUrl, 0))
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception, message = ImageCacheBlankLog(this, 1))
        }
    }

    companion object {
        @JvmField
        val imageCache = HashMap<String, Bitmap>()
    }
}
