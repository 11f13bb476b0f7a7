/*
 * Four show action visibilities: play, view downloaded episodes, download again and pause. Each is
 * a private bindable property starting GONE, so all four begin hidden.
 */
package app.state.visibility

import binding.PropertyDelegates
import app.player.settings.ViewVisibility as Visibility
import viewstate.BaseViewState

class ShowActionsViewModel : BaseViewState() {
    private val playShowVisibility by PropertyDelegates.bindable(
        348,
        Visibility.GONE,
    )

    private val viewDownloadedEpisodesVisibility by PropertyDelegates.bindable(
        651,
        Visibility.GONE,
    )

    private val downloadAgainVisibility by PropertyDelegates.bindable(
        120,
        Visibility.GONE,
    )

    private val pauseShowVisibility by PropertyDelegates.bindable(
        326,
        Visibility.GONE,
    )
}
