/*
 * A process-wide publish/subscribe hub: each posted object reaches every current subscriber, and
 * subscribers can filter by class.
 */
package app.events2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object EventBus {

    @JvmField
    val bus: PublishSubject<Any> = PublishSubject.create()

    @JvmStatic
    fun <T : Any> eventsOfType(eventType: Class<T>): Observable<T> {
        return bus.ofType(eventType)
    }

    @JvmStatic
    fun post(event: Any) {
        // Subscribers added after this call don't receive this event.
        bus.onNext(event)
    }
}
