// Stands for Compose foundation's PagerState under the shrunken name that compiled callers declare
// (j() is its currentPage). PagerState is abstract and its default implementation internal, so this
// is the real PagerState with that name, its page count asked of the caller.
package P

import androidx.compose.foundation.pager.PagerState

class e_2(initialPage: Int, private val pages: () -> Int) : PagerState(initialPage, 0f) {

    override val pageCount: Int get() = pages()

    fun j(): Int = currentPage
}
