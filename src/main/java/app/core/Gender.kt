/*
 * Enum of three gender values: MALE, FEMALE and OTHER.
 */
package app.core

enum class Gender {
    MALE,
    FEMALE,
    OTHER
}
