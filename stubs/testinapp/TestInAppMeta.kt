// Stands for the MoEngage in-app module's test session (not served): the campaign under test, its
// session id and when the session started (ms).
package testinapp

class TestInAppMeta(val campaignId: String, val sessionId: String, val startTime: Long) {
    override fun toString() = "TestInAppMeta(campaignId='$campaignId', sessionId='$sessionId', startTime=$startTime)"
}
