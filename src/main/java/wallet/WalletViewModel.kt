package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import coins.items.WalletTransactionItem
import kotlinx.coroutines.flow.Flow

/** The wallet's coin purchases and coin usage, paged 25 at a time and cached in this view model. */
class WalletViewModel(val repository: WalletRepository) : ViewModel() {

    fun getWalletPurchaseHistory(): Flow<PagingData<WalletTransactionItem>> =
        Pager(PagingConfig(pageSize = 25, prefetchDistance = 2)) { repository.getWalletPurchasePagingSource() }
            .flow.cachedIn(viewModelScope)

    fun getWalletHistory(): Flow<PagingData<WalletTransactionItem>> =
        Pager(PagingConfig(pageSize = 25, prefetchDistance = 2)) { repository.getWalletUsagePagingSource() }
            .flow.cachedIn(viewModelScope)
}
