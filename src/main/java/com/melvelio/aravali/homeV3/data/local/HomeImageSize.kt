/*
 * Holds image URLs at several sizes and picks one to suit a display width.
 */
package com.melvelio.aravali.homeV3.data.local

data class HomeImageSize(
    val size100: String?,
    val size200: String?,
    val size300: String?,
    val size360: String?,
    val size480: String?,
)

fun HomeImageSize.getByWidth(width: Int): String? {
    /**
     * Adjacent ranges share endpoints and the first match wins, so width 175 gives size100, 300
     * gives size200 and 340 gives size300.
     */
    return when (width) {
        in Int.MIN_VALUE..175 -> {
            size100
        }

        in 175..300 -> {
            size200
        }

        in 300..340 -> {
            size300
        }

        in 340..400 -> {
            size360
        }

        in 400..Int.MAX_VALUE -> {
            size480
        }

        else -> {
            null
        }
    }
}
