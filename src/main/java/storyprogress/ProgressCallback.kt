package storyprogress

/** Told when a story segment's bar has filled. */
interface ProgressCallback {
    fun onComplete()
}
