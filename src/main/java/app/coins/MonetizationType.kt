/*
 * Maps each monetization kind to the string value a show carries.
 */
package app.coins

enum class MonetizationType(val value: String) {
    COIN("coin"),
    SUBSCRIPTION("subscription"),
    PREMIUM_ON_COINS("premium_on_coins"),
    COIN_ALACARTE("coin_alacarte"),
    COIN_SUBSCRIPTION("coin_subscription")
}
