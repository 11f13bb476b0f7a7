/*
 * Bindable view state for one item in a VIP section. It extends the regular section fields with a
 * description, a user review, an offer and a list of content media. Each constructor argument
 * seeds a delegated property. Equality and hashing consider only a key subset of fields, which
 * includes offer and contentItems.
 */
package app.section.model

import android.text.SpannableString
import binding.PropertyDelegates
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.ImageSize
import com.melvelio.aravali.vip.data.models.Offer
import com.melvelio.aravali.vip.data.models.UserReview
import java.util.ArrayList
import viewstate.BaseViewState

class VipSectionItem(
    id: Int?,
    sectionIndex: Int?,
    sectionSlug: String?,
    viewType: String?,
    uri: String?,
    title: String?,
    imageSize: ImageSize?,
    otherImage: String?,
    initLabels: ArrayList<Label>,
    genres: String?,
    rating: SpannableString?,
    episodesCountStr: String?,
    listenCountStr: SpannableString?,
    match: String?,
    description: String?,
    userReview: UserReview?,
    addToLibrary: Boolean?,
    playEpisodeStr: String? = null,
    resumeEpisode: CUPart? = null,
    offer: Offer? = null,
    contentItems: ArrayList<ShowMedia>? = null,
    eventData: EventData? = null
) : BaseViewState() {
    // Each property is registered under its binding field id with its initial value
    var id by PropertyDelegates.bindable(229, id)
    var sectionIndex by PropertyDelegates.bindable(457, sectionIndex)
    var sectionSlug by PropertyDelegates.bindable(459, sectionSlug)
    var viewType by PropertyDelegates.bindable(656, viewType)
    var uri by PropertyDelegates.bindable(633, uri)
    var title by PropertyDelegates.bindable(578, title)
    var imageSize by PropertyDelegates.bindable(232, imageSize)
    var otherImage by PropertyDelegates.bindable(316, otherImage)
    /**
     * The constructor takes an ArrayList, but the property is typed as List, so any List
     * implementation can be assigned later.
     */
    var labels: List<Label> by PropertyDelegates.bindable(256, initLabels)
    var genres by PropertyDelegates.bindable(197, genres)
    var rating by PropertyDelegates.bindable(389, rating)
    /**
     * Uses its own binding id, unlike SectionItem's similarly named episodeCountStr.
     */
    var episodesCountStr by PropertyDelegates.bindable(169, episodesCountStr)
    var listenCountStr by PropertyDelegates.bindable(269, listenCountStr)
    var match by PropertyDelegates.bindable(279, match)
    var description by PropertyDelegates.bindable(109, description)
    var userReview by PropertyDelegates.bindable(648, userReview)
    var addToLibrary by PropertyDelegates.bindable(4, addToLibrary)
    var playEpisodeStr by PropertyDelegates.bindable(342, playEpisodeStr)
    var resumeEpisode by PropertyDelegates.bindable(434, resumeEpisode)
    var offer by PropertyDelegates.bindable(303, offer)
    /**
     * Nullable: null means no media list, and equals treats null as different from an empty list.
     */
    var contentItems: List<ShowMedia>? by PropertyDelegates.bindable(75, contentItems)
    var eventData by PropertyDelegates.bindable(174, eventData)

    /**
     * Two items are equal when id, sectionSlug, sectionIndex, uri, addToLibrary, contentItems and
     * offer all match. Title, description, userReview and the other display fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipSectionItem) return false
        if (id != other.id) return false
        if (sectionSlug != other.sectionSlug) return false
        if (sectionIndex != other.sectionIndex) return false
        if (uri != other.uri) return false
        if (addToLibrary != other.addToLibrary) return false
        // Uses List equality, so two distinct lists holding equal ShowMedia in the same order
        // match; element equality depends on ShowMedia's equals.
        if (contentItems != other.contentItems) return false
        // Relies on Offer's own equals, so any change to offer makes the item unequal.
        if (offer != other.offer) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same seven fields as equals, in the same order, onto the base hash,
        // multiplying by 31 at each step; a null field adds 0.
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (sectionSlug?.hashCode() ?: 0)
        result = 31 * result + (sectionIndex?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (addToLibrary?.hashCode() ?: 0)
        result = 31 * result + (contentItems?.hashCode() ?: 0)
        result = 31 * result + (offer?.hashCode() ?: 0)
        return result
    }
}
