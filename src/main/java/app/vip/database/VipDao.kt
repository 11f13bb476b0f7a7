package app.vip.database

import androidx.room.RoomDatabase
import com.melvelio.aravali.database.KukuFMDatabase_Impl
import com.melvelio.aravali.vip.data.entities.VipFeedEntity
import com.melvelio.aravali.vip.data.entities.VipShowEntity
import converters.CommonConverter
import offers.OfferConverter
import offers.UserReviewConverter

/**
 * KukuFMDatabase's vipDao(): Room's DAO over the database it is built on. It keeps the VIP feed's
 * rows and their sections' shows, written through VipEntityInsertionAdapter (insert or replace)
 * and VipEntityUpdateAdapter (update of the rows kept).
 */
class VipDao(@JvmField val database: RoomDatabase) {

    private val feedInsert by lazy { VipEntityInsertionAdapter(this, database as KukuFMDatabase_Impl, 0) }
    private val showInsert by lazy { VipEntityInsertionAdapter(this, database as KukuFMDatabase_Impl, 1) }
    private val feedUpdate by lazy { VipEntityUpdateAdapter(this, database as KukuFMDatabase_Impl, 0) }
    private val showUpdate by lazy { VipEntityUpdateAdapter(this, database as KukuFMDatabase_Impl, 1) }

    // The converters the database was built with (AppComponentProvider), as the adapters store values.
    fun imageSizesConverter(): CommonConverter = database.getTypeConverter(CommonConverter::class.java)!!
    fun resumeEpisodeConverter(): CommonConverter = database.getTypeConverter(CommonConverter::class.java)!!
    fun userReviewConverter(): UserReviewConverter = database.getTypeConverter(UserReviewConverter::class.java)!!
    fun offerConverter(): OfferConverter = database.getTypeConverter(OfferConverter::class.java)!!

    fun insertVipFeed(entities: List<VipFeedEntity>) = database.runInTransaction { feedInsert.insert(entities) }
    fun insertVipShows(entities: List<VipShowEntity>) = database.runInTransaction { showInsert.insert(entities) }
    fun updateVipFeed(entities: List<VipFeedEntity>): Int = database.runInTransaction<Int> { feedUpdate.handleMultiple(entities) }
    fun updateVipShows(entities: List<VipShowEntity>): Int = database.runInTransaction<Int> { showUpdate.handleMultiple(entities) }
}
