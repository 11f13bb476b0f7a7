/*
 * Transaction status strings, all lowercase because the listener lowercases incoming statuses
 * before comparing them.
 */
package app.payments.dortarix

enum class DortarixPaymentStatus(val value: String) {
    CHARGED("charged"),
    COD_INITIATED("cod_initiated"),
    BACK_PRESSED("backpressed"),
    USER_ABORTED("user_aborted"),
    PENDING_VBV("pending_vbv"),
    AUTHORIZING("authorizing"),
    AUTHORIZATION_FAILED("authorization_failed"),
    AUTHENTICATION_FAILED("authentication_failed"),
    API_FAILURE("api_failure")
}
