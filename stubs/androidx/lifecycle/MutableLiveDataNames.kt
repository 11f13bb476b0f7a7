// MutableLiveData's postValue under the shrunken name compiled callers use (debugger2's tasks post
// from the SDK's worker threads).
package androidx.lifecycle

fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
