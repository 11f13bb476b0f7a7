package wallet

import androidx.paging.PagingSource
import androidx.paging.PagingState
import coins.items.WalletTransactionItem
import com.melvelio.aravali.coins.data.responses.WalletHistoryResponse
import retrofit2.Response

/** Pages (from 1) of wallet transactions that [fetchPage] loads; a failed call is a load error. */
class WalletHistoryPagingSource(
    private val fetchPage: suspend (Int) -> Response<WalletHistoryResponse>,
) : PagingSource<Int, WalletTransactionItem>() {

    override fun getRefreshKey(state: PagingState<Int, WalletTransactionItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletTransactionItem> {
        val page = params.key ?: 1
        return try {
            val response = fetchPage(page)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                LoadResult.Error(IllegalStateException("Wallet history page $page: HTTP ${response.code()}"))
            } else {
                LoadResult.Page(
                    data = body.transactions.orEmpty().map {
                        WalletTransactionItem(it.id, it.date, it.coins?.toString(), it.epsUnlocked?.toString(), it.orderType)
                    },
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (body.hasMore) page + 1 else null,
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
