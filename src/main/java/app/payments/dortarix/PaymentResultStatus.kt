/*
 * Three payment outcome strings, each prefixed with payment_.
 */
package app.payments.dortarix

enum class PaymentResultStatus(val value: String) {
    SUCCESS("payment_success"),
    PENDING("payment_pending"),
    FAILED("payment_failed")
}
