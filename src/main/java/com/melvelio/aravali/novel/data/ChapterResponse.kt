package com.melvelio.aravali.novel.data

/**
 * A chapter to read: the API's novel and chapter, with the reading progress saved on the device
 * for it (both null when none is saved).
 */
data class ChapterResponse(
    val novel: Novel?,
    val chapter: Chapter?,
    val scrollPosition: Int?,
    val scrollPercentage: Int?,
)
