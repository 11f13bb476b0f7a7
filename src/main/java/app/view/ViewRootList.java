/*
 * A List that holds none of its own elements and forwards every operation to delegate, a list that
 * RootsDispatcher reads from WindowManagerHook.windowManagerGlobal. Insert, set and remove paths
 * also report Views entering or leaving to tracker. RootsDispatcher writes this object back into
 * that field and can later swap delegate for a newer list. Each java.util.function overload
 * converts its argument to the j$ form and calls the j$ overload, so both share one body.
 * Iterators are WrapperIterator and WrapperListIterator, which edit delegate directly.
 */
package app.view;

import android.view.View;

import j$.util.Collection$_CC;
import j$.util.Collection$_EL;
import j$.util.List;
import j$.util.List$_EL;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;
import j$.util.function.IntFunction;
import j$.util.function.IntFunction$VivifiedWrapper;
import j$.util.function.Predicate;
import j$.util.function.Predicate$VivifiedWrapper;
import j$.util.function.UnaryOperator;
import j$.util.function.UnaryOperator$VivifiedWrapper;
import j$.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

import support.ViewTracker;

public final class ViewRootList extends ArrayList implements List {

    /**
     * Not final because RootsDispatcher reassigns it when the list object in the field changes;
     * every method reads it fresh.
     */
    public ArrayList delegate;
    /**
     * Receives track(view, AppPrefs.INSTANCE) for each non-null View added or set, and untrack for
     * items removed through remove, set, clear and retainAll.
     */
    public final ViewTracker tracker;

    public ViewRootList(ArrayList delegate, ViewTracker tracker) {
        // All items live in delegate, so the inherited storage starts with no capacity.
        super(0);
        this.delegate = delegate;
        this.tracker = tracker;
    }

    public void add(int index, Object element) {
        delegate.add(index, element);
        // Items must be View or null. The cast runs after delegate.add, so any other type is
        // stored and then ClassCastException is thrown.
        View view = (View) element;
        // Null items are stored but never passed to tracker.
        if (view != null) {
            tracker.track(view, AppPrefs.INSTANCE);
        }
    }

    public boolean add(Object element) {
        boolean ret = delegate.add(element);
        View view = (View) element;
        if (view != null) {
            tracker.track(view, AppPrefs.INSTANCE);
        }
        return ret;
    }

    public boolean addAll(int index, Collection c) {
        ArrayList o = new ArrayList(c);
        // Inserting a reversed copy at one fixed index restores the original order. Example: index
        // 1 and c = [a, b] insert b at 1, then a at 1, giving [x, a, b, ...].
        Collections.reverse(o);
        boolean modified = false;
        for (int i = 0; i < o.size(); i++) {
            add(index, o.get(i));
        }
        // True for any non-empty c, since every item is inserted.
        return o.size() > 0;
    }

    public boolean addAll(Collection c) {
        for (Iterator i = c.iterator(); i.hasNext(); ) {
            // Each item goes through add(Object), so each View is tracked.
            add(i.next());
        }
        return c.size() > 0;
    }

    public void clear() {
        // A snapshot is taken before clearing so each old item can still be untracked afterwards.
        ArrayList o = new ArrayList(delegate);
        delegate.clear();
        for (int i = 0; i < o.size(); i++) {
            tracker.untrack(o.get(i));
        }
    }

    public Object clone() {
        // Returns delegate's clone, a plain list rather than a ViewRootList, so the copy reports
        // nothing to tracker.
        return delegate.clone();
    }

    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    public boolean containsAll(Collection c) {
        return delegate.containsAll(c);
    }

    public void ensureCapacity(int minCapacity) {
        delegate.ensureCapacity(minCapacity);
    }

    public boolean equals(Object o) {
        // Equality and hashing follow delegate's contents.
        return delegate.equals(o);
    }

    public void forEach(Consumer action) {
        // size() is read on every pass, so an action that changes delegate changes how many items
        // are visited.
        for (int i = 0; i < delegate.size(); i++) {
            action.accept(delegate.get(i));
        }
    }

    public void forEach(java.util.function.Consumer action) {
        forEach(Consumer$VivifiedWrapper.convert(action));
    }

    public Object get(int index) {
        return delegate.get(index);
    }

    public int hashCode() {
        return delegate.hashCode();
    }

    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public Iterator iterator() {
        return new WrapperIterator(this);
    }

    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    public ListIterator listIterator() {
        return new WrapperListIterator(this, 0);
    }

