/*
 * Keeps the display state of one unlock option row as properties, each created with bindable under
 * its own BR id. Only selected is a var and can change after construction. The id, the three
 * visibility flags and the option itself stay fixed. The option itself may be null.
 */
package coins.items

import binding.PropertyDelegates.bindable
import com.melvelio.aravali.BR
import com.melvelio.aravali.coins.data.responses.EpisodeUnlockDetailsResponse
import app.player.settings.ViewVisibility
import viewstate.BaseViewState

class UnlockOptionItem(
    initId: Int,
    initUnlockOption: EpisodeUnlockDetailsResponse.UnlockOption?,
    initRadioButtonVisibility: ViewVisibility,
    initDiscountBadgeVisibility: ViewVisibility,
    initDiscountedPriceVisibility: ViewVisibility,
    initIsSelected: Boolean
) : BaseViewState() {

    val id by bindable(BR.id, initId)

    var selected by bindable(BR.selected, initIsSelected)

    val radioButtonVisibility by bindable(BR.radioButtonVisibility, initRadioButtonVisibility)

    val discountBadgeVisibility by bindable(BR.discountBadgeVisibility, initDiscountBadgeVisibility)

    val discountedPriceVisibility by bindable(BR.discountedPriceVisibility, initDiscountedPriceVisibility)

    val unlockOption by bindable(BR.unlockOption, initUnlockOption)
}
