/*
 * Supplies fixed log message strings lazily. Each instance keeps one int id and, when invoked as a
 * Function0, returns the message for that id. An instance can be passed where a message-producing
 * lambda is expected, so the string is chosen only when invoke runs. Ids 0 through 28 map to
 * messages about config sync, database table migration and API calls. Any other id, including
 * negative ones, falls to the else branch.
 */
package app.remoteconfig

import kotlin.jvm.functions.Function0

/**
 * id is fixed at construction, so one instance always yields the same string. The declared return
 * type is Any, although every branch returns a String.
 */
internal class RemoteConfigLogMessage(private val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Every branch returns at once, so nothing runs after the when. For example, id 3 gives
        // the SDK Disabled message and id 40 gives the app open message.
        when(id) {
            0 -> {
                return "Core_RemoteConfigHandler syncConfig() :"
            }
            1 -> {
                return "Core_RemoteConfigHandler syncConfig() : App id missing cannot make config api call."
            }
            2 -> {
                return "Core_RemoteConfigHandler syncConfig() : Will try to Syncing config"
            }
            3 -> {
                return "Core_RemoteConfigHandler syncConfig() : SDK Disabled."
            }
            4 -> {
                // Several ids, this one among them, return only a tag and method name ending in a
                // colon.
                return "Core_RemoteConfigHandler syncConfig() : "
            }
            5 -> {
                // Ids 5 to 20 cover table migration steps: 5 to 8 belong to the attribute cache
                // table, then each of the next four tables gets three ids.
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data"
            }
            6 -> {
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed"
            }
            7 -> {
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : "
            }
            8 -> {
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor"
            }
            9 -> {
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data"
            }
            10 -> {
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed"
            }
            11 -> {
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : "
            }
            12 -> {
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data"
            }
            13 -> {
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : migration completed"
            }
            14 -> {
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : "
            }
            15 -> {
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : will migrate data"
            }
            16 -> {
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : migration completed"
            }
            17 -> {
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : "
            }
            18 -> {
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data"
            }
            19 -> {
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed"
            }
            20 -> {
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : "
            }
            21 -> {
                return "Core_ApiManager authorizeDevice() : "
            }
            22 -> {
                return "Core_ApiManager configApi() : "
            }
            23 -> {
                return "Core_ApiManager deviceAdd() : "
            }
            24 -> {
                return "Core_ApiManager reportAdd(): "
            }
            25 -> {
                return "Core_ApiManager reportAdd(): "
            }
            26 -> {
                return "Core_ApiManager reportAdd() : "
            }
            27 -> {
                return "Core_ApiManager sendLog() : "
            }
            28 -> {
                return "Core_ApiManager deviceAdd() : "
            }
            else -> {
                // Reached for any id outside 0..28; for example, -1 and 29 both return this
                // message.
                return "InApp_8.4.0_AppOpenHandler onAppOpen() : Processing app open"
            }
        }
    }
}
