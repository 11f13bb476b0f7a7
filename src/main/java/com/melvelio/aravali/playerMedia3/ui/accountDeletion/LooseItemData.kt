/*
 * Immutable values for one item row: an integer icon, three text fields, a logo flag and a coin
 * balance.
 */
package com.melvelio.aravali.playerMedia3.ui.accountDeletion

data class LooseItemData(
    val icon : Int,
    val title : String,
    val subTitle : String,
    val subTitleColor : String,
    val showKukuFmLogo : Boolean,
    val kukuCoinBalance : Int
)
