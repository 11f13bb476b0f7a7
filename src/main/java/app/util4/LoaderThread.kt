package app.util4

/**
 * The thread whose context class loader holds the dynamite loader (see
 * SdkUtils.getDynamiteClassLoader). It only waits, until it is interrupted.
 */
class LoaderThread(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
