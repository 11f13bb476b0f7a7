/*
 * Declares an empty interface, so implementers need not supply any members.
 */
package app.media.player;

public interface UiEventMarker {
}
