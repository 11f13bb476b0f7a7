package events

/** What LeagueLeaderboardViewModel tells its screen (LeagueLeaderboardEventHandler). */
interface LeagueLeaderboardEvent

/** The league has no ranks to show yet. */
class LeagueLeaderboardZeroCase : LeagueLeaderboardEvent

/** The leaderboard could not be fetched: the request failed before an answer. */
class LeagueLeaderboardNetworkError : LeagueLeaderboardEvent

/** The server answered the leaderboard request with an error. */
class LeagueLeaderboardError : LeagueLeaderboardEvent
