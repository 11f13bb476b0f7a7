package network

import io.reactivex.rxjava3.observers.DisposableObserver
import retrofit2.HttpException

/**
 * Hears one API call: its response goes to [onSuccess]; an error goes to [onFailure] with the HTTP
 * code where there is one, else -1.
 */
abstract class ApiCallback : DisposableObserver<Any>() {
    abstract fun onSuccess(obj: Any)

    abstract fun onFailure(code: Int, message: String)

    override fun onNext(t: Any) = onSuccess(t)

    override fun onError(e: Throwable) {
        if (e is HttpException) onFailure(e.code(), e.message()) else onFailure(-1, e.message ?: "")
    }

    override fun onComplete() = dispose()
}
