// Stands for androidx.collection.MutableScatterMap and MutableScatterSet under the shrunken names
// B.D_2 and B.H_2, with the one-letter member names compiled callers use, each handed on to the real
// collection (metadata a, keys b, values c, findInsertIndex d, get e, remove g, removeValueAt h; set
// add a, remove j, isEmpty g).
package B

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

typealias D_2<K, V> = MutableScatterMap<K, V>

typealias H_2<E> = MutableScatterSet<E>

val MutableScatterMap<*, *>.a: LongArray get() = ScatterFields.metadata(this)

val MutableScatterMap<*, *>.b: Array<Any?> get() = ScatterFields.keys(this)

val MutableScatterMap<*, *>.c: Array<Any?> get() = ScatterFields.values(this)

fun <K, V> MutableScatterMap<K, V>.d(key: K): Int = ScatterFields.findInsertIndex(this, key)

fun <K, V> MutableScatterMap<K, V>.e(key: K): V? = get(key)

fun <K, V> MutableScatterMap<K, V>.g(key: K): V? = remove(key)

fun <K, V> MutableScatterMap<K, V>.h(index: Int): V? = ScatterFields.removeValueAt(this, index)

fun <E> MutableScatterSet<E>.a(element: E): Boolean = add(element)

fun <E> MutableScatterSet<E>.j(element: E): Boolean = remove(element)

fun MutableScatterSet<*>.g(): Boolean = isEmpty()
