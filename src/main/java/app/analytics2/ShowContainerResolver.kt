package app.analytics2

import com.melvelio.aravali.playerMedia3.service.MediaItemContainer.CuPartContainer
import com.melvelio.aravali.playerMedia3.service.MediaItemContainer.ShowContainer

/**
 * Loads the children of [id] and, when the first one is a show, resolves the part container to
 * resume from. The result, or null for anything other than a show, is handed to [completion].
 */
internal suspend fun MediaSessionCallback.resolveShowContainer(
    id: String,
    completion: (CuPartContainer?) -> Unit
) {
    // Only the first child is inspected. An empty child list yields null, so completion receives
    // null.
    val parentContainer = browseLoader.loadChildren(id).firstOrNull()

    var targetContainer: CuPartContainer? = null

    if (parentContainer is ShowContainer) {
        val childrenContainers = resolveResumeContainer(parentContainer)
        targetContainer = childrenContainers
    }
    // Completion is always called, with null when the first child is not a show.
    completion(targetContainer)
}
