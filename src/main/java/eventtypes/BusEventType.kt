package eventtypes

typealias BusEventType = app.player.settings.CommentAction
