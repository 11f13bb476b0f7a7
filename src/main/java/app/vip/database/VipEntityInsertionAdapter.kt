/*
 * Supplies the SQL text and the per-entity values for saving VIP feed or show rows, picking one of
 * two layouts by the kind given at construction. The same kind drives both c and e, so the text
 * from c and the values passed in e always describe the same table. In e, each value goes with a
 * 1-based position that follows the column order in c's text, and a field that is null gets Q at
 * its position instead. Object-valued fields are turned into JSON strings through converters
 * obtained from the VipDao held in converters.
 */
package app.vip.database

import F4.i_2

import N4.m_2

import com.melvelio.aravali.database.KukuFMDatabase_Impl
import com.melvelio.aravali.vip.data.entities.VipFeedEntity
import com.melvelio.aravali.vip.data.entities.VipShowEntity

// kind 0 writes VipFeedEntity rows, any other kind writes VipShowEntity rows.
class VipEntityInsertionAdapter(
    val converters: VipDao,
    database: KukuFMDatabase_Impl,
    val kind: Int
) : i_2<Any>(database){

    /**
     * INSERT OR REPLACE means that when a new row clashes with an existing one on a unique key,
     * SQLite removes the old row and writes the new one instead of failing. trimIndent only strips
     * the shared indentation and the blank first and last lines of the raw string.
     */
    override fun c(): String {
        return when (kind) {
            // Lists 24 columns and 24 placeholders, so the kind 0 branch of e must supply
            // positions 1 through 24 in this order.
            0 -> """
                INSERT OR REPLACE INTO `vip_feed_entity` (`slug`,`id`,`index`,`type`,`uri`,`hasNext`,`nextPageKey`,`contentSource`,`title`,`imageSizes`,`otherImage`,`labels`,`genres`,`rating`,`nEpisodes`,`nReviews`,`nListens`,`match`,`description`,`userReview`,`isAddedLibrary`,`resumeEpisode`,`offer`,`episodeUpdateFrequencyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
            """.trimIndent()

            else -> """
                INSERT OR REPLACE INTO `vip_show_entity` (`id`,`showSlug`,`sectionSlug`,`index`,`type`,`uri`,`contentSource`,`title`,`imageSizes`,`otherImage`,`labels`,`genres`,`rating`,`nEpisodes`,`nReviews`,`nListens`,`match`,`isAddedLibrary`,`resumeEpisode`,`episodeUpdateFrequencyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
            """.trimIndent()
        }
    }

    /**
     * kind must match the entity's class, because the cast below throws ClassCastException when,
     * for example, a VipShowEntity arrives with kind 0.
     */
    override fun e(statement: m_2, entity: Any) {
        when (kind) {
            0 -> {
                entity as VipFeedEntity
                // slug at position 1 and index at position 3 are passed with no null check.
                statement.i(1, entity.slug)
                // Nullable fields follow one pattern: Q with the position when the value is null,
                // otherwise the value, here id converted to Long.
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
                // hasNext is stored as a number: true gives 1, false gives 0, and null stays null
                // so that position 6 gets Q rather than 0.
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
                // Position 10 takes whatever the converter returns for imageSizes, with no null
                // branch at this call site.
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
                    // rating goes through m as a Double, the only such value in this branch.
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
                // userReview at 20, resumeEpisode at 22 and offer at 23 each pass through their
                // own converter; adding a column to c's text means renumbering every later
                // position here.
                statement.i(20, converters.userReviewConverter().toUserReviewJson(entity.userReview))
                // Same 1/0/null mapping as hasNext, for position 21.
                val tmpInt21 = entity.isAddedLibrary?.let { if (it) 1 else 0 }

                if (tmpInt21 == null) {
                    statement.Q(21)
                } else {
                    statement.A(21, tmpInt21.toLong())
                }
                statement.i(22, converters.resumeEpisodeConverter().toJson(entity.resumeEpisode))
                statement.i(23, converters.offerConverter().toOfferJson(entity.offer))
                // Position 24 is the last placeholder in the feed statement.
                if (entity.episodeUpdateFrequencyText == null) {
                    statement.Q(24)
                } else {
                    statement.i(24, entity.episodeUpdateFrequencyText)
                }
            }

            else -> {
                // The show layout starts with id, showSlug and sectionSlug, none null-checked, so
                // its positions are not the feed positions shifted by a constant: type is 5 here
                // but 4 there.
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
                // imageSizes sits at 9 here; this entity has no hasNext, nextPageKey, description,
                // userReview or offer columns.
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
                // isAddedLibrary maps true to 1, false to 0 and null to Q; whatever the variable
                // name suggests, the value lands at position 18.
                val tmpInt17 = entity.isAddedLibrary?.let { if (it) 1 else 0 }

                if (tmpInt17 == null) {
                    statement.Q(18)
                } else {
                    statement.A(18, tmpInt17.toLong())
                }
                // resumeEpisode is serialized as in the feed branch, but at position 19 instead of
                // 22.
                statement.i(19, converters.resumeEpisodeConverter().toJson(entity.resumeEpisode))
                // Position 20 closes the 20-placeholder show statement.
                if (entity.episodeUpdateFrequencyText == null) {
                    statement.Q(20)
                } else {
                    statement.i(20, entity.episodeUpdateFrequencyText)
                }
            }
        }
    }
}
