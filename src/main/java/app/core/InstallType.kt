/*
 * Enum telling a fresh install apart from an app update.
 */
package app.core

enum class InstallType {
    INSTALL, UPDATE
}
