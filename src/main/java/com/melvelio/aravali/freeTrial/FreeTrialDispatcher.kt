/*
 * Adapts one-argument callbacks to the fragment. Action 0 returns handlePayload's result, 1
 * navigates to the main activity, and any other value forwards a FreeTrialEvents.
 */
package com.melvelio.aravali.freeTrial

import app.events2.EventPayload

// action selects which fragment callback receives the value
class FreeTrialDispatcher(
    private val fragment: FreeTrialFragment,
    private val action: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (action) {
            0 -> fragment.handlePayload(p1 as EventPayload)
            1 -> {
                // The cast throws if the argument isn't a Boolean, though the value is unused.
                p1 as Boolean
                fragment.navigateToMainActivity()
                Unit
            }
            else -> {
                fragment.handleEvent(p1 as FreeTrialEvents)
                Unit
            }
        }
    }
}
