package events

typealias AppEvent = app.events2.EventPayload
