package extensions

import com.melvelio.aravali.network.RequestResult

/** The data of a Success; null for every other result. */
fun <T> RequestResult<T>.getDataOrNull(): T? = (this as? RequestResult.Success<T>)?.data
