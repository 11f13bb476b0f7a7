/*
 * Holds what one pack card shows and its state, each field kept by the bindable delegate under its
 * own integer key and started from a constructor argument; id, title, viewType and pack use the
 * same keys as the fields of the same name elsewhere in this package.
 */
package coins.items

import android.text.SpannableString
import app.player.settings.ViewVisibility
import binding.PropertyDelegates.bindable
import com.melvelio.aravali.coins.data.responses.Pack
import viewstate.BaseViewState

/**
 * The defaults show the offer text, hide pack progress and leave selected and quick pay off, so
 * callers pass only the values that differ.
 */
class PackItemViewState(
    initId: Int?,
    initOfferText: String?,
    initOfferTextVisibility: ViewVisibility = ViewVisibility.VISIBLE,
    initOfferTextColor: String? = null,
    initTitle: SpannableString?,
    initPrice: String?,
    initPriceWithPrefix:String?,
    initPriceTextColor: String? = null,
    initGradientColors: IntArray? = null,
    initPriceVisibility: ViewVisibility,
    initPackProgressVisibility: ViewVisibility = ViewVisibility.GONE,
    initSelected: Boolean = false,
    initQuickPayEnabled: Boolean = false,
    initTotalCoins: String? = null,
    initFreeCoins: String? = null,
    initViewType: String? = null, initPack: Pack?
) : BaseViewState() {
    var id by bindable<Int?>(229, initId)
    var offerText by bindable<String?>(305, initOfferText)
    var offerTextVisibility by bindable<ViewVisibility>(307, initOfferTextVisibility)
    var offerTextColor by bindable<String?>(306, initOfferTextColor)
    var title by bindable<SpannableString?>(578, initTitle)
    var price by bindable<String?>(365, initPrice)
    var priceWithPrefix by bindable<String?>(368, initPriceWithPrefix)
    var priceTextColor by bindable<String?>(366, initPriceTextColor)
    var gradientColors by bindable<IntArray?>(206, initGradientColors)
    var priceVisibility by bindable<ViewVisibility>(367, initPriceVisibility)
    var packProgressVisibility by bindable<ViewVisibility>(319, initPackProgressVisibility)
    var selected by bindable<Boolean>(467, initSelected)
    var quickPayEnabled by bindable<Boolean>(381, initQuickPayEnabled)
    var totalCoins by bindable<String?>(587, initTotalCoins)
    var freeCoins by bindable<String?>(191, initFreeCoins)
    var viewType by bindable<String?>(656, initViewType)
    var pack by bindable<Pack?>(318, initPack)

    /**
     * Only id decides equality, so a card whose price, selection or colors have changed still
     * equals its earlier state; two null ids are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackItemViewState) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Matches equals: a null id hashes to 0, the same hash as an id of 0.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }
}
