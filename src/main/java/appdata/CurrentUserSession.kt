package appdata

/** The signed-in user as the analytics sinks see it: the user id as text. */
data class CurrentUserSession(val user: SessionUser) {
    data class SessionUser(val id: String)
}
