package dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melvelio.aravali.model.ChapterEntity

/** The database's chapterDao(): the reading progress kept per chapter (ChapterEntity). */
class ChapterDao(@JvmField val database: RoomDatabase) {

    /** The chapters of the novel [novelSlug] that have progress kept. */
    fun getChaptersByNovelSlug(novelSlug: String): List<ChapterEntity> =
        database.query(SimpleSQLiteQuery("SELECT * FROM chapter_entity WHERE novelSlug = ?", arrayOf(novelSlug))).use { c ->
            fun int(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getInt(it) }
            List(c.count) {
                c.moveToPosition(it)
                ChapterEntity(
                    c.getString(c.getColumnIndexOrThrow("slug")), c.getString(c.getColumnIndexOrThrow("novelSlug")),
                    int("scrollPosition"), int("scrollPercentage")
                )
            }
        }
}
