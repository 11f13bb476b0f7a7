/*
 * Holds the state of a pack page, which starts with progress visible, the page and error views
 * hidden and an empty item list that takes items of any type.
 */
package coins.items

import app.player.settings.ViewVisibility
import binding.PropertyDelegates.bindable
import viewstate.BaseViewState

class PackPageViewState : BaseViewState() {
    var itemList by bindable<List<Any>>(241, listOf())
    var progressVisibility by bindable<ViewVisibility>(374, ViewVisibility.VISIBLE)
    var pageVisibility by bindable<ViewVisibility>(323, ViewVisibility.GONE)
    var errorVisibility by bindable<ViewVisibility>(173, ViewVisibility.GONE)
}
