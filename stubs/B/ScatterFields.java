// Stands for the published-internal members of androidx.collection.MutableScatterMap (its metadata,
// keys and values arrays, findInsertIndex and removeValueAt) that compiled callers reach directly;
// Kotlin source cannot see them, so this Java class hands them on (used by B/D_2.kt).
package B;

import androidx.collection.MutableScatterMap;

public final class ScatterFields {
    private ScatterFields() {
    }

    public static long[] metadata(MutableScatterMap<?, ?> map) {
        return map.metadata;
    }

    public static Object[] keys(MutableScatterMap<?, ?> map) {
        return map.keys;
    }

    public static Object[] values(MutableScatterMap<?, ?> map) {
        return map.values;
    }

    /** The key's slot, or the bitwise complement of the slot reserved for it when it is new. */
    public static <K> int findInsertIndex(MutableScatterMap<K, ?> map, K key) {
        return map.findInsertIndex(key);
    }

    public static <V> V removeValueAt(MutableScatterMap<?, V> map, int index) {
        return map.removeValueAt(index);
    }
}
