// Stands for the MoEngage cards module's handler (not served). Only its log tag, which
// cards.sync.CardHandlerLogger puts in front of its messages.
package com.moengage.cards.core.internal

class CardHandlerImpl {
    val tag = "CardsCore_2.1.0_CardHandlerImpl"
}
