package login.constants

/** Kinds of actions that wait for a login (ByPassLoginData.type). */
object LoginConstants {
    /** A follow of the user the login data carries. */
    const val BYPASS_SOURCE = "follow_user"
}
