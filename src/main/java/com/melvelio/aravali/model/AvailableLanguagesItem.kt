package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A language a show is also available in (Show.availableLanguages): the language's [slug] and
 * [title], and the slug of the show told in it ([showSlug]), whose page a tap on it opens.
 */
@Parcelize
class AvailableLanguagesItem(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("show_slug") val showSlug: String? = null,
) : Parcelable
