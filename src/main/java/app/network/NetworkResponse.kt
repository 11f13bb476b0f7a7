package app.network

/**
 * What a network call gave back: a [ResponseSuccess] with the body, or a [ResponseFailure] with
 * the error code and message.
 */
sealed interface NetworkResponse
