package wallet

import app.network3.ApiClient

/** The wallet's histories from the API, as paging sources. */
class WalletRepository {
    fun getWalletPurchasePagingSource() = WalletHistoryPagingSource { page -> ApiClient.createApi().getWalletPurchaseHistory(page) }

    fun getWalletUsagePagingSource() = WalletHistoryPagingSource { page -> ApiClient.createApi().getWalletUsageHistory(page) }
}
