/*
 * Navigation direction from the common list screen to the show page, carrying ten values. The
 * Navigation library reads actionId to pick the destination and arguments to build the Bundle it
 * hands over. equals, hashCode and toString make two directions with the same values
 * interchangeable, for example as map keys. Each read of arguments builds a fresh Bundle, so
 * changing that Bundle does not alter this object.
 */
package app.nav.args

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvelio.aravali.R
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.SearchMeta
import java.io.Serializable

/**
 * Nullable values are not skipped: arguments writes each of them under its key as null.
 */
class ActionCommonListFragmentToShowPage(
    val show_id: Int,
    val show_slug: String?,
    val source: String?,
    val is_show_edit_mode: Boolean,
    val navigate_to: String?,
    val event_data: EventData?,
    val uri: Uri?,
    val search_meta: SearchMeta?,
    val autoplay_trailer: Boolean,
    val isFromReelItem: Boolean
) : NavDirections {

    override fun toString(): String {
        return "ActionCommonListFragmentToShowPage(showId=" + show_id + ", showSlug=" + show_slug + ", source=" + source + ", isShowEditMode=" + is_show_edit_mode + ", navigateTo=" + navigate_to + ", eventData=" + event_data + ", uri=" + uri + ", searchMeta=" + search_meta + ", autoplayTrailer=" + autoplay_trailer + ", isFromReelItem=" + isFromReelItem + ")"
    }

    /**
     * Starts from show_id and folds in each later field with result = 31 * result + hash, where a
     * null adds 0; with show_id 2 and a null show_slug, the second step gives 62.
     */
    override fun hashCode(): Int {
        var result = show_id
        result = 31 * result + (show_slug?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + is_show_edit_mode.hashCode()
        result = 31 * result + (navigate_to?.hashCode() ?: 0)
        result = 31 * result + (event_data?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (search_meta?.hashCode() ?: 0)
        result = 31 * result + autoplay_trailer.hashCode()
        result = 31 * result + isFromReelItem.hashCode()
        return result
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch; these
     * are the same fields hashed above, so equal objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionCommonListFragmentToShowPage) {
            return false
        }
        if (this.show_id != other.show_id) {
            return false
        }
        if (this.show_slug != other.show_slug) {
            return false
        }
        if (this.source != other.source) {
            return false
        }
        if (this.is_show_edit_mode != other.is_show_edit_mode) {
            return false
        }
        if (this.navigate_to != other.navigate_to) {
            return false
        }
        if (this.event_data != other.event_data) {
            return false
        }
        if (this.uri != other.uri) {
            return false
        }
        if (this.search_meta != other.search_meta) {
            return false
        }
        if (this.autoplay_trailer != other.autoplay_trailer) {
            return false
        }
        if (this.isFromReelItem != other.isFromReelItem) {
            return false
        }
        return true
    }

    override val actionId: Int
        get() = R.id.action_common_list_fragment_to_show_page

    /**
     * Keys are snake_case names, and the Kotlin property isFromReelItem is stored as
     * is_from_reel_item.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt("show_id", show_id)
                putString("show_slug", show_slug)
                putString("source", source)
                putBoolean("is_show_edit_mode", is_show_edit_mode)
                putString("navigate_to", navigate_to)
                // Chooses putParcelable or putSerializable from the declared class, checked at
                // runtime; if the class is neither, event_data is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(EventData::class.java)) {
                    putParcelable("event_data", event_data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EventData::class.java)) {
                    putSerializable("event_data", event_data as Serializable?)
                }
                // Uri implements Parcelable, so this branch stores it with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("uri", uri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("uri", uri as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(SearchMeta::class.java)) {
                    putParcelable("search_meta", search_meta as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchMeta::class.java)) {
                    putSerializable("search_meta", search_meta as Serializable?)
                }
                // Inside Bundle().apply the receiver is the Bundle, so the qualified this makes
                // clear the value comes from the direction, as it does for isFromReelItem below.
                putBoolean("autoplay_trailer", this@ActionCommonListFragmentToShowPage.autoplay_trailer)
                putBoolean("is_from_reel_item", this@ActionCommonListFragmentToShowPage.isFromReelItem)
            }
        }
}
