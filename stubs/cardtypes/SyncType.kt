// Stands for the MoEngage cards module's reasons for a card sync (not served).
package cardtypes

enum class SyncType { APP_OPEN, INBOX_OPEN }
