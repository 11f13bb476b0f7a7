/*
 * Passes the URL and parameters to remoteService.mapRequest and returns its map.
 */
package app.playback.cache

import java.util.HashMap

suspend fun Media3PlayerRepo.mapRequestCall(
    url: String,
    params: HashMap<String, Any?>
): Map<String, Any> {
    return remoteService.mapRequest(url, params)
}
