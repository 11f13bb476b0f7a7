/*
 * Iterates an owner's backing store by position, casting each item read to D_2. Removal writes a
 * shared marker into the backing array rather than deleting, and sets the store's p.a flag.
 */
package app.nav;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.nav.D_2;
import app.nav.H_2;

public final class ItemIterator implements Iterator, vn.a_2 {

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
        return index + 1 < owner.p.f();
    }

    public D_2 next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        return (D_2) owner.p.g(++index);
    }

    public void remove() {
        // next() sets canRemove and this method clears it, so two remove() calls in a row throw.
        if (!canRemove) throw new IllegalStateException("You must call next() before you can remove an element");
        B.P_2 p = owner.p;
        ((D_2)p.g(index)).b_2 = null;
        // Marks the slot as removed instead of shifting the backing array.
        Object[] values = p.c;
        if (values[index] != B.r_2.c) {
            values[index] = B.r_2.c;
            // p.a is set only when the slot actually changed; a slot that already holds the marker
            // leaves it alone.
            p.a = true;
        }
        // Stepping back means the next call to next() reads this same position again through
        // ++index.
        index--;
        canRemove = false;
    }
}
