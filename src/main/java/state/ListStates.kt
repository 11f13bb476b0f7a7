package state

import app.player.settings.ViewVisibility
import viewstate.BannerItemState
import viewstate.ContentItemState

/** A list screen's banners: whether they show, and which. */
class BannerState(
    var isVisible: ViewVisibility = ViewVisibility.GONE,
    var items: List<BannerItemState> = emptyList(),
)

/** A list screen's error or empty state: its visibility, its progress bar, its title and description. */
class ErrorState(
    var isVisible: ViewVisibility = ViewVisibility.GONE,
    var showProgressBar: ViewVisibility = ViewVisibility.GONE,
    var title: String? = null,
    var description: String? = null,
)

/** A list screen's drawer: whether it shows, its cancel icon and empty state, and its items. */
class DrawerState(
    var isVisible: ViewVisibility = ViewVisibility.GONE,
    var showCancelIcon: ViewVisibility = ViewVisibility.GONE,
    var showEmptyState: ViewVisibility = ViewVisibility.GONE,
    var items: List<ContentItemState> = emptyList(),
)
