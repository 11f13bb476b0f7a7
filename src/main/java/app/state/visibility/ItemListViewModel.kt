/*
 * View state with a bindable list that starts as L_2.a and can only be read through get(). It also
 * holds three bindable visibility flags: progress and error start GONE, and the list starts
 * VISIBLE.
 */
package app.state.visibility

import binding.PropertyDelegates
import app.player.settings.ViewVisibility as Visibility
import kotlin.collections.L_2
import viewstate.BaseViewState

class ItemListViewModel : BaseViewState() {
    private val itemList: List<*> by PropertyDelegates.bindable(
        241,
        L_2.a,
    )

    fun get(): List<*> = itemList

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
}
