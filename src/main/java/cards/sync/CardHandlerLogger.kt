/*
 * Builds a log message lazily from the handler's tag and a method label chosen by type; types 0 to
 * 4 pick named labels, and any other value falls to syncData.
 */
package cards.sync

import com.moengage.cards.core.internal.CardHandlerImpl

internal class CardHandlerLogger(
    private val cardHandlerImpl: CardHandlerImpl,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> cardHandlerImpl.tag + " clearData() : "
            1 -> cardHandlerImpl.tag + " onAppOpen() : "
            2 -> cardHandlerImpl.tag + " onLogout() : "
            3 -> cardHandlerImpl.tag + " syncAndResetData(): "
            4 -> cardHandlerImpl.tag + " syncCampaigns(): "
            else -> cardHandlerImpl.tag + " syncData() : "
        }
    }
}
