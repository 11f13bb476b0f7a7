package app.events2

import io.reactivex.rxjava3.core.Observable as m_2
import io.reactivex.rxjava3.subjects.PublishSubject as b

object EventBus {

    @JvmField
    val bus: b<Any> = b.create()

    @JvmStatic
    fun eventsOfType(eventType: Class<*>): m_2<*> {
        return bus.ofType(eventType)
    }

    @JvmStatic
    fun post(event: Any) {
        bus.onNext(event)
    }
}
