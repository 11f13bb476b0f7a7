package bus

typealias BusEvent = app.events2.EventPayload
