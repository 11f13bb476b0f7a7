/*
 * A two-state flag whose only values are SHOW and HIDDEN.
 */
package app.cards

internal enum class Visibility { SHOW, HIDDEN }
