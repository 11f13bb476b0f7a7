/*
 * Iterates an owner's backing store by position, casting each item read to D_2. Removal marks the
 * slot removed in the store's SparseArrayCompat rather than shifting it.
 */
package app.nav;

import androidx.collection.SparseArrayCompat;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.nav.D_2;
import app.nav.H_2;

public final class ItemIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final H_2 owner;
    /**
     * -1 means next() has not run yet; next() pre-increments, so the first item read is at
     * position 0.
     */
    public int index = -1;
    public boolean canRemove;

    public ItemIterator(H_2 owner) {
        this.owner = owner;
    }

    public boolean hasNext() {
        return index + 1 < owner.p.size();
    }

    public D_2 next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        return (D_2) owner.p.valueAt(++index);
    }

    public void remove() {
        // next() sets canRemove and this method clears it, so two remove() calls in a row throw.
        if (!canRemove) throw new IllegalStateException("You must call next() before you can remove an element");
        SparseArrayCompat p = owner.p;
        ((D_2)p.valueAt(index)).b_2 = null;
        // Marks the slot as removed instead of shifting the backing array; a slot that already
        // holds the removed marker is left alone.
        p.removeAt(index);
        // Stepping back means the next call to next() reads this same position again through
        // ++index.
        index--;
        canRemove = false;
    }
}
