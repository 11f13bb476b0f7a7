package app.state.visibility

import bindings.BindableDelegates
import enums.Visibility
import kotlin.collections.L_2
import viewstate.BaseViewState

/**
 * Starts with the list showing and progress and error hidden.
 */
class ItemListViewModel : BaseViewState() {
    private val itemList: List<*> by BindableDelegates.bindable(
        241,
        L_2.a,
    )

    /**
     * Returns the current value held by the bindable delegate.
     */
    fun get(): List<*> = itemList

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
}
