package database

import android.content.Context
import androidx.room.Room
import collectionconverters.ItemListConverter
import collectionconverters.MetadataConverter
import collectionconverters.StatsConverter
import com.google.gson.Gson
import com.melvelio.aravali.database.KukuFMDatabase
import converters.CommonConverter
import converters.DateConverter
import converters.EnumConverter
import converters.JsonConverter
import converters.ListConverter
import converters.MapConverter
import converters.NumberConverter
import offers.OfferConverter
import offers.UserReviewConverter

/**
 * Hands out the one app-wide KukuFMDatabase, built on the application context on first use and
 * kept in KukuFMDatabase.INSTANCE. Its DAOs are reached through it.
 */
object AppComponentProvider {
    private const val DATABASE_NAME = "kukufm_database"

    @JvmStatic
    fun getDatabase(context: Context): KukuFMDatabase =
        KukuFMDatabase.INSTANCE ?: synchronized(this) {
            KukuFMDatabase.INSTANCE ?: build(context.applicationContext).also {
                KukuFMDatabase.INSTANCE = it
            }
        }

    /**
     * Versions 1 to 33, 40_41 and 49_50 step through the migrations KukuFMDatabase defines; the
     * others are the auto migrations KukuFMDatabase_Impl lists.
     */
    private fun build(appContext: Context): KukuFMDatabase = with(KukuFMDatabase) {
        Room.databaseBuilder(appContext, KukuFMDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15,
                MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23,
                MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27,
                MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
                MIGRATION_31_32, MIGRATION_32_33, MIGRATION_40_41, MIGRATION_49_50
            )
            .also { builder ->
                // The provided type converters KukuFMDatabase_Impl.getRequiredTypeConverters names.
                val gson = Gson()
                listOf(
                    ListConverter(gson), MapConverter(gson), JsonConverter(gson), DateConverter(gson),
                    CommonConverter(gson), EnumConverter(gson), NumberConverter(gson),
                    OfferConverter(gson), UserReviewConverter(gson), ItemListConverter(gson),
                    MetadataConverter(gson), StatsConverter(gson)
                ).forEach { builder.addTypeConverter(it) }
            }
            .build()
    }
}
