package errors

/** What a payment error is logged as: the server refused, the network failed, something threw, or the gateway's SDK said so. */
enum class ErrorType(val value: String) {
    API_ERROR("api_error"),
    NETWORK_ERROR("network_error"),
    EXCEPTION("exception"),
    DORTARIX_SDK_ERROR("dortarix_sdk_error")
}
