package com.melvelio.aravali.model

/**
 * How far a chapter of a novel has been read on this device, as the chapter_entity table keeps it
 * (dao.ChapterDao); key [slug].
 */
data class ChapterEntity(
    val slug: String,
    val novelSlug: String,
    val scrollPosition: Int?,
    val scrollPercentage: Int?,
)
