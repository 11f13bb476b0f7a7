package busevents

typealias BusEventType = app.player.settings.CommentAction
