// Stands for the MoEngage SDK's account meta (not served): the app id (workspace) data is for.
package app.core

class TaggedLogger(val appId: String) {
    override fun toString() = "AccountMeta(appId=$appId)"
}
