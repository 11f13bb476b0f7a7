/*
 * Holds the state of a pack list screen: it starts with progress shown, the list and error views
 * hidden, an empty item list, and no background gradient or header image.
 */
package coins.items

import app.player.settings.ViewVisibility
import binding.PropertyDelegates.bindable
import viewstate.BaseViewState

class PackListViewState: BaseViewState() {
    var backgroundGradientColors by bindable<IntArray?>(24, null)
    var headerImage by bindable<String?>(217, null)
    var itemList by bindable<List<Any>>(241, listOf())
    var progressVisibility by bindable<ViewVisibility>(374, ViewVisibility.VISIBLE)
    var listVisibility by bindable<ViewVisibility>(267, ViewVisibility.GONE)
    var errorVisibility by bindable<ViewVisibility>(173, ViewVisibility.GONE)
}
