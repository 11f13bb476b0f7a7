package com.melvelio.aravali.novel.data

import com.google.gson.annotations.SerializedName

/** One chapter of a novel, with the novel it belongs to. */
data class GetChapterForNovelResponse(
    @SerializedName("novel") var novel: Novel? = null,
    @SerializedName("chapter") var chapter: Chapter? = null,
)
