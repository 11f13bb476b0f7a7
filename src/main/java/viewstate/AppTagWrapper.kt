package viewstate

/** A content list's card (MultiViewTypeAdapter): an item state, id -1 standing for a placeholder. */
typealias AppTagWrapper = ContentItemState

/** A content list's banner (ViewStateListAdapter). */
typealias BannerViewState = BannerItemState
