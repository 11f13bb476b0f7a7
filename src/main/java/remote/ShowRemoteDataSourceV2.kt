package remote

import base.BaseRepository

/** The show screens' server calls; each request below runs one of them on its [apiService]. */
class ShowRemoteDataSourceV2 : BaseRepository()