    public ListIterator listIterator(int index) {
        return new WrapperListIterator(this, index);
    }

    public Stream parallelStream_2() {
        return Collection$_EL.parallelStream(delegate);
    }

    public java.util.stream.Stream parallelStream() {
        return Stream$Wrapper.convert(Collection$_EL.parallelStream(delegate));
    }

    public Object remove(int index) {
        Object o = delegate.remove(index);
        tracker.untrack(o);
        return o;
    }

    public boolean remove(Object o) {
        // ArrayList.remove(Object) drops only the first match, and untrack runs only when
        // something was removed.
        if (delegate.remove(o)) {
            tracker.untrack(o);
            return true;
        }
        return false;
    }

    public boolean removeAll(Collection c) {
        boolean modified = false;
        // Each entry of c removes at most one occurrence, so a duplicated item needs as many
        // entries in c.
        for (Iterator i = c.iterator(); i.hasNext(); ) {
            Object o = i.next();
            if (remove(o)) {
                tracker.untrack(o);
                modified = true;
            }
        }
        return modified;
    }

    public boolean removeIf(Predicate filter) {
        boolean removed = false;
        // Walking from the end means removing position i never shifts the positions still to be
        // tested.
        for (int i = delegate.size() - 1; i >= 0; i--) {
            if (filter.test(delegate.get(i))) {
                delegate.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    public boolean removeIf(java.util.function.Predicate filter) {
        return removeIf(Predicate$VivifiedWrapper.convert(filter));
    }

    public void removeRange(int fromIndex, int toIndex) {
        // Always removes at fromIndex, because each removal shifts the rest down. Example:
        // fromIndex 1 and toIndex 3 make two calls, removing the items first found at 1 and 2.
        for (int i = fromIndex; i < toIndex; i++) {
            remove(fromIndex);
        }
    }

    public void replaceAll(UnaryOperator operator) {
        for (int i = 0; i < delegate.size(); i++) {
            delegate.set(i, operator.apply(delegate.get(i)));
        }
    }

    public void replaceAll(java.util.function.UnaryOperator operator) {
        replaceAll(UnaryOperator$VivifiedWrapper.convert(operator));
    }

    public boolean retainAll(Collection c) {
        boolean modified = false;
        // delegate's own iterator lets i.remove() delete in place without index bookkeeping.
        for (Iterator i = delegate.iterator(); i.hasNext(); ) {
            Object o = i.next();
            if (!c.contains(o)) {
                i.remove();
                tracker.untrack(o);
                modified = true;
            }
        }
        return modified;
    }

    public Object set(int index, Object element) {
        Object o = delegate.set(index, element);
        // The old item is untracked before the new one is tracked, so setting the same View back
        // leaves it tracked.
        tracker.untrack(o);
        View view = (View) element;
        if (view != null) {
            tracker.track(view, AppPrefs.INSTANCE);
        }
        return o;
    }

    public int size() {
        return delegate.size();
    }

    public void sort(Comparator c) {
        // Sorts delegate in place; a change of order involves no tracker calls.
        Collections.sort(delegate, c);
    }

    public Spliterator spliterator_2() {
        return List$_EL.spliterator(delegate);
    }

    public java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(List$_EL.spliterator(delegate));
    }

    public Stream stream_2() {
        return Collection$_EL.stream(delegate);
    }

    public java.util.stream.Stream stream() {
        return Stream$Wrapper.convert(Collection$_EL.stream(delegate));
    }

    public java.util.List subList(int fromIndex, int toIndex) {
        // Returns a new list copy of the range, so changes to it never reach delegate or tracker.
        // Example: fromIndex 2 and toIndex 5 copy positions 2, 3 and 4.
        ArrayList subList = new ArrayList<>(toIndex - fromIndex);
        for (int i = fromIndex; i < toIndex; i++) {
            subList.add(delegate.get(i));
        }
        return subList;
    }

    public Object[] toArray() {
        return delegate.toArray();
    }

    public Object[] toArray(IntFunction generator) {
        // The Collection default calls generator with 0 and passes the array to toArray(Object[]),
        // which reads delegate.
        return Collection$_CC.$default$toArray(this, generator);
    }

    public Object[] toArray(java.util.function.IntFunction generator) {
        return Collection$_CC.$default$toArray(this, IntFunction$VivifiedWrapper.convert(generator));
    }

    public Object[] toArray(Object[] a) {
        return delegate.toArray(a);
    }

    public String toString() {
        return delegate.toString();
    }

    public void trimToSize() {
        delegate.trimToSize();
    }
}
