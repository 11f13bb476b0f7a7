/*
 * Keeps one wallet history row as bindable properties built from nullable strings. epsUnlocked and
 * orderType default to null, and both response fields always start as null. The overridden equals
 * and hashCode let lists and diffing code match rows by id alone.
 */
package coins.items

import binding.PropertyDelegates.bindable
import com.melvelio.aravali.BR
import com.melvelio.aravali.coins.data.responses.WalletPurchaseResponse
import com.melvelio.aravali.coins.data.responses.WalletUsageResponse
import viewstate.BaseViewState

class WalletTransactionItem(
    id: String?,
    date: String?,
    coins: String?,
    epsUnlocked: String? = null,
    orderType: String? = null
) : BaseViewState() {

    val id by bindable(BR.id, id)

    var date by bindable(BR.date, date)

    val coins by bindable(BR.coins, coins)

    val epsUnlocked by bindable(BR.epsUnlocked, epsUnlocked)

    val orderType by bindable(BR.orderType, orderType)

    val usageResponse: WalletUsageResponse? by bindable(BR.usageResponse, null)

    val purchaseResponse: WalletPurchaseResponse? by bindable(BR.purchaseResponse, null)

    /**
     * Only id is compared, so two rows with the same id but different coins or dates count as
     * equal. Two rows whose ids are both null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletTransactionItem) return false

        if (id != other.id) return false
        return true
    }

    /**
     * This matches equals: a null id hashes to 0, and equal ids give equal hashes.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
