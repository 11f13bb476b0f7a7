/*
 * Maps an optional CuPart container to a PlaybackRequest. With a container, the request starts at
 * index 0 with the container's media item, at the part's saved seek position converted from
 * seconds to milliseconds. With null, it falls back to the source, index and position given at
 * construction. Both mode branches build the request in the same way.
 */
package app.analytics2;

import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.playerMedia3.service.MediaItemContainer$CuPartContainer;

import java.util.concurrent.TimeUnit;

import app.tasks.PlaybackRequest;
import media.MediaItem;
import source.ShowSource;

import kotlin.jvm.functions.Function1;

public final class SeekPositionMapper implements Function1 {
	public final int        mode;
	public final ShowSource source;
	public final int        startIndex;
	/**
	 * Used, together with startIndex and source, only when invoke receives no container.
	 */
	public final long       startPositionMs;

	public SeekPositionMapper(ShowSource showSource, int index, long positionMs, int mode) {
		this.mode            = mode;
		this.source          = showSource;
		this.startIndex      = index;
		this.startPositionMs = positionMs;
	}

	@Override
	public final Object invoke(Object obj) {
		PlaybackRequest request;
		int                mode       = this.mode;
		ShowSource         showSource = this.source;
		int                index      = this.startIndex;
		long               positionMs = this.startPositionMs;
		MediaItemContainer$CuPartContainer mediaItemContainer$CuPartContainer = (MediaItemContainer$CuPartContainer) obj;
		// With a container, start at its item's saved seek position; otherwise use the given source.
		switch (mode) {
			case 0:
				if (mediaItemContainer$CuPartContainer != null) {
					MediaItem mediaItem = mediaItemContainer$CuPartContainer.getMediaItem();
					TimeUnit timeUnit     = TimeUnit.SECONDS;
					CUPart   cUPart       = mediaItemContainer$CuPartContainer.getCuPart();
					Integer  seekPosition = cUPart.getSeekPosition();
					// A null seek position becomes 0, so playback starts at the beginning. A seek
					// position of 90 seconds becomes 90000 ms.
					long longValue = timeUnit.toMillis(seekPosition != null ? seekPosition.intValue() : 0);
					request = new PlaybackRequest(0, longValue, kotlin.collections.A_2.c(mediaItem));
				} else {
					// Without a container, the constructor's values pass through unchanged.
					request = new PlaybackRequest(index, positionMs, showSource);
				}
				return request;
			default:
				if (mediaItemContainer$CuPartContainer != null) {
					MediaItem mediaItem2 = mediaItemContainer$CuPartContainer.getMediaItem();
					TimeUnit timeUnit = TimeUnit.SECONDS;
					CUPart cUPart = mediaItemContainer$CuPartContainer.getCuPart();
					Integer seekPosition2 = cUPart.getSeekPosition();
					// Same conversion as in mode 0: null gives 0 ms, and each whole second is
					// multiplied by 1000.
					long longValue = timeUnit.toMillis(seekPosition2 != null ? seekPosition2.intValue() : 0);
					request = new PlaybackRequest(0, longValue, kotlin.collections.A_2.c(mediaItem2));
				} else {
					request = new PlaybackRequest(index, positionMs, showSource);
				}
				return request;
		}
	}
}
