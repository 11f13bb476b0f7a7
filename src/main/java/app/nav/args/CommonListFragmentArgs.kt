/*
 * Typed arguments for the common list screen, rebuilt from a navigation Bundle by fromBundle. Only
 * uri is required, and every other key falls back to a default when absent. event_data is read
 * back only if its class can be stored in a Bundle. equals and hashCode cover all seven values.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvelio.aravali.model.EventData
import java.io.Serializable

class CommonListFragmentArgs(
    val uri: String,
    val slug: String?,
    val title: String?,
    val view_type: Int,
    val type: String?,
    val event_data: EventData?,
    val show_filters: Boolean
) : NavArgs {

    override fun toString(): String {
        return "CommonListFragmentArgs(uri=" + uri + ", slug=" + slug + ", title=" + title + ", viewType=" + view_type + ", type=" + type + ", eventData=" + event_data + ", showFilters=" + show_filters + ")"
    }

    /**
     * uri seeds the hash and view_type is added as its raw Int; for a uri hash h with null slug
     * and title, the third step gives 961 * h before view_type is added.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + view_type
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (event_data?.hashCode() ?: 0)
        result = 31 * result + show_filters.hashCode()
        return result
    }

    /**
     * All seven fields must match, checked in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommonListFragmentArgs) {
            return false
        }
        if (this.uri != other.uri) {
            return false
        }
        if (this.slug != other.slug) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.view_type != other.view_type) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.event_data != other.event_data) {
            return false
        }
        if (this.show_filters != other.show_filters) {
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonListFragmentArgs {
            // Sets this class's loader so that Parcelable values such as event_data can be
            // unmarshalled when read.
            bundle.setClassLoader(CommonListFragmentArgs::class.java.classLoader)
            // A missing uri throws IllegalArgumentException in the else branch, and a uri that is
            // present but null throws one here.
            if (bundle.containsKey("uri")) {
                val uri = bundle.getString("uri")
                    ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                // Optional keys: an absent slug or title becomes null, an absent view_type 0, an
                // absent type the fixed string below, and an absent show_filters false.
                val slug = if (bundle.containsKey("slug")) bundle.getString("slug") else null
                val title = if (bundle.containsKey("title")) bundle.getString("title") else null
                val view_type = if (bundle.containsKey("view_type")) bundle.getInt("view_type")
                else 0
                val type = if (bundle.containsKey("type")) bundle.getString("type")
                else "Constants.SHOW"
                // Without event_data, the args are built with a null event_data and no type check
                // at all.
                if (!bundle.containsKey("event_data")) {
                    return CommonListFragmentArgs(
                        uri,
                        slug,
                        title,
                        view_type,
                        type,
                        null,
                        if (bundle.containsKey("show_filters"))
                            bundle.getBoolean("show_filters") else false
                    )
                }
                // With event_data present, EventData must be Parcelable or Serializable; the value
                // is fetched with the untyped get and cast, so a stored value of another type
                // throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(EventData::class.java)
                    || Serializable::class.java.isAssignableFrom(EventData::class.java)
                ) {
                    val event_data = bundle.get("event_data") as EventData?
                    return CommonListFragmentArgs(
                        uri,
                        slug,
                        title,
                        view_type,
                        type,
                        event_data,
                        if (bundle.containsKey("show_filters"))
                            bundle.getBoolean("show_filters")
                        else false
                    )
                }
                // Reached only when event_data is present but EventData fits neither Bundle type.
                throw UnsupportedOperationException(
                    java.lang.StringBuilder()
                        .append(EventData::class.java.name)
                        .append(" must implement Parcelable or Serializable or must be an Enum.")
                        .toString()
                )
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
