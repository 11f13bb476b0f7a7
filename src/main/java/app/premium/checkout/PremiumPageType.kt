/*
 * Two page kinds; value() lowercases the name, as in "premium_page".
 */
package app.premium.checkout

import java.util.Locale

enum class PremiumPageType {
    SUBSCRIPTION_PAGE,
    PREMIUM_PAGE;

    fun value(): String {
        return name.lowercase(Locale.ROOT)
    }
}
