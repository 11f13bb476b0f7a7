package com.melvelio.aravali.novel.data

import chapters.ChapterItem

/** A novel with its chapters as rows, the pages up to [page] put together. */
data class NovelResponse(
    val novel: Novel?,
    val chapters: ArrayList<ChapterItem>,
    val hasMore: Boolean,
    val page: Int,
)
