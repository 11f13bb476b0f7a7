package app.state.visibility

import bindings.BindableDelegates
import enums.Visibility
import kotlin.collections.L_2
import viewstate.BaseViewState

/**
 * Starts with search progress and the list showing. Results and both zero-case views start hidden.
 */
class SearchViewModel : BaseViewState() {
    private var itemList: List<*> by BindableDelegates.bindable(
        241,
        L_2.a,
    )

    /**
     * Assigns through the bindable delegate rather than a plain field. Later get calls return this
     * list.
     */
    fun set(shows: List<*>) {
        itemList = shows
    }

    fun get(): List<*> = itemList

    /**
     * Has no setter here, so it keeps its initial value.
     */
    private val searchList by BindableDelegates.bindable(
        447,
        L_2.a,
    )

    private val progressVisibility by BindableDelegates.bindable(
        374,
        Visibility.GONE,
    )

    private val listVisibility by BindableDelegates.bindable(
        267,
        Visibility.VISIBLE,
    )

    private val errorVisibility by BindableDelegates.bindable(
        173,
        Visibility.GONE,
    )

    private val zeroCaseVisibility by BindableDelegates.bindable(
        662,
        Visibility.GONE,
    )

    private val searchZeroCaseVisibility by BindableDelegates.bindable(
        449,
        Visibility.GONE,
    )

    private val resultsVisibility by BindableDelegates.bindable(
        433,
        Visibility.GONE,
    )

    private val searchProgressVisibility by BindableDelegates.bindable(
        448,
        Visibility.VISIBLE,
    )
}
