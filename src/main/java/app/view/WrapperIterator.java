/*
 * Forward iterator over a ViewRootList's delegate. next() reads at cursor and then advances;
 * remove() steps back and deletes that item straight from the delegate.
 */
package app.view;

import java.util.Iterator;

public final class WrapperIterator implements Iterator {

    public final ViewRootList list;

    public int cursor = 0;

    public WrapperIterator(ViewRootList list) {
        this.list = list;
    }

    public boolean hasNext() {
        return cursor != list.delegate.size();
    }

    public Object next() {
        return list.delegate.get(cursor++);
    }

    public void remove() {
        list.delegate.remove(--cursor);
    }
}
