/*
 * Three checkout screens, each with getValue returning the lowercase name, e.g. "reasons_view".
 */
package app.payments

internal enum class CheckoutView {

    BENEFITS_VIEW,
    REASONS_VIEW,
    CONFIRMATION_VIEW;

    fun getValue(): String = name.lowercase()
}
