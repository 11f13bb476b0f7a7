/*
 * Holds shared helper instances, each created once at class initialization, together with static
 * factory methods such as fromCallable, which wraps a function in j_2.
 */
package functions;

import E2.q_2;

import Nm.n;

import push.base.s_2;

import app.inapp.j_2;

public abstract class ReactiveStream implements n {
    public static final s_2 stringMapper = new s_2(6);
    public static final q_2 pairFactory = new q_2(2);
    public static final fb.f_2 timerSource = new fb.f_2(6);
    public static final hi.a_2 bufferFactory = new hi.a_2(6);
    public static final kf.a_2 emptyMapper = new kf.a_2(0);
    public static final rc.d_2 dropFactory = new rc.d_2(6);
    public static final ig.b ignoreFactory = new ig.b(6);
    /**
     * Its call always returns null, since kind 0 selects the null branch of ConstantSupplier.
     */
    public static final ConstantSupplier constantSource = new ConstantSupplier(0);
    public static final A1.f_2 resultFactory = new A1.f_2(7);

    public static ReactiveStream never() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }

    public static j_2 fromCallable(Nm.c_2 function) {
        // A null function fails here at once with NullPointerException and the message "f is
        // null", before any j_2 is built.
        Preconditions.requireNonNull(function, "f is null");
        return new j_2(function, 14);
    }

    public static ReactiveStream empty() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }

    public static ReactiveStream neverComplete() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }

    public static ReactiveStream unsupported() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }

    public static ReactiveStream nothing() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }

    public static ReactiveStream ignoreElements() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }

    public static ReactiveStream sequence() {
        Preconditions.requireNonNull(null, "f is null");
        throw null;
    }
}
