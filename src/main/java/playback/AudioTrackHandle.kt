package playback

import android.media.AudioTrack

/**
 * The AudioTrack a TrackTimer was made for; TrackTimer keys itself by this handle.
 */
class AudioTrackHandle(val audioTrack: AudioTrack?)
