/*
 * Triggers a session token refresh, launched by the interceptors on 401 responses.
 */
package app.network3

import analytics.UserSession

class AuthRefreshCoroutine {

    // Refreshes the session's auth token
    suspend fun run() {
        UserSession.refreshToken(false)
    }
}
