package composeui

/**
 * What a Compose screen is showing; each state is a subclass (ScreenState$Success carries the
 * loaded item).
 */
abstract class ScreenState
