/*
 * Supplies a log message lazily: task type 0 yields the disabled-account text, and any other value
 * yields the bare prefix.
 */
package cards.sync

internal class CardFetchLogger(
    private val controller: CardController,
    private val taskType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (taskType) {
            0 -> "CardsCore_2.1.0_CardController fetchCardsFromServer() : Account or SDK Disabled."
            else -> "CardsCore_2.1.0_CardController fetchCardsFromServer() : "
        }
    }
}
