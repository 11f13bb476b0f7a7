/*
 * Payment flow states, each with getValue returning the lowercase name, e.g. "show_upgrade_flow".
 */
package app.payments

internal enum class PaymentFlowState {

    NONE,
    SHOW_UPGRADE_FLOW,
    SHOW_USER_INPUT_FLOW;

    fun getValue(): String = name.lowercase();
}
