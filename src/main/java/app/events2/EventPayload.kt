/*
 * Pairs a comment action with any number of nullable items.
 */
package app.events2

import app.player.settings.CommentAction

class EventPayload(

    val eventType: CommentAction,
    vararg val items: Any?

)
