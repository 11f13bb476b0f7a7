package app.core

/** What a call to the in-app server gives back: [ApiSuccess] with its payload, or [ApiFailure]. */
sealed class ApiResult

/** A call that succeeded; [data] is the parsed payload the caller asked for. */
class ApiSuccess(val data: Any) : ApiResult()

/** A call that failed; [data] carries what the server or the failure left, if anything. */
class ApiFailure(val data: Any? = null) : ApiResult()
