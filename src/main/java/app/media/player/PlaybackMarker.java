/*
 * Declares an empty interface with no members for implementers to supply.
 */
package app.media.player;

public interface PlaybackMarker {

}
