/*
 * Pairs an account's TaggedLogger with a list of cards, passing it to MutableStateHolder.
 */
package app.cards

import app.core.TaggedLogger
import state.MutableStateHolder

internal class CardData(
    override val accountMeta: TaggedLogger,
    val cards: List<Card>
) : MutableStateHolder(accountMeta) {
    override fun toString(): String = "CardData(accountMeta=$accountMeta, cards=$cards)"
}
