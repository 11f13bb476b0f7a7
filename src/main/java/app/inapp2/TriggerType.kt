/*
 * Tells whether a trigger comes from an event or a user attribute.
 */
package app.inapp2

enum class TriggerType {
    EVENT, USER_ATTRIBUTE
}
