package bus

import app.events2.EventBus

/** The app's event bus under the name some screens publish through: hands each event on to EventBus. */
object AppEventBus {
    @JvmStatic
    fun publish(event: Any) = EventBus.post(event)
}
