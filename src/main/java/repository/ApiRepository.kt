package repository

import android.app.Application
import android.content.Context
import base.BaseRepository

/** A repository made for a screen: the API calls of [BaseRepository] and the app they run in. */
open class ApiRepository(context: Context) : BaseRepository() {
    /** The application behind [context], for the database and resources the calls' results need. */
    val application: Application = context.applicationContext as Application
}
