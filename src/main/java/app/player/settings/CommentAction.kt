package app.player.settings

/**
 * The kinds of event that travel on the app's event bus (app.events2.EventBus) inside an
 * EventPayload; receivers switch on it.
 */
enum class CommentAction {
    APP_LANGUAGE_CHANGE,
    LOGOUT,
    NAVIGATE_TO_LIBRARY_ADD_NOW,
    NAVIGATE_TO_SUBSCRIPTION_FLOW,
    OPEN_SHOW,
    PAYMENT_COIN_STATUS,
    POST_LOGIN_EVENT,
    RELOAD_STORE_PAGE,
    STOP_AND_CLEAR_PLAYER_THINGS,
    SYSTEM_UPGRADE,
    TASK_REMOVED,
    URI,
    COIN_STORE_EXIT,
    SHOW_VIP_RIBBON,
    SHOW_LEADERBOARD_INTRO_POPUP,
    REFRESH_LISTENING_STATS,
    ADD_TO_FOLLOWING_FROM_LIBRARY,
    REMOVE_FROM_FOLLOWING_FROM_LIBRARY,
}
