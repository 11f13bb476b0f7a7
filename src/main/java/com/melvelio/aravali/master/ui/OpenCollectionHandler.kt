/*
 * Opens a collection's shows when the event's first two items are strings, a collection id then a
 * slug; otherwise it does nothing.
 */
package com.melvelio.aravali.master.ui

import app.events2.EventPayload

internal class OpenCollectionHandler(
    private val event: EventPayload,
    private val activity: MasterActivity
) {
    suspend fun invoke() {
        if (event.items[0] is String && event.items[1] is String) activity.openCollectionShowsById(
            collectionId = event.items[0] as String, slug = event.items[1] as String
        )
    }
}
