package events

/** An event of the reels screen (the ones ReelScreenEvent names), handled by ReelsActivity.handleEvent. */
abstract class ReelEvent
