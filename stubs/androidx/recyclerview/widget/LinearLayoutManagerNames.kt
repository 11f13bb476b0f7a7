// LinearLayoutManager's members under the shrunken names compiled code calls, handed on to the library.
package androidx.recyclerview.widget

/** findFirstVisibleItemPosition. */
fun LinearLayoutManager.n1(): Int = findFirstVisibleItemPosition()
