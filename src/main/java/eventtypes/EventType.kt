package eventtypes

typealias EventType = app.player.settings.CommentAction
