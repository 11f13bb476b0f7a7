/*
 * Defines the immutable-style section models that make up a home feed, one nested data class per
 * kind of section: discount ad, show list, banner, quick-access items, web view, renewal and
 * generic snippets, reel trailers and single shows. Each passes a slug and a view type to the
 * HomeFeedSection base constructor and replaces the generated equals and hashCode with
 * hand-written versions. Those versions choose which fields count for equality, sometimes leaving
 * out titles, descriptions, event data or display-only text. In each class, hashCode folds in
 * exactly the fields that equals compares, on top of the base class hash.
 */
package com.melvelio.aravali.homeV3.ui.viewstates

import viewstate.ContentItemState
import feed.HomeFeedSection
import app.player.settings.ViewVisibility
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.melvelio.aravali.homeV3.domain.models.DiscountAdvertisementData
import com.melvelio.aravali.homeV3.domain.models.HomeFeedWithShowsModel
import com.melvelio.aravali.homeV3.domain.models.PinnedReview
import com.melvelio.aravali.homeV3.domain.models.PlayableUrl
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.ImageSize
import com.melvelio.aravali.model.OtherImages
import com.melvelio.aravali.reels.data.ReelTrailerData

/**
 * Holds no state of its own and only groups the section types. The nested classes are not inner,
 * so they are built without an outer instance, and they extend HomeFeedSection, not this class.
 */
open class HomeFeedUiModel {
    /**
     * Only equals and hashCode are hand-written, so the generated copy, toString and componentN
     * functions still cover all eight fields, title and description included.
     */
    data class DiscountAdSection(
        val slug: String,
        val title: String,
        val index: Int,
        val viewType: Int,
        val deeplink: String?,
        val description: String?,
        val discountAdData: DiscountAdvertisementData?,
        val eventData: EventData?
    ): HomeFeedSection(
        slug,
        viewType
    ) {
        // Title and description are left out of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Data classes are final, so this check lets through only another DiscountAdSection
            // and never a subclass.
            if (other !is DiscountAdSection) return false
            if (slug != other.slug) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            if (deeplink != other.deeplink) return false
            if (discountAdData != other.discountAdData) return false
            if (eventData != other.eventData) return false
            return true
        }

