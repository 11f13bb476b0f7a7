package com.melvelio.aravali.novel.data

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.ImageSize

/** One chapter of a novel as the API lists it; [readTime] is in seconds. */
data class Chapter(
    @SerializedName("slug") var chapterSlug: String? = null,
    @SerializedName("image_sizes") var imageSizes: ImageSize? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("read_time") var readTime: Long? = null,
)
