package com.melvelio.aravali.novel.data

import com.google.gson.annotations.SerializedName

/** A novel and one page of its chapters, as the API returns them; hasMore says whether more pages follow. */
data class NovelDetailsResponse(
    @SerializedName("novel") var novel: Novel? = null,
    @SerializedName("chapters") var chapters: ArrayList<Chapter>? = null,
    @SerializedName("has_more") var hasMore: Boolean? = null,
)
