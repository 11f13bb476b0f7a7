package appdata

import base.BaseRepository

/** The app-wide repository AppViewModel is made on. */
class AppRepository : BaseRepository()
