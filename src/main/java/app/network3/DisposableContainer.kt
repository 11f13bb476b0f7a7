/*
 * Keeps a lazily created CompositeDisposable that added disposables go into. On clear, it disposes
 * what the composite holds (CompositeDisposable.clear), then drops the holder so the next add
 * starts a fresh one.
 */
package app.network3

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DisposableContainer {
    var disposables: CompositeDisposable? = null

    /**
     * Add a disposable to be managed by this container.
     */
    fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable() // Initialize lazily
        }
        disposables?.add(disposable)
    }


    /**
     * Dispose the held disposables and set the container to null.
     */
    fun clearDisposables() {
        if (disposables == null) {
            disposables = CompositeDisposable() // Initialize lazily
        }
        val composite = disposables
        // clear rechecks isDisposed under the composite's lock; a disposed composite is left as is.
        if (composite != null && !composite.isDisposed) {
            composite.clear()
        }
        // Release the reference to help GC, nullify the disposables
        disposables = null
    }
}
