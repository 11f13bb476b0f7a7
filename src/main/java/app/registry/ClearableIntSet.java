/*
 * Keeps a static HashSet in a RefreshCallback's value field alongside a SyncLock. flushIfContains
 * calls flush only when the given id is in that set.
 */
package app.registry;

import java.util.HashSet;

import refresh.RefreshCallback;
import sync.SyncLock;

public abstract class ClearableIntSet {

    public static final RefreshCallback set;
    public static final SyncLock lock;

    static {
        RefreshCallback set2 = new RefreshCallback();
        set2.value = new HashSet<>();
        set = set2;
        lock = new SyncLock(0);
    }

    public static void flush() {
    }

    public static void flushIfContains(int id) {
        if (((HashSet) set.value).contains(id)) flush();
    }
}
