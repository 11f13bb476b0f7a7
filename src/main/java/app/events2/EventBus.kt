package app.events2

import Jm.m_2
import fn.b

object EventBus {

    @JvmField
    val bus: b = b.create()

    @JvmStatic
    fun eventsOfType(eventType: Class<*>): m_2 {
        return bus.ofType(eventType)
    }

    @JvmStatic
    fun post(event: Any) {
        bus.onNext(event)
    }
}
