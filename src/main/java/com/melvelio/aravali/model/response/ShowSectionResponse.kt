/*
 * Holds a titled group of shows, optionally tied to an author. ShowDetailsResponse reuses it for
 * its author, recommendation and multilingual sections.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.melvelio.aravali.model.Author
import com.melvelio.aravali.model.Show
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowSectionResponse(
    var title: String? = null,
    var author: Author? = null,
    var items: ArrayList<Show>? = null
) : Parcelable
