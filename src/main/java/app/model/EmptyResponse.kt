package app.model

/** The answer of a call whose body carries nothing the app reads. */
class EmptyResponse
