package app.events2

/** The payload's items, under the name the code reads them by as an AppEvent. */
val EventPayload.args: Array<out Any?> get() = items
