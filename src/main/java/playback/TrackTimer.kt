/*
 * Keeps timing values for either a campaign id or an AudioTrack handle, depending on the
 * constructor. The campaign constructor stores every value as given. The AudioTrack constructor
 * zeroes them, then calls reset, which enters state 0. setState picks a timeout for each state.
 */
package playback

import android.media.AudioTrack

class TrackTimer {
    /**
     * A String from the campaign constructor, an AudioTrackHandle from the AudioTrack one.
     * campaignId casts to String, so it is valid only for the first.
     */
    val campaignKey: Any?

    var startMicros: Long
    private var timeout: Long
    private var progress: Long
    private var deadline: Long
    private var state: Int

    constructor(
        campaignId: String, startMicros: Long, timeout: Long, progress: Long,
        deadline: Long, state: Int
    ) {
        campaignKey = campaignId
        this.startMicros = startMicros
        this.timeout = timeout
        this.progress = progress
        this.deadline = deadline
        this.state = state
    }

    constructor(mTrack: AudioTrack?) {
        this.progress = 0
        this.deadline = 0
        this.startMicros = 0
        this.timeout = 0
        this.state = 0
        campaignKey = AudioTrackHandle(mTrack)
        reset()
    }

    fun getProgress(): Long {
        return progress
    }

    fun setProgress(_progress: Long) {
        this.progress = _progress
    }

    fun getTimeout(): Long {
        return timeout
    }

    fun getDeadline(): Long {
        return deadline
    }

    fun setDeadline(_deadline: Long) {
        this.deadline = _deadline
    }

    fun setTimeout(_timeout: Long) {
        this.timeout = _timeout
    }


    fun getState(): Int {
        return state
    }

    // Changes the state and sets the timeout that belongs to it; state 0 also restarts the timer.
    fun setState(_state: Int) {
        // The state is stored before the when runs. An unknown value such as 5 stays stored, with
        // timeout unchanged, when IllegalStateException is thrown.
        this.state = _state
        when (this.state) {
            0 -> {
                progress = 0
                deadline = -1
                // Dividing nanoTime by 1000 gives microseconds from a monotonic clock, e.g.
                // 5_000_000_000 ns becomes 5_000_000 µs.
                startMicros = System.nanoTime() / 1000
                timeout = 10000
            }

            1 -> {
                timeout = 10000
            }

            2, 3 -> {
                timeout = 10000000
            }

            4 -> {
                timeout = 500000
            }

            else -> throw IllegalStateException()
        }
    }

    val campaignId: String
        get() = campaignKey as String

    fun reset() {
        // Reached from the AudioTrack constructor, where the key is a freshly built handle and so
        // non-null. Construction therefore always ends in state 0.
        if (campaignKey as AudioTrackHandle? != null) {
            setState(0)
        }
    }
}
