/*
 * ListIterator over a ViewRootList that reads and writes the list's delegate directly, so add,
 * remove and set here do not pass through the ViewRootList overrides. cursor is the position last
 * returned: next() pre-increments it and previous() pre-decrements it.
 */
package app.view;

import java.util.ListIterator;

public final class WrapperListIterator implements ListIterator {

    public final ViewRootList list;

    public int cursor;

    public WrapperListIterator(ViewRootList list, int cursor) {
        this.list = list;
        this.cursor = cursor;
    }

    public void add(Object element) {
        list.delegate.add(++cursor, element);
    }

    public boolean hasNext() {
        // True while cursor + 1 differs from the size, so it turns false once cursor reaches size
        // - 1.
        return cursor + 1 != list.delegate.size();
    }

    public boolean hasPrevious() {
        return cursor - 1 >= 0;
    }

    public Object next() {
        return list.delegate.get(++cursor);
    }

    public int nextIndex() {
        return cursor + 1;
    }

    public Object previous() {
        return list.delegate.get(--cursor);
    }

    public int previousIndex() {
        return cursor - 1;
    }

    public void remove() {
        list.delegate.remove(cursor--);
    }

    public void set(Object element) {
        list.delegate.set(cursor, element);
    }
}
