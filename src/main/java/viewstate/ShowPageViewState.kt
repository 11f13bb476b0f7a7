package viewstate

import app.player.settings.ViewVisibility
import com.melvelio.aravali.base.ui.viewModelUiComponent.DrawableViewModel
import com.melvelio.aravali.model.Show

/** What the show page shows: its show, the download button, and which parts are visible. */
class ShowPageViewState : BaseViewState() {
    var show: Show? = null
    var miniStickyPlayerVisible = false
    var downloadProgressVisible = false
    var downloadIcon: DrawableViewModel? = null
    var downloadCompleted = false
    var downloadTextColor = 0
    var downloadText: String? = null
    var toolbarVisibility = ViewVisibility.GONE
    var progressVisibility = ViewVisibility.GONE
    var videoPlayerVisibility = ViewVisibility.GONE
    var landscapeImageVisibility = ViewVisibility.GONE
    var coverImageVisibility = ViewVisibility.GONE
    var isTrailerPlaying = false
    /** The page's bar with the show's title, play and languages: shown once the show has loaded. */
    var stickyBarVisibility = ViewVisibility.GONE
}
