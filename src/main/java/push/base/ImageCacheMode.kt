/*
 * Declares the two image cache modes, MEMORY and NONE.
 */
package push.base

enum class ImageCacheMode { MEMORY, NONE }
