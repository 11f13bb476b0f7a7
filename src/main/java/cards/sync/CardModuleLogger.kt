/*
 * Supplies fixed log messages lazily for the cards module, chosen by task type. The controller
 * argument is not stored, so the message depends on the type alone.
 */
package cards.sync

internal class CardModuleLogger(
    controller: CardController?,
    private val taskType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Types 0 to 13 map to their own strings, though 7 and 8 give the same text, as do 12 and
        // 13. Any other value, negative ones included, falls to the trackCardClicked message.
        return when (taskType) {
            0 -> "CardsCore_2.1.0_CardModuleManager initialiseModule() : Initialising Cards module"
            1 -> "CardsCore_2.1.0_CardModuleManager onAppBackground() : "
            2 -> "CardsCore_2.1.0_CardController onAppBackground() : SDK disabled."
            3 -> "CardsCore_2.1.0_CardController onAppBackground() : "
            4 -> "CardsCore_2.1.0_CardController onAppOpen() : "
            5 -> "CardsCore_2.1.0_CardController syncStatsIfRequired() : Will not sync stats now"
            6 -> "CardsCore_2.1.0_CardController syncStatsIfRequired() : "
            7 -> "CardsCore_2.1.0_CardHelperInternal deleteCard() : "
            8 -> "CardsCore_2.1.0_CardHelperInternal deleteCard() : "
            9 -> "CardsCore_2.1.0_CardHelperInternal getCardCategories() : "
            10 -> "CardsCore_2.1.0_CardHelperInternal getCardForCategory() : "
            11 -> "CardsCore_2.1.0_CardHelperInternal onInboxOpen() : "
            12 -> "CardsCore_2.1.0_CardHelperInternal onInboxGoingToBackground() : "
            13 -> "CardsCore_2.1.0_CardHelperInternal onInboxGoingToBackground() : "
            else -> "CardsCore_2.1.0_CardHelperInternal trackCardClicked() : "
        }
    }

    /**
     * Shared instances for messages logged where no controller exists.
     */
    companion object {
        @JvmField
        val INITIALISE_MODULE = CardModuleLogger(null, 0)

        @JvmField
        val ON_APP_BACKGROUND = CardModuleLogger(null, 1)
    }
}
