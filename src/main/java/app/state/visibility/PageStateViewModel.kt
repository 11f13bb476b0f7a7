/*
 * Starting state of a page: progress is VISIBLE while page and error are GONE. Each is a private
 * bindable property with a numeric id and no accessor here.
 */
package app.state.visibility

import binding.PropertyDelegates
import app.player.settings.ViewVisibility as Visibility
import viewstate.BaseViewState

class PageStateViewModel : BaseViewState() {
    private val progressVisibility by PropertyDelegates.bindable(
        374,
        Visibility.VISIBLE,
    )

    private val pageVisibility by PropertyDelegates.bindable(
        323,
        Visibility.GONE,
    )

    private val errorVisibility by PropertyDelegates.bindable(
        173,
        Visibility.GONE,
    )
}
