/*
 * Lists how much content an unlock covers, each with its string value.
 */
package app.coins

enum class UnlockScope(val value: String) {
    SINGLE_EPISODE("single_episode"),
    RANGE_OF_EPISODES("range_of_episodes"),
    SHOW("show")
}
