package app.vip.database

import androidx.room.EntityInsertionAdapter as i_2

import androidx.sqlite.db.SupportSQLiteStatement as m_2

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
     * The column order here sets the parameter numbers used below. The feed statement has 24
     * placeholders and the show statement has 20, so each branch of e must bind indexes 1 through
     * that count.
     */
    override fun createQuery(): String {
        return when (kind) {
            // INSERT OR REPLACE makes SQLite delete any row that clashes on a unique or primary
            // key and insert this one, so every column is overwritten rather than merged.
            0 -> """
                INSERT OR REPLACE INTO `vip_feed_entity` (`slug`,`id`,`index`,`type`,`uri`,`hasNext`,`nextPageKey`,`contentSource`,`title`,`imageSizes`,`otherImage`,`labels`,`genres`,`rating`,`nEpisodes`,`nReviews`,`nListens`,`match`,`description`,`userReview`,`isAddedLibrary`,`resumeEpisode`,`offer`,`episodeUpdateFrequencyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
            """.trimIndent()

            else -> """
                INSERT OR REPLACE INTO `vip_show_entity` (`id`,`showSlug`,`sectionSlug`,`index`,`type`,`uri`,`contentSource`,`title`,`imageSizes`,`otherImage`,`labels`,`genres`,`rating`,`nEpisodes`,`nReviews`,`nListens`,`match`,`isAddedLibrary`,`resumeEpisode`,`episodeUpdateFrequencyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
            """.trimIndent()
        }
    }

    /**
     * The entity must match kind: 0 needs a VipFeedEntity and anything else needs a VipShowEntity.
     * Otherwise the cast below throws ClassCastException before anything is bound.
     */
    override fun bind(statement: m_2, entity: Any) {
        when (kind) {
            0 -> {
                entity as VipFeedEntity
                // slug and index are bound with no null branch, unlike the optional fields that
                // follow.
                statement.bindString(1, entity.slug)
                if (entity.id == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.id.toLong())
                }
                statement.bindLong(3, entity.index.toLong())
                if (entity.type == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.type)
                }
                if (entity.uri == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.uri)
                }
                // Booleans are stored as 1 or 0 (true gives 1). A null Boolean stays null and is
                // not turned into false.
                val tmpInt0 = entity.hasNext?.let { if (it) 1 else 0 }

                if (tmpInt0 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, tmpInt0.toLong())
                }
                if (entity.nextPageKey == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.nextPageKey.toLong())
                }
                if (entity.contentSource == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.contentSource)
                }
                if (entity.title == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.title)
                }
                // Converter output is bound without a null branch, so whatever the converter
                // returns for this field is what gets stored. The same holds for userReview,
                // resumeEpisode and offer.
                statement.bindString(10, converters.imageSizesConverter().toJson(entity.imageSizes))
                if (entity.otherImage == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.otherImage)
                }
                if (entity.labels == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.labels)
                }
                if (entity.genres == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.genres)
                }
                if (entity.rating == null) {
                    statement.bindNull(14)
                } else {
                    // rating is widened to Double before binding.
                    statement.bindDouble(14, entity.rating.toDouble())
                }
                if (entity.nEpisodes == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, entity.nEpisodes.toLong())
                }
                if (entity.nReviews == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.nReviews.toLong())
                }
                if (entity.nListens == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, entity.nListens.toLong())
                }
                if (entity.match == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, entity.match.toLong())
                }
                if (entity.description == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, entity.description)
                }
                statement.bindString(20, converters.userReviewConverter().toUserReviewJson(entity.userReview))
                val tmpInt21 = entity.isAddedLibrary?.let { if (it) 1 else 0 }

                if (tmpInt21 == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, tmpInt21.toLong())
                }
                statement.bindString(22, converters.resumeEpisodeConverter().toJson(entity.resumeEpisode))
                statement.bindString(23, converters.offerConverter().toOfferJson(entity.offer))
                if (entity.episodeUpdateFrequencyText == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, entity.episodeUpdateFrequencyText)
                }
            }

            else -> {
                // The show table has no hasNext, nextPageKey, description, userReview or offer
                // columns, and id comes first, so every index shifts. For example, isAddedLibrary
                // is 21 for a feed row but 18 here.
                entity as VipShowEntity
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.showSlug)
                statement.bindString(3, entity.sectionSlug)
                statement.bindLong(4, entity.index.toLong())
                if (entity.type == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.type)
                }
                if (entity.uri == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.uri)
                }
                if (entity.contentSource == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.contentSource)
                }
                if (entity.title == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.title)
                }
                statement.bindString(9, converters.imageSizesConverter().toJson(entity.imageSizes))
                if (entity.otherImage == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.otherImage)
                }
                if (entity.labels == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.labels)
                }
                if (entity.genres == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.genres)
                }
                if (entity.rating == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindDouble(13, entity.rating.toDouble())
                }
                if (entity.nEpisodes == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, entity.nEpisodes.toLong())
                }
                if (entity.nReviews == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, entity.nReviews.toLong())
                }
                if (entity.nListens == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.nListens.toLong())
                }
                if (entity.match == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, entity.match.toLong())
                }
                // Same 1/0 encoding as the feed branch, but bound at 18. A null Boolean is kept as
                // null.
                val tmpInt17 = entity.isAddedLibrary?.let { if (it) 1 else 0 }

                if (tmpInt17 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, tmpInt17.toLong())
                }
                statement.bindString(19, converters.resumeEpisodeConverter().toJson(entity.resumeEpisode))
                if (entity.episodeUpdateFrequencyText == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, entity.episodeUpdateFrequencyText)
                }
            }
        }
    }
}
