package repository

import app.network3.ApiService
import base.BaseRepository

/** The premium page's calls: the subscription plans on offer. */
class PremiumRepository : BaseRepository() {
    val api: ApiService get() = apiService
}
