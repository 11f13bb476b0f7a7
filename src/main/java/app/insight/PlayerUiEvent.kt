package app.insight

/**
 * What the player screen asks its view model to do; each user action on the player is one
 * subclass (playerMedia3.ui.models).
 */
abstract class PlayerUiEvent
