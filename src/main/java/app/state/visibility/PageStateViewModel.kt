package app.state.visibility

import bindings.BindableDelegates
import enums.Visibility
import viewstate.BaseViewState

/**
 * Starts with the progress showing and the page and error hidden.
 */
class PageStateViewModel : BaseViewState() {
    private val progressVisibility by BindableDelegates.bindable(
        374,
        Visibility.VISIBLE,
    )

    private val pageVisibility by BindableDelegates.bindable(
        323,
        Visibility.GONE,
    )

    private val errorVisibility by BindableDelegates.bindable(
        173,
        Visibility.GONE,
    )
}
