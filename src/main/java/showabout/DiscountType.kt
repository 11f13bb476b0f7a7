/*
 * Enumerates two discount kinds, FREE and PERCENT_DISCOUNT, carrying no extra data.
 */
package showabout

enum class DiscountType {
    FREE, PERCENT_DISCOUNT
}
