/*
 * Holds the state of a pack picker: the same item list and visibility fields as PackPageViewState,
 * with the same keys and start values, plus the chosen pack card, which is null until one is set.
 */
package coins.items

import app.player.settings.ViewVisibility
import binding.PropertyDelegates.bindable
import viewstate.BaseViewState

class PackSelectionViewState : BaseViewState() {
    var itemList by bindable<List<Any>>(241, listOf())
    var progressVisibility by bindable<ViewVisibility>(374, ViewVisibility.VISIBLE)
    var pageVisibility by bindable<ViewVisibility>(323, ViewVisibility.GONE)
    var errorVisibility by bindable<ViewVisibility>(173, ViewVisibility.GONE)
    var selectedPack by bindable<PackItemViewState?>(470, null)
}
