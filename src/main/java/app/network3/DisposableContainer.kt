/*
 * Keeps a lazily created Lm.a_2 that added disposables go into. On clear, it takes its c field
 * under the object's lock and passes it to Lm.a_2.e, then drops the holder so the next add starts
 * a fresh one.
 */
package app.network3

class DisposableContainer {
    var disposables: Lm.a_2? = null

    /**
     * Add a disposable to be managed by this container.
     */
    fun addDisposable(disposable: Lm.b) {
        if (disposables == null) {
            disposables = Lm.a_2(0) // Initialize lazily
        }
        disposables?.a(disposable)
    }


    /**
     * Dispose the held disposables and set the container to null.
     */
    fun clearDisposables() {
        if (disposables == null) {
            disposables = Lm.a_2(0) // Initialize lazily
        }
        val composite = disposables
        // b is rechecked inside the lock because another thread may set it between the two checks;
        // when it is set, nothing is taken.
        if (composite != null && !composite.b) {
            var resources: W2.l_2? = null
            var alreadyDisposed = false
            synchronized(composite) {
                if (composite.b) {
                    alreadyDisposed = true
                } else {
                    resources = composite.c as W2.l_2?
                    composite.c = null
                }
            }
            if (!alreadyDisposed) {
                Lm.a_2.e(resources)
            }
        }
        // Release the reference to help GC, nullify the disposables
        disposables = null
    }
}
