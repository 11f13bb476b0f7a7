package events

/** What PointsHistoryViewModel tells its screen (PointsHistoryEventHandler). */
interface PointsHistoryEvent

/** The user has no points history yet. */
class PointsHistoryZeroCase : PointsHistoryEvent

/** A page could not be fetched: the request failed before an answer. */
class PointsHistoryNetworkError : PointsHistoryEvent

/** The server answered a page's request with an error. */
class PointsHistoryError : PointsHistoryEvent
