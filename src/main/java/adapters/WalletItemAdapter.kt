package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coins.items.WalletTransactionItem
import wallet.WalletViewModel

/**
 * Rows of a wallet history: each transaction's date, coins and, for coins spent, the episodes they
 * unlocked. [viewModel] and [pageReferrerProperties] are the list's screen and its referrer value.
 */
class WalletItemAdapter(
    val viewModel: WalletViewModel,
    val pageReferrerProperties: Int,
) : PagingDataAdapter<WalletTransactionItem, WalletItemAdapter.RowHolder>(DIFF) {

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding / 2, padding, padding / 2)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = listOfNotNull(
            item?.date,
            item?.coins?.let { "$it coins" },
            item?.epsUnlocked?.let { "$it episodes unlocked" },
            item?.orderType,
        ).joinToString(" · ")
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WalletTransactionItem>() {
            override fun areItemsTheSame(oldItem: WalletTransactionItem, newItem: WalletTransactionItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WalletTransactionItem, newItem: WalletTransactionItem) =
                oldItem.date == newItem.date && oldItem.coins == newItem.coins &&
                    oldItem.epsUnlocked == newItem.epsUnlocked && oldItem.orderType == newItem.orderType
        }
    }
}