        override fun hashCode(): Int {
            // Starts from the base hash, then folds in each compared field as 31 * result +
            // fieldHash, with null adding 0; for example, a running result r followed by index 3
            // gives 31r + 3. Title and description are not folded in, so sections that differ only
            // there hash alike.
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + (deeplink?.hashCode() ?: 0)
            result = 31 * result + (discountAdData?.hashCode() ?: 0)
            result = 31 * result + (eventData?.hashCode() ?: 0)
            return result
        }
    }


    /**
     * Every constructor field takes part in equals and hashCode, including shows, which is a var;
     * reassigning it changes both.
     */
    data class ShowListSection(
        val slug: String,
        val title: String,
        val index: Int,
        val viewType: Int,
        val sectionIcon: String?,
        var shows: List<ContentItemState>,
        val uri: String?,
        val hasNext: Boolean,
    ) : HomeFeedSection(
        slug = slug,
        viewType = viewType
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowListSection) return false
            if (slug != other.slug) return false
            if (title != other.title) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            if (sectionIcon != other.sectionIcon) return false
            // List equality needs the same size and pairwise equal elements in the same order, so
            // the result depends on how ContentItemState defines equals.
            if (shows != other.shows) return false
            if (uri != other.uri) return false
            return hasNext == other.hasNext
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + (sectionIcon?.hashCode() ?: 0)
            result = 31 * result + shows.hashCode()
            result = 31 * result + (uri?.hashCode() ?: 0)
            // Boolean.hashCode gives 1231 for true and 1237 for false, so hasNext = true adds 1231
            // to 31 * result.
            result = 31 * result + hasNext.hashCode()
            return result
        }
    }

    data class BannerSection(
        val slug: String,
        val index: Int,
        val viewType: Int,
        val bannerItems: List<BannerUiModel>,
    ) : HomeFeedSection(
        slug = slug,
        // The base section always gets view type 7 here, not the given viewType
        viewType = 7
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerSection) return false
            if (slug != other.slug) return false
            if (index != other.index) return false
            // This compares the class's own viewType property, which keeps the value passed in,
            // not the fixed value given to the base.
            if (viewType != other.viewType) return false
            if (bannerItems != other.bannerItems) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + bannerItems.hashCode()
            return result
        }
    }

    /**
     * All four fields count for equality and hashing.
     */
    data class QamSection(
        val slug: String,
        val index: Int,
        val viewType: Int,
        val mixedItems: List<HomeFeedWithShowsModel.HomeFeedQam>
    ) : HomeFeedSection(
        slug = slug,
        viewType = viewType
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QamSection) return false
            if (slug != other.slug) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            // Items are compared in order, so the same items in a different order make two
            // sections unequal.
            if (mixedItems != other.mixedItems) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + mixedItems.hashCode()
            return result
        }
    }

    /**
     * Unlike the snippet sections, eventData here takes part in both equals and hashCode.
     */
    data class WebViewSection(
        val slug: String,
        val index: Int,
        val viewType: Int,
        val deeplink: String?,
        val eventData: EventData?
    ) : HomeFeedSection(
        slug = slug,
        viewType = viewType
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WebViewSection) return false
            if (slug != other.slug) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            if (deeplink != other.deeplink) return false
            if (eventData != other.eventData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + (deeplink?.hashCode() ?: 0)
            result = 31 * result + (eventData?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * imageUrl is non-null, so it is hashed directly, while deeplink and eventData may be null.
     */
    data class RenewalSnippetSection(
        val slug: String,
        val index: Int,
        val viewType: Int,
        val imageUrl: String,
        val deeplink: String?,
        val eventData: EventData?
    ) : HomeFeedSection(
        slug = slug,
        viewType = viewType
    ) {
        // Event data is left out of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RenewalSnippetSection) return false
            if (slug != other.slug) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            if (imageUrl != other.imageUrl) return false
            if (deeplink != other.deeplink) return false
            return true
        }

        /**
         * eventData is left out of the hash as well, so sections that differ only in eventData are
         * equal and also hash alike.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + (deeplink?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Has the same fields and equality rules as RenewalSnippetSection, but the is-check in equals
     * keeps a GenericSnippetSection from ever equalling a RenewalSnippetSection that holds the
     * same values.
     */
    data class GenericSnippetSection(
        val slug: String,
        val index: Int,
        val viewType: Int,
        val imageUrl: String,
        val deeplink: String?,
        val eventData: EventData?
    ) : HomeFeedSection(
        slug, viewType
    ) {
        // Event data is left out of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericSnippetSection) return false
            if (slug != other.slug) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            if (imageUrl != other.imageUrl) return false
            if (deeplink != other.deeplink) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + (deeplink?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Has no index field, so equality rests on slug, title, viewType, reels and hasNext.
     */
    data class ReelTrailerSection(
        val slug: String,
        val title: String,
        val viewType: Int,
        val reels: List<ReelTrailerData>,
        val hasNext: Boolean
    ) : HomeFeedSection(
        slug = slug,
        viewType = viewType
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReelTrailerSection) return false
            if (slug != other.slug) return false
            if (title != other.title) return false
            if (viewType != other.viewType) return false
            if (reels != other.reels) return false
            // reels is compared in order, element by element, through ReelTrailerData equality.
            return hasNext == other.hasNext
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + viewType
            result = 31 * result + reels.hashCode()
            result = 31 * result + hasNext.hashCode()
            return result
        }
    }

    /**
     * Parameters after eventData have defaults, so callers can leave them out; isVip, isReel and
     * isPlaying default to false and the rest to null.
     */
    data class ShowSection(
        val id: Int?,
        val slug: String,
        val title: String,
        val index: Int,
        val viewType: Int,
        val uri: String?,
        val imageSize: ImageSize?,
        val nEpisodes: Int,
        val gradientSourceImage: String?,

        val rating: String?,
        val ratingSpanned: SpannableStringBuilder?,
        val listenCount: String?,
        val listenCountSpanned: SpannableStringBuilder?,
        val duration: String?,
        val subtitle: SpannableString?,
        val description: String?,

        val playableUrl: PlayableUrl?,
        val stickerText: String?,
        val stickerVisibility: ViewVisibility,
        val lockedIconVisibility: ViewVisibility,
        val tagsString: String?,
        val pinnedReview: PinnedReview?,
        val resumeEpisode: CUPart?,
        val eventData: EventData?,
        var coinText: String? = null,
        var coinTextColor: String? = null,
        var coinBgColor: String? = null,

        val isVip: Boolean = false,

        val monetizationType: String? = null,

        val isReel: Boolean = false,
        val otherImages: OtherImages? = null,
        val imageTags: List<String>? = null,
        // The content type the player matches against, and whether that content is playing now.
        val type: String? = null,
        val isPlaying: Boolean = false
    ) : HomeFeedSection(
        slug = slug,
        viewType = viewType
    ) {

        // Only the fields that affect the rendered item take part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSection) return false
            // Left out of equality are nEpisodes, gradientSourceImage, listenCount, duration,
            // description, stickerText, both visibilities, tagsString, pinnedReview, the coin
            // fields, isVip, monetizationType and type, so a change to any of these alone leaves
            // two instances equal.
            if (id != other.id) return false
            if (slug != other.slug) return false
            if (title != other.title) return false
            if (index != other.index) return false
            if (viewType != other.viewType) return false
            if (uri != other.uri) return false
            if (imageSize != other.imageSize) return false
            if (rating != other.rating) return false
            // Both the plain rating and its spanned form are compared, while for listen count only
            // the spanned form is.
            if (ratingSpanned != other.ratingSpanned) return false
            if (listenCountSpanned != other.listenCountSpanned) return false
            if (subtitle != other.subtitle) return false
            if (playableUrl != other.playableUrl) return false
            if (resumeEpisode != other.resumeEpisode) return false
            if (eventData != other.eventData) return false
            if (isReel != other.isReel) return false
            if (otherImages != other.otherImages) return false
            if (imageTags != other.imageTags) return false
            // Because isPlaying is compared, a copy whose playing state has flipped is unequal to
            // the instance it came from.
            if (isPlaying != other.isPlaying) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            // Int.hashCode is the value itself, so an id of 5 adds 5 and a null id adds 0.
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + slug.hashCode()
            result = 31 * result + title.hashCode()
            // index and viewType are added as plain Ints; with running result r and index 4 this
            // gives 31r + 4.
            result = 31 * result + index
            result = 31 * result + viewType
            result = 31 * result + (uri?.hashCode() ?: 0)
            result = 31 * result + (imageSize?.hashCode() ?: 0)
            result = 31 * result + (rating?.hashCode() ?: 0)
            result = 31 * result + (ratingSpanned?.hashCode() ?: 0)
            result = 31 * result + (listenCountSpanned?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (playableUrl?.hashCode() ?: 0)
            result = 31 * result + (resumeEpisode?.hashCode() ?: 0)
            result = 31 * result + (eventData?.hashCode() ?: 0)
            // isReel and isPlaying each add 1231 when true and 1237 when false.
            result = 31 * result + isReel.hashCode()
            result = 31 * result + (otherImages?.hashCode() ?: 0)
            result = 31 * result + (imageTags?.hashCode() ?: 0)
            result = 31 * result + isPlaying.hashCode()
            return result
        }
    }
}
