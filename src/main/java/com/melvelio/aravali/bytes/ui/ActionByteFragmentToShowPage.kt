/*
 * Holds the arguments for the navigation action from the byte screen to the show page. When the
 * navigation component reads `arguments`, it packs them into a Bundle under fixed string keys.
 * `actionId` names the action. Because all fields are vals, `arguments` builds an equal new Bundle
 * on every read.
 */
package com.melvelio.aravali.bytes.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvelio.aravali.R
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.SearchMeta
import java.io.Serializable

data class ActionByteFragmentToShowPage(
    val showId: Int,
    val showSlug: String?,
    val source: String?,
    val isShowEditMode: Boolean,
    val navigateTo: String?,
    val eventData: EventData?,
    val uri: Uri?,
    val searchMeta: SearchMeta?,
    val autoplayTrailer: Boolean,
    val isFromReelItem: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_byteFragment_to_showPage

    /**
     * Each key must match the name the show page reads. Nullable strings are still written, so a
     * null showSlug becomes a null entry under show_slug rather than a missing key.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt("show_id", this@ActionByteFragmentToShowPage.showId)
                putString("show_slug", this@ActionByteFragmentToShowPage.showSlug)
                putString("source", this@ActionByteFragmentToShowPage.source)
                putBoolean("is_show_edit_mode", this@ActionByteFragmentToShowPage.isShowEditMode)
                putString("navigate_to", this@ActionByteFragmentToShowPage.navigateTo)
                // The branch depends on the declared class, not on the value. If EventData is
                // Parcelable it is stored with putParcelable, otherwise if it is Serializable with
                // putSerializable. If it is neither, no event_data key is written.
                if (Parcelable::class.java.isAssignableFrom(EventData::class.java)) {
                    this.putParcelable("event_data", this@ActionByteFragmentToShowPage.eventData as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventData::class.java)) {
                    this.putSerializable("event_data", this@ActionByteFragmentToShowPage.eventData as? Serializable)
                }

                // android.net.Uri implements Parcelable, so this first branch is the one that
                // runs, and a null uri is stored as a null Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    this.putParcelable("uri", this@ActionByteFragmentToShowPage.uri as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    this.putSerializable("uri", this@ActionByteFragmentToShowPage.uri as? Serializable)
                }

                // SearchMeta follows the same rule as EventData, under the search_meta key.
                if (Parcelable::class.java.isAssignableFrom(SearchMeta::class.java)) {
                    this.putParcelable("search_meta", this@ActionByteFragmentToShowPage.searchMeta as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchMeta::class.java)) {
                    this.putSerializable("search_meta", this@ActionByteFragmentToShowPage.searchMeta as? Serializable)
                }

                putBoolean("autoplay_trailer", this@ActionByteFragmentToShowPage.autoplayTrailer)
                putBoolean("is_from_reel_item", this@ActionByteFragmentToShowPage.isFromReelItem)
            }
        }
}
