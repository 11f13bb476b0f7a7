/*
 * Listening-stats tabs, each paired with a fixed snake_case key.
 */
package app.stats

enum class ListeningStatsTab(val value: String) {
    TOTAL_LISTENING("total_listening"),
    DONUT_GRAPH("donut_graph"),
    GOAL_ACHIEVEMENTS("goal_achievements"),
    BAR_GRAPH("bar_graph"),
    STREAK("streak")
}
