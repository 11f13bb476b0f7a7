/*
 * Navigation direction from the top-rated review list to the show page, with the same ten
 * arguments and Bundle keys as the action from the common list. actionId names the navigation
 * action resource, and arguments packs the values into a new Bundle on every read. equals and
 * hashCode cover every field, so two directions built from identical values compare equal and hash
 * alike.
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
 * Only show_id and the three booleans always carry a value; the string and model fields may be
 * null and then reach the Bundle as explicit null entries.
 */
class ActionTopRatedReviewListFragmentToShowPage(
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
        return "ActionTopRatedReviewListFragmentToShowPage(showId=" + show_id + ", showSlug=" + show_slug + ", source=" + source + ", isShowEditMode=" + is_show_edit_mode + ", navigateTo=" + navigate_to + ", eventData=" + event_data + ", uri=" + uri + ", searchMeta=" + search_meta + ", autoplayTrailer=" + autoplay_trailer + ", isFromReelItem=" + isFromReelItem + ")"
    }

    /**
     * The hash is seeded with show_id, then each field in turn is folded in after multiplying by
     * 31; booleans add their Boolean hash and null fields add 0.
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
     * Compares field by field after the identity and type checks; an object of any other class
     * never compares equal, even with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionTopRatedReviewListFragmentToShowPage) {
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
        get() = R.id.action_top_rated_review_list_fragment_to_show_page

    /**
     * Keys must match the names the receiving side looks up, and the property isFromReelItem goes
     * under is_from_reel_item.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt("show_id", show_id)
                putString("show_slug", show_slug)
                putString("source", source)
                putBoolean("is_show_edit_mode", is_show_edit_mode)
                putString("navigate_to", navigate_to)
                // A type check on the declared EventData class picks the put method; a class that
                // is neither Parcelable nor Serializable would leave event_data out without any
                // error.
                if (Parcelable::class.java.isAssignableFrom(EventData::class.java)) {
                    putParcelable("event_data", event_data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EventData::class.java)) {
                    putSerializable("event_data", event_data as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("uri", uri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("uri", uri as Serializable?)
                }
                // SearchMeta follows the same rule; the Parcelable check comes first, so a class
                // implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SearchMeta::class.java)) {
                    putParcelable("search_meta", search_meta as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchMeta::class.java)) {
                    putSerializable("search_meta", search_meta as Serializable?)
                }
                // The qualified this reads the direction's property rather than anything on the
                // Bundle receiver of apply.
                putBoolean(
                    "autoplay_trailer",
                    this@ActionTopRatedReviewListFragmentToShowPage.autoplay_trailer
                )
                putBoolean(
                    "is_from_reel_item",
                    this@ActionTopRatedReviewListFragmentToShowPage.isFromReelItem
                )
            }
        }
}
