package app.download

import androidx.paging.LoadType
import com.melvelio.aravali.audiobooks.data.entities.AudioBooksCollectionEntity
import com.melvelio.aravali.database.KukuFMDatabase
import com.melvelio.aravali.model.Show
import kotlin.jvm.internal.Ref

/** The last stored audiobook row (the highest index), or null when none is stored. */
fun KukuFMDatabase.lastAudioBookEntity(): AudioBooksCollectionEntity? =
    query("SELECT `index`, nextPageKey FROM audiobooks_coll_entity ORDER BY `index` DESC LIMIT 1", null).use { c ->
        if (!c.moveToFirst()) null else AudioBooksCollectionEntity(c.getInt(0), if (c.isNull(1)) null else c.getInt(1))
    }

/**
 * Stores one page of audiobooks: a refresh first clears the table; the rows go on from the index
 * after [lastIndex] and name the next page, none after the last.
 */
fun KukuFMDatabase.saveAudioBooks(loadType: LoadType, endOfPagination: Boolean, page: Int, items: List<Show>, lastIndex: Ref.ObjectRef<Int?>) {
    val db = openHelper.writableDatabase
    if (loadType == LoadType.REFRESH) db.execSQL("DELETE FROM audiobooks_coll_entity")
    val first = (lastIndex.element ?: -1) + 1
    val nextPage = if (endOfPagination) null else page + 1
    items.filter { it.slug != null }.forEachIndexed { i, show ->
        db.execSQL(
            "INSERT OR REPLACE INTO audiobooks_coll_entity (slug, id, title, image, `index`, nextPageKey) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf(show.slug, show.id, show.title, show.image, first + i, nextPage)
        )
    }
}
