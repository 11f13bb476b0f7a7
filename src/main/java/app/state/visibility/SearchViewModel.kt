/*
 * Search screen view state: a bindable list set and read through set and get, a separate search
 * list, and seven visibility flags. At the start only list and search progress are VISIBLE; the
 * other five are GONE.
 */
package app.state.visibility

import binding.PropertyDelegates
import app.player.settings.ViewVisibility as Visibility
import kotlin.collections.L_2
import viewstate.BaseViewState

class SearchViewModel : BaseViewState() {
    private var itemList: List<*> by PropertyDelegates.bindable(
        241,
        L_2.a,
    )

    /**
     * Replaces the whole list through the bindable delegate; get returns whatever the delegate
     * then holds.
     */
    fun set(shows: List<*>) {
        itemList = shows
    }

    fun get(): List<*> = itemList

    private val searchList by PropertyDelegates.bindable(
        447,
        L_2.a,
    )

    private val progressVisibility by PropertyDelegates.bindable(
        374,
        Visibility.GONE,
    )

    private val listVisibility by PropertyDelegates.bindable(
        267,
        Visibility.VISIBLE,
    )

    private val errorVisibility by PropertyDelegates.bindable(
        173,
        Visibility.GONE,
    )

    private val zeroCaseVisibility by PropertyDelegates.bindable(
        662,
        Visibility.GONE,
    )

    private val searchZeroCaseVisibility by PropertyDelegates.bindable(
        449,
        Visibility.GONE,
    )

    private val resultsVisibility by PropertyDelegates.bindable(
        433,
        Visibility.GONE,
    )

    private val searchProgressVisibility by PropertyDelegates.bindable(
        448,
        Visibility.VISIBLE,
    )
}
