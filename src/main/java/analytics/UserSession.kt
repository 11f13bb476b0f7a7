package analytics

import prefs.PrefsStore

/**
 * The signed-in session's auth token, which the API interceptors send as a bearer token. It is
 * kept in the app's settings under "auth_token"; without one, requests go as an anonymous user.
 */
object UserSession {
    private const val PREF_AUTH_TOKEN = "auth_token"

    val token: String?
        get() = PrefsStore.getString(PREF_AUTH_TOKEN, null)

    /** Keeps the token that a sign-in answered with; the interceptors send it from then on. */
    fun saveToken(token: String?) {
        PrefsStore.putString(PREF_AUTH_TOKEN, token)
    }

    /** Hands the session's token (null when signed out) to [callback] once it is known. */
    fun fetchToken(callback: (String?) -> Unit) {
        callback(token)
    }

    /**
     * Called when the server refused the token (401): no token provider is linked into the app, so
     * the refused token is dropped and later requests go as anonymous until a sign-in saves one.
     */
    suspend fun refreshToken(@Suppress("UNUSED_PARAMETER") forceRefresh: Boolean) {
        PrefsStore.putString(PREF_AUTH_TOKEN, null)
    }
}
