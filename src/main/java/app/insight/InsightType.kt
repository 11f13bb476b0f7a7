/*
 * Distinguishes the two insight kinds: Infographic and Insight.
 */
package app.insight

enum class InsightType {

    Infographic, Insight

}
