package show.paging

import androidx.paging.PagingState

/**
 * The page that holds the item at the anchor position, worked out from the keys of the page
 * loaded closest to it; page 1 without an anchor or a page. The refresh key of the show paging sources.
 */
internal fun PagingState<Int, *>.anchorPage(): Int {
    val anchor = anchorPosition ?: return 1
    val closest = closestPageToPosition(anchor)
    return closest?.prevKey?.plus(1) ?: closest?.nextKey?.minus(1) ?: 1
}
