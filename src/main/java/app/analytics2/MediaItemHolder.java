/*
 * Abstract base that takes a media item at construction and leaves getMediaItem for subclasses to
 * supply.
 */
package app.analytics2;

import androidx.media3.common.MediaItem;

public abstract class MediaItemHolder {
	public static final int $stable = 8;
	private final MediaItem mediaItem;

	public MediaItemHolder(MediaItem mediaItem) {
		this.mediaItem = mediaItem;
	}

	public abstract  MediaItem getMediaItem();
}
