package maindata

import base.BaseRepository

/** The repository of the main screen's view model. */
class MainRepository : BaseRepository()
