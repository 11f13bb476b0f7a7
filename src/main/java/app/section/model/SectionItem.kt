/*
 * Bindable view state for one item in a content section. Each constructor argument seeds a
 * delegated property, and later assignments go through the same delegates. Equality and hashing
 * look only at identity-like fields, not at the display text.
 */
package app.section.model

import android.text.SpannableString
import binding.PropertyDelegates
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.ImageSize
import java.util.ArrayList
import viewstate.BaseViewState

class SectionItem(
    id: Int?,
    index: Int?,
    sectionSlug: String?,
    showSlug: String?,
    viewType: String?,
    uri: String?,
    title: String?,
    imageSize: ImageSize?,
    otherImage: String?,
    initLabels: ArrayList<Label>,
    genres: String?,
    rating: SpannableString?,
    episodeCountStr: String?,
    listenCountStr: SpannableString?,
    match: String?,
    addToLibrary: Boolean?,
    resumeEpisode: CUPart? = null,
    playEpisodeStr: String? = null,
    itemDrawable: Int? = null,
    sectionTitle: String? = null,
    eventData: EventData? = null,
) : BaseViewState() {
    // Each property is registered under its binding field id with its initial value
    var id by PropertyDelegates.bindable(229, id)
    var index by PropertyDelegates.bindable(234, index)
    var sectionSlug by PropertyDelegates.bindable(459, sectionSlug)
    var showSlug by PropertyDelegates.bindable(523, showSlug)
    var viewType by PropertyDelegates.bindable(656, viewType)
    var uri by PropertyDelegates.bindable(633, uri)
    var title by PropertyDelegates.bindable(578, title)
    var imageSize by PropertyDelegates.bindable(232, imageSize)
    var otherImage by PropertyDelegates.bindable(316, otherImage)
    /**
     * The constructor takes an ArrayList, but the property is typed as a read-only List, so any
     * List can be assigned later.
     */
    var labels: List<Label> by PropertyDelegates.bindable(256, initLabels)
    var genres by PropertyDelegates.bindable(197, genres)
    var rating by PropertyDelegates.bindable(389, rating)
    var episodeCountStr by PropertyDelegates.bindable(156, episodeCountStr)
    var listenCountStr by PropertyDelegates.bindable(269, listenCountStr)
    var match by PropertyDelegates.bindable(279, match)
    /**
     * This is the only property without a constructor parameter; it starts null and can only be
     * set after construction.
     */
    var description: String? by PropertyDelegates.bindable(109, null)
    var addToLibrary by PropertyDelegates.bindable(4, addToLibrary)
    var resumeEpisode by PropertyDelegates.bindable(434, resumeEpisode)
    var playEpisodeStr by PropertyDelegates.bindable(342, playEpisodeStr)
    var itemDrawable by PropertyDelegates.bindable(239, itemDrawable)

    var sectionTitle by PropertyDelegates.bindable(460, sectionTitle)

    var eventData by PropertyDelegates.bindable(174, eventData)

    /**
     * Two items are equal when id, showSlug, sectionSlug, index, uri and addToLibrary all match.
     * Title, labels, rating, counts, eventData and the other fields are ignored, so two items that
     * differ only in title compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionItem) return false
        if (id != other.id) return false
        if (showSlug != other.showSlug) return false
        if (sectionSlug != other.sectionSlug) return false
        if (index != other.index) return false
        if (uri != other.uri) return false
        // Toggling addToLibrary makes an otherwise identical item unequal.
        if (addToLibrary != other.addToLibrary) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals onto the base hash, multiplying by 31 at each step;
        // a null field adds 0.
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (sectionSlug?.hashCode() ?: 0)
        result = 31 * result + (showSlug?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (addToLibrary?.hashCode() ?: 0)
        return result
    }
}
