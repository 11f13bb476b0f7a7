/*
 * Gives the two memory cache removal texts: type 0 when the image url is blank, and any other type
 * with nothing after the colon, used when removal throws.
 */
package push.base

import kotlin.jvm.internal.Lambda

class ImageCacheBlankLog(
    @JvmField val cache: MemoryImageCache,
    @JvmField val type: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "PushBase_8.1.0_MemoryCache removeImageFromCache(): Image Url is Blank"
            else -> "PushBase_8.1.0_MemoryCache removeImageFromCache() : "
        }
    }
}
