/*
 * Holds one of two kinds of state, chosen by the constructor. Kind 0 holds a BlockingLatch used as
 * a lock, and kind 1 holds an oc.d_2 that serialize reads. release and acquire cast to the latch
 * and serialize casts to oc.d_2, so calling one on the other kind throws ClassCastException.
 */
package app.view;

import java.io.IOException;
import java.io.StringWriter;

import text.BuilderText;

/**
 * Lock holder for remembering a lock.
 */
public final class LockHolder {

    public final int kind;

    public final Object state;

    public LockHolder(boolean lockIt) {
        kind = 0;
        state = new BlockingLatch(0);
        // Locking sets the count to 1, so acquire blocks until release sets it back to 0.
        if (lockIt)
            ((BlockingLatch) state).setCount(1);
    }

    public LockHolder(oc.d_2 state) {
        kind = 1;
        this.state = state;
    }

    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            oc.d_2 config = (oc.d_2) state;
            // The four config fields configure an oc.e_2 writing into the StringWriter; encoder.b
            // is flushed after j() and before the text is read.
            oc.e_2 encoder = new oc.e_2(stringWriter, config.a, config.b, config.c, config.d);
            encoder.h(obj);
            encoder.j();
            encoder.b.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    public void release() {
        ((BlockingLatch) state).setCount(0);
    }

    public void acquire() {
        ((BlockingLatch) state).awaitZero();
    }

    public String toString() {
        switch (kind) {
            case 0: {
                StringBuilder builder = new StringBuilder("Lock(isLocked: ");
                BlockingLatch latch = (BlockingLatch) state;
                boolean locked;
                synchronized (latch.monitor) {
                    // Read under the latch monitor; any count above zero reports locked. Kind 1
                    // falls through to Object.toString.
                    locked = latch.lockCount > 0;
                }
                return BuilderText.appendBooleanAndSuffix(builder, locked, ')');
            }
        }
        return super.toString();
    }
}
