/*
 * Two payment flow strings, in-app and intent, each exposed through value.
 */
package app.payments.dortarix

enum class PaymentFlowType(val value: String) {
    IN_APP("in-app"),
    INTENT("intent")
}
