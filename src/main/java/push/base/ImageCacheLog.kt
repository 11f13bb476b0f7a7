/*
 * Builds memory cache texts that include the image url: type 0 for removal and any other type for
 * saving. The url is fixed at construction.
 */
package push.base

import kotlin.jvm.internal.Lambda

class ImageCacheLog(
    @JvmField val cache: MemoryImageCache,
    @JvmField val imageUrl: String,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "PushBase_8.1.0_MemoryCache removeImageFromCache(): Removing image from Cache -$imageUrl"
            else -> "PushBase_8.1.0_MemoryCache Saving image in Memory Cache - $imageUrl"
        }
    }
}
