/*
 * Parcelable record of a physical book's link, button text, description and a nullable
 * third-episode id.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalBookData(
    val book_link: String?,
    val btn_text: String?,
    val description: String?,
    val third_episode_id: Int?
):Parcelable
