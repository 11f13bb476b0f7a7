/*
 * Supplies the UPDATE text and the per-entity values for rewriting an existing VIP feed or show
 * row, with kind choosing the layout for both c and e. e first fills the SET values in the same
 * order as the insertion layout, then appends the row's key fields as the last positions, which
 * feed the WHERE clause. For kind 0 the key is index plus slug, at positions 25 and 26; for any
 * other kind it is showSlug plus sectionSlug, at 21 and 22. Because the key values are read from
 * the entity itself, the update can only reach a row whose key already equals the entity's key.
 */
package app.vip.database

import F4.h_2

import N4.m_2

import com.melvelio.aravali.database.KukuFMDatabase_Impl
import com.melvelio.aravali.vip.data.entities.VipFeedEntity
import com.melvelio.aravali.vip.data.entities.VipShowEntity

// kind 0 updates VipFeedEntity rows, any other kind updates VipShowEntity rows.
class VipEntityUpdateAdapter(
    val converters: VipDao,
    database: KukuFMDatabase_Impl,
    val kind: Int
) : h_2<Any>(database){

    /**
     * UPDATE OR ABORT makes SQLite stop the statement and undo its own changes when a constraint
     * such as uniqueness is violated, instead of replacing rows as the insertion adapter does; an
     * update that matches no row changes nothing and raises no error.
     */
    override fun c(): String {
        return when (kind) {
            // 24 SET placeholders plus 2 WHERE placeholders, 26 in all for kind 0.
            0 -> """
                UPDATE OR ABORT `vip_feed_entity` SET `slug` = ?,`id` = ?,`index` = ?,`type` = ?,`uri` = ?,`hasNext` = ?,`nextPageKey` = ?,`contentSource` = ?,`title` = ?,`imageSizes` = ?,`otherImage` = ?,`labels` = ?,`genres` = ?,`rating` = ?,`nEpisodes` = ?,`nReviews` = ?,`nListens` = ?,`match` = ?,`description` = ?,`userReview` = ?,`isAddedLibrary` = ?,`resumeEpisode` = ?,`offer` = ?,`episodeUpdateFrequencyText` = ? WHERE `index` = ? AND `slug` = ?
            """.trimIndent()

            else -> """
                UPDATE OR ABORT `vip_show_entity` SET `id` = ?,`showSlug` = ?,`sectionSlug` = ?,`index` = ?,`type` = ?,`uri` = ?,`contentSource` = ?,`title` = ?,`imageSizes` = ?,`otherImage` = ?,`labels` = ?,`genres` = ?,`rating` = ?,`nEpisodes` = ?,`nReviews` = ?,`nListens` = ?,`match` = ?,`isAddedLibrary` = ?,`resumeEpisode` = ?,`episodeUpdateFrequencyText` = ? WHERE `showSlug` = ? AND `sectionSlug` = ?
            """.trimIndent()
        }
    }

    /**
     * The cast throws ClassCastException if the entity's class does not match kind, for example a
     * VipFeedEntity passed with kind 1.
     */
    override fun e(statement: m_2, entity: Any) {
        when (kind) {
            0 -> {
                entity as VipFeedEntity
                // slug at 1 and index at 3 are passed without null checks and are passed again at
                // 26 and 25 for the WHERE clause.
                statement.i(1, entity.slug)
                // A null id gets Q at position 2; otherwise id is converted to Long.
                if (entity.id == null) {
                    statement.Q(2)
                } else {
                    statement.A(2, entity.id.toLong())
                }
                statement.A(3, entity.index.toLong())
                if (entity.type == null) {
                    statement.Q(4)
                } else {
                    statement.i(4, entity.type)
                }
                if (entity.uri == null) {
                    statement.Q(5)
                } else {
                    statement.i(5, entity.uri)
                }
                // true becomes 1, false becomes 0; a null hasNext stays null, so position 6 gets
                // Q.
                val tmpInt0 = entity.hasNext?.let { if (it) 1 else 0 }

                if (tmpInt0 == null) {
                    statement.Q(6)
                } else {
                    statement.A(6, tmpInt0.toLong())
                }
                if (entity.nextPageKey == null) {
                    statement.Q(7)
                } else {
                    statement.A(7, entity.nextPageKey.toLong())
                }
                if (entity.contentSource == null) {
                    statement.Q(8)
                } else {
                    statement.i(8, entity.contentSource)
                }
                if (entity.title == null) {
                    statement.Q(9)
                } else {
                    statement.i(9, entity.title)
                }
                // Position 10 takes the converter's JSON for imageSizes, with no null branch at
                // this call site.
                statement.i(10, converters.imageSizesConverter().toJson(entity.imageSizes))
                if (entity.otherImage == null) {
                    statement.Q(11)
                } else {
                    statement.i(11, entity.otherImage)
                }
                if (entity.labels == null) {
                    statement.Q(12)
                } else {
                    statement.i(12, entity.labels)
                }
                if (entity.genres == null) {
                    statement.Q(13)
                } else {
                    statement.i(13, entity.genres)
                }
                if (entity.rating == null) {
                    statement.Q(14)
                } else {
                    // rating is the only Double value in this layout, at 14.
                    statement.m(14, entity.rating.toDouble())
                }
                if (entity.nEpisodes == null) {
                    statement.Q(15)
                } else {
                    statement.A(15, entity.nEpisodes.toLong())
                }
                if (entity.nReviews == null) {
                    statement.Q(16)
                } else {
                    statement.A(16, entity.nReviews.toLong())
                }
                if (entity.nListens == null) {
                    statement.Q(17)
                } else {
                    statement.A(17, entity.nListens.toLong())
                }
                if (entity.match == null) {
                    statement.Q(18)
                } else {
                    statement.A(18, entity.match.toLong())
                }
                if (entity.description == null) {
                    statement.Q(19)
                } else {
                    statement.i(19, entity.description)
                }
                // userReview (20), resumeEpisode (22) and offer (23) each pass through their own
                // converter; adding a SET column means shifting these, the later positions and
                // both WHERE positions.
                statement.i(20, converters.userReviewConverter().toUserReviewJson(entity.userReview))
                // isAddedLibrary uses the same 1/0/null mapping, at 21.
                val tmpInt21 = entity.isAddedLibrary?.let { if (it) 1 else 0 }

                if (tmpInt21 == null) {
                    statement.Q(21)
                } else {
                    statement.A(21, tmpInt21.toLong())
                }
                statement.i(22, converters.resumeEpisodeConverter().toJson(entity.resumeEpisode))
                statement.i(23, converters.offerConverter().toOfferJson(entity.offer))
                if (entity.episodeUpdateFrequencyText == null) {
                    statement.Q(24)
                } else {
                    statement.i(24, entity.episodeUpdateFrequencyText)
                }
                // Key values come last and must follow the WHERE order, index then slug. Example:
                // an entity with index 3 and slug "a" rewrites only the row where index is 3 and
                // slug is "a"; with no such row, zero rows change.
                statement.A(25, entity.index.toLong())
                statement.i(26, entity.slug)
            }

            else -> {
                // The show layout puts id, showSlug and sectionSlug first, none null-checked, so
                // its positions are not the feed positions shifted by a constant.
                entity as VipShowEntity
                statement.A(1, entity.id.toLong())
                statement.i(2, entity.showSlug)
                statement.i(3, entity.sectionSlug)
                statement.A(4, entity.index.toLong())
                if (entity.type == null) {
                    statement.Q(5)
                } else {
                    statement.i(5, entity.type)
                }
                if (entity.uri == null) {
                    statement.Q(6)
                } else {
                    statement.i(6, entity.uri)
                }
                if (entity.contentSource == null) {
                    statement.Q(7)
                } else {
                    statement.i(7, entity.contentSource)
                }
                if (entity.title == null) {
                    statement.Q(8)
                } else {
                    statement.i(8, entity.title)
                }
                // imageSizes sits at 9 in this layout and is serialized as in the feed branch.
                statement.i(9, converters.imageSizesConverter().toJson(entity.imageSizes))
                if (entity.otherImage == null) {
                    statement.Q(10)
                } else {
                    statement.i(10, entity.otherImage)
                }
                if (entity.labels == null) {
                    statement.Q(11)
                } else {
                    statement.i(11, entity.labels)
                }
                if (entity.genres == null) {
                    statement.Q(12)
                } else {
                    statement.i(12, entity.genres)
                }
                if (entity.rating == null) {
                    statement.Q(13)
                } else {
                    statement.m(13, entity.rating.toDouble())
                }
                if (entity.nEpisodes == null) {
                    statement.Q(14)
                } else {
                    statement.A(14, entity.nEpisodes.toLong())
                }
                if (entity.nReviews == null) {
                    statement.Q(15)
                } else {
                    statement.A(15, entity.nReviews.toLong())
                }
                if (entity.nListens == null) {
                    statement.Q(16)
                } else {
                    statement.A(16, entity.nListens.toLong())
                }
                if (entity.match == null) {
                    statement.Q(17)
                } else {
                    statement.A(17, entity.match.toLong())
                }
                // isAddedLibrary gives 1, 0 or Q at position 18, whatever the variable name
                // suggests.
                val tmpInt17 = entity.isAddedLibrary?.let { if (it) 1 else 0 }

                if (tmpInt17 == null) {
                    statement.Q(18)
                } else {
                    statement.A(18, tmpInt17.toLong())
                }
                // resumeEpisode JSON goes at 19; this layout has no userReview or offer.
                statement.i(19, converters.resumeEpisodeConverter().toJson(entity.resumeEpisode))
                if (entity.episodeUpdateFrequencyText == null) {
                    statement.Q(20)
                } else {
                    statement.i(20, entity.episodeUpdateFrequencyText)
                }
                // Because SET writes these same two values, this update cannot move a row to a new
                // showSlug or sectionSlug; a changed key simply matches no row.
                statement.i(21, entity.showSlug)
                statement.i(22, entity.sectionSlug)
            }
        }
    }
}
