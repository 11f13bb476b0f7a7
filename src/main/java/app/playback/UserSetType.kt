package app.playback

/**
 * User set kinds with the string value stored for each.
 */
enum class UserSetType(val value: String) {
    /**
     * Changing a value string breaks matching against values already stored.
     */
    FIRST_USER_SET("first_user_set"),
    SECOND_USER_SET("second_user_set"),
    THIRD_USER_SET("third_user_set"),
    DEFAULT_USER_SET("default_user_set")
}
