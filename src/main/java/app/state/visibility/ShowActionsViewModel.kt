package app.state.visibility

import bindings.BindableDelegates
import enums.Visibility
import viewstate.BaseViewState

/**
 * All four show actions start hidden.
 */
class ShowActionsViewModel : BaseViewState() {
    private val playShowVisibility by BindableDelegates.bindable(
        348,
        Visibility.GONE,
    )

    private val viewDownloadedEpisodesVisibility by BindableDelegates.bindable(
        651,
        Visibility.GONE,
    )

    private val downloadAgainVisibility by BindableDelegates.bindable(
        120,
        Visibility.GONE,
    )

    private val pauseShowVisibility by BindableDelegates.bindable(
        326,
        Visibility.GONE,
    )
}
