package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.playerStateStore: DataStore<Preferences> by preferencesDataStore(name = "player_state")

/**
 * The player's saved state (PlayerStateWorker writes each episode's seek position under its id),
 * one preferences store on the application context.
 */
object PlayerDatabaseHolder {
    @JvmStatic
    fun getDatabase(context: Context): DataStore<Preferences> = context.applicationContext.playerStateStore
}
