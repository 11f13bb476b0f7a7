/*
 * Reads the home feed row with the highest index from the local Room database and builds a
 * HomeFeedEntity from it, or returns null when no database or no row is available. The query runs
 * through a RoomSQLiteQuery and a DBUtil cursor: every column position is looked up by name first,
 * then the single row is read field by field, with nullable columns checked by isNull. Several
 * text columns are turned into typed values by converters taken from the database, integer columns
 * become booleans, and two columns form an embedded PlayableUrl. The finally block closes the
 * cursor and releases the query on every exit path.
 */
package home.feed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.melvelio.aravali.homeV3.data.local.HomeFeedEntity
import com.melvelio.aravali.homeV3.domain.models.PlayableUrl
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps only the repository; every call starts a new query, so nothing is carried between
 * invocations.
 */
internal class LatestHomeFeedEntityLoader(
    private val repository: Showtime
) {
    /**
     * The read is blocking and nothing here switches dispatchers, so it runs on whatever thread
     * the calling coroutine uses.
     */
    suspend operator fun invoke(scope: CoroutineScope): HomeFeedEntity? {
        // A missing database gives the same null as an empty table, so callers cannot tell the two
        // cases apart.
        val database = repository.localDataSource.database() ?: return null
        return with(database) {
            // The subquery finds the largest index, so only the last row by index matches; on an
            // empty table MAX yields NULL, the equality is never true, and no row comes back.
            // Backticks are needed because index is an SQL keyword.
            val sql = "SELECT * FROM home_feed_entity WHERE  `index` = (SELECT MAX(`index`) FROM home_feed_entity)"
            // The second argument is zero because the SQL has no placeholders; an acquired query
            // must be released, which the finally block does.
            val sqlQuery = RoomSQLiteQuery.acquire(sql, 0)
            // Room throws here if the current thread is inside a suspending transaction, where a
            // blocking query like this is not allowed.
            roomDatabase.assertNotSuspendingTransaction()
            // Passing false means the cursor is used directly instead of being copied into memory
            // first.
            val cursor = DBUtil.query(roomDatabase, sqlQuery, false)
            with(cursor) {
                try {
                    // Positions are resolved by name before reading, so a column missing from the
                    // table throws IllegalArgumentException at once; the names must match the
                    // stored columns exactly, including playableUrltype and playableUrlurl for the
                    // embedded URL.
                    val columnIndexHelper1 = CursorUtil.getColumnIndexOrThrow(cursor, "slug")
                    val columnIndexHelper2 = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val columnIndexHelper3 = CursorUtil.getColumnIndexOrThrow(cursor, "title")
                    val columnIndexHelper4 = CursorUtil.getColumnIndexOrThrow(cursor, "index")
                    val columnIndexHelper5 = CursorUtil.getColumnIndexOrThrow(cursor, "viewType")
                    val columnIndexHelper6 = CursorUtil.getColumnIndexOrThrow(cursor, "imageTags")
                    val columnIndexHelper7 = CursorUtil.getColumnIndexOrThrow(cursor, "imageSizes")
                    val columnIndexHelper8 = CursorUtil.getColumnIndexOrThrow(cursor, "nListens")
                    val columnIndexHelper9 = CursorUtil.getColumnIndexOrThrow(cursor, "description")
                    val columnIndexHelper10 = CursorUtil.getColumnIndexOrThrow(cursor, "nRatings")
                    val columnIndexHelper11 = CursorUtil.getColumnIndexOrThrow(cursor, "rating")
                    val columnIndexHelper12 = CursorUtil.getColumnIndexOrThrow(cursor, "duration")
                    val columnIndexHelper13 = CursorUtil.getColumnIndexOrThrow(cursor, "uri")
                    val columnIndexHelper14 = CursorUtil.getColumnIndexOrThrow(cursor, "sectionIcon")
                    val columnIndexHelper15 = CursorUtil.getColumnIndexOrThrow(cursor, "bannerItems")
                    val columnIndexHelper16 = CursorUtil.getColumnIndexOrThrow(cursor, "discountAdvertisementData")
                    val columnIndexHelper17 = CursorUtil.getColumnIndexOrThrow(cursor, "isAdded")
                    val columnIndexHelper18 = CursorUtil.getColumnIndexOrThrow(cursor, "contentSource")
                    val columnIndexHelper19 = CursorUtil.getColumnIndexOrThrow(cursor, "stickerText")
                    val columnIndexHelper20 = CursorUtil.getColumnIndexOrThrow(cursor, "tagsString")
                    val columnIndexHelper21 = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedReview")
                    val columnIndexHelper22 = CursorUtil.getColumnIndexOrThrow(cursor, "nEpisodes")
                    val columnIndexHelper23 = CursorUtil.getColumnIndexOrThrow(cursor, "resumeEpisode")
                    val columnIndexHelper24 = CursorUtil.getColumnIndexOrThrow(cursor, "hasNext")
                    val columnIndexHelper25 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")
                    val columnIndexHelper26 = CursorUtil.getColumnIndexOrThrow(cursor, "nextPageKey")
                    val columnIndexHelper27 = CursorUtil.getColumnIndexOrThrow(cursor, "coinText")
                    val columnIndexHelper28 = CursorUtil.getColumnIndexOrThrow(cursor, "coinTextColor")
                    val columnIndexHelper29 = CursorUtil.getColumnIndexOrThrow(cursor, "coinBgColor")
                    val columnIndexHelper30 = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium")
                    val columnIndexHelper31 = CursorUtil.getColumnIndexOrThrow(cursor, "isVip")
                    val columnIndexHelper32 = CursorUtil.getColumnIndexOrThrow(cursor, "monetizationType")
                    val columnIndexHelper33 = CursorUtil.getColumnIndexOrThrow(cursor, "otherImages")
                    val columnIndexHelper34 = CursorUtil.getColumnIndexOrThrow(cursor, "isReel")
                    val columnIndexHelper35 = CursorUtil.getColumnIndexOrThrow(cursor, "playableUrltype")
                    val columnIndexHelper36 = CursorUtil.getColumnIndexOrThrow(cursor, "playableUrlurl")
                    // With no row the lambda yields null; the finally block still closes the
                    // cursor and releases the query.
                    if (!moveToFirst()) return@with null
                    val string1 = getString(columnIndexHelper1)
                    // Optional columns are guarded with isNull so a NULL stays null instead of
                    // becoming 0 from getInt; slug, title, index and viewType are read without
                    // that check.
                    val int1 = if (isNull(columnIndexHelper2)) null else getInt(columnIndexHelper2)
                    val string2 = getString(columnIndexHelper3)
                    val int2 = getInt(columnIndexHelper4)
                    val string3 = getString(columnIndexHelper5)
                    val string4 = if (isNull(columnIndexHelper6)) null else getString(columnIndexHelper6)
                    val string5 = if (isNull(columnIndexHelper7)) null else getString(columnIndexHelper7)
                    // Each converter receives the raw column string, which may be null; what
                    // fromString returns for null depends on that converter.
                    val instance = database.imageSizeConverter()
                    val imageSizes = instance.fromString(string5)
                    val int3 = if (isNull(columnIndexHelper8)) null else getInt(columnIndexHelper8)
                    val string6 = if (isNull(columnIndexHelper9)) null else getString(columnIndexHelper9)
                    val int4 = if (isNull(columnIndexHelper10)) null else getInt(columnIndexHelper10)
                    val float1 = if (isNull(columnIndexHelper11)) null else getFloat(columnIndexHelper11)
                    val int5 = if (isNull(columnIndexHelper12)) null else getInt(columnIndexHelper12)
                    val string7 = if (isNull(columnIndexHelper13)) null else getString(columnIndexHelper13)
                    val string8 = if (isNull(columnIndexHelper14)) null else getString(columnIndexHelper14)
                    val string9 = if (isNull(columnIndexHelper15)) null else getString(columnIndexHelper15)
                    // bannerItems, discountAdvertisementData, pinnedReview, resumeEpisode and
                    // otherImages each go through their own converter in the same way.
                    val instance2 = database.bannerItemsConverter()
                    val fromString = instance2.fromString(string9)
                    val string10 = if (isNull(columnIndexHelper16)) null else getString(columnIndexHelper16)
                    val instance3 = database.discountConverter()
                    val discountAdvertisementData = instance3.fromString(string10)
                    val int6 = if (isNull(columnIndexHelper17)) null else getInt(columnIndexHelper17)
                    // SQLite keeps flags as integers: NULL stays null, 0 becomes false and any
                    // other value true, so both 1 and 2 read as true.
                    val nullableBoolean1 = if (int6 == null) null else (int6 != 0)
                    val string11 = if (isNull(columnIndexHelper18)) null else getString(columnIndexHelper18)
                    val string12 = if (isNull(columnIndexHelper19)) null else getString(columnIndexHelper19)
                    val string13 = if (isNull(columnIndexHelper20)) null else getString(columnIndexHelper20)
                    val string14 = if (isNull(columnIndexHelper21)) null else getString(columnIndexHelper21)
                    val instance4 = database.pinnedReviewConverter()
                    val pinnedReview = instance4.fromString(string14)
                    val int7 = if (isNull(columnIndexHelper22)) null else getInt(columnIndexHelper22)
                    val string15 = if (isNull(columnIndexHelper23)) null else getString(columnIndexHelper23)
                    val instance5 = database.cuPartConverter()
                    val resumeEpisode = instance5.fromString(string15)
                    // hasNext and isReel have no null check, so they always become non-null
                    // booleans.
                    val int8 = getInt(columnIndexHelper24)
                    val nullableBoolean2 = int8 != 0
                    val string16 = getString(columnIndexHelper25)
                    val int9 = if (isNull(columnIndexHelper26)) null else getInt(columnIndexHelper26)
                    val string17 = if (isNull(columnIndexHelper27)) null else getString(columnIndexHelper27)
                    val string18 = if (isNull(columnIndexHelper28)) null else getString(columnIndexHelper28)
                    val string19 = if (isNull(columnIndexHelper29)) null else getString(columnIndexHelper29)
                    val int10 = if (isNull(columnIndexHelper30)) null else getInt(columnIndexHelper30)
                    val nullableBoolean3 = if (int10 == null) null else (int10 != 0)
                    val int11 = if (isNull(columnIndexHelper31)) null else getInt(columnIndexHelper31)
                    val nullableBoolean4 = if (int11 == null) null else (int11 != 0)
                    val string20 = if (isNull(columnIndexHelper32)) null else getString(columnIndexHelper32)
                    val string21 = if (isNull(columnIndexHelper33)) null else getString(columnIndexHelper33)
                    val instance6 = database.otherImagesConverter()
                    val fromString10 = instance6.fromString(string21)
                    val int12 = getInt(columnIndexHelper34)
                    val nullableBoolean5 = int12 != 0
                    // The embedded playable URL is absent only when both of its columns are null
                    val playableUrl = if (isNull(columnIndexHelper35) && isNull(columnIndexHelper36)) {
                        null
                    } else {
                        // If only one of the two columns is null, it is still read as null, so a
                        // PlayableUrl can hold one null field.
                        val string22 = getString(columnIndexHelper35)
                        val string23 = getString(columnIndexHelper36)
                        PlayableUrl(string22, string23)
                    }
                    // Arguments are positional and follow the constructor order rather than the
                    // column order: playableUrl sits between contentSource and stickerText, so
                    // adding or moving a field means editing this call.
                    HomeFeedEntity(string1, int1, string2, int2, string3, string4, imageSizes, int3, string6, int4, float1, int5, string7, string8, fromString, discountAdvertisementData, nullableBoolean1, string11, playableUrl, string12, string13, pinnedReview, int7, resumeEpisode, nullableBoolean2, string16, int9, string17, string18, string19, nullableBoolean3, nullableBoolean4, string20, fromString10, nullableBoolean5)
                } finally {
                    // The cursor is closed before the query is released; both steps run after a
                    // built entity, after the empty-row return and after any exception.
                    close()
                    sqlQuery.release()
                }
            }
        }
    }
}
