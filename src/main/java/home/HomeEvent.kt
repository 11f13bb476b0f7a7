package home

/**
 * A one-off event that the home view model sends to the home screen.
 */
abstract class HomeEvent

/**
 * Sent when the home page could not be loaded.
 */
object HomeEventFailure : HomeEvent()
