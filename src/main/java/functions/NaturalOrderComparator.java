/*
 * Singleton comparator using first's compareTo; a non-Comparable first value throws
 * ClassCastException.
 */
package functions;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}
