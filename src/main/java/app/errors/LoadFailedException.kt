package app.errors

/** A load that failed for another reason than the network, or whose response held no data. */
class LoadFailedException : Exception()
