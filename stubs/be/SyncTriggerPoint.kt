// Stands for the MoEngage SDK's reasons for a data sync (not served).
package be

enum class SyncTriggerPoint { PUSH_NOTIFICATION_SYNC_DATA, APP_BACKGROUND }
