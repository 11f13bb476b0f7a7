/*
 * Immutable data class for one card; equals and hashCode use all five properties, while toString
 * is written by hand.
 */
package app.cards

import app.dispatch4.AppTaskHelper

internal data class Card(
    val numericId: Long,
    val cardId: String,
    val category: String,
    val template: AppTaskHelper,
    val metaData: MetaData
) {
    override fun toString(): String =
        "Card(id=$numericId, cardId='$cardId', category='$category', template=$template, metaData=$metaData)"
}
