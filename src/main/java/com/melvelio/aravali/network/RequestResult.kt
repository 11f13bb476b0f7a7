package com.melvelio.aravali.network

/** The outcome of an API request. */
sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()

    /** The server answered with an error. */
    data class ApiError(val message: String?, val code: Int) : RequestResult<Nothing>() {
        /** [code] under the name the payment's order reads. */
        val errorCode: Int get() = code
    }

    /** The request failed before an answer came. */
    data class Error(val exception: Exception) : RequestResult<Nothing>()

    /** Still loading; [items] is what is shown meanwhile. */
    data class Loading<out T>(val items: T?) : RequestResult<T>()
}

/** No network: the request could not be sent. */
object NetworkErrorResult : RequestResult<Nothing>()
