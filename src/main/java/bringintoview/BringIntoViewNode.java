/*
 * Handles bring-into-view requests from its subtree. bringIntoView wraps each request and runs
 * BringIntoViewLambda through n.h. calculateBringIntoViewRect converts a child's bounds into this
 * node's coordinates once t has marked the node placed. Every instance reports the same NodeKey
 * from d.
 */
package bringintoview;

import En.n;

import H.l_2;

import O0.t_2;

import Q0.A0_2;
import Q0.e_2;
import Q0.h0_2;
import Q0.v_2;

import Rm.m_2;

import callbacks.BringIntoViewRequest;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import nodes.TraverseKey;

import s0.q_2;

import y0.c_2;

public final class BringIntoViewNode extends q_2 implements BringIntoViewRequester, v_2, A0_2 {
    public static final TraverseKey NodeKey = new TraverseKey(0);
    public l_2 scope;
    /**
     * Starts false and becomes true on the first call to t; until then calculateBringIntoViewRect
     * returns null.
     */
    public boolean isPlaced;

    // Returns the provided bounds offset by the child's position in this node's coordinates,
    // or null when this node is not attached and placed, the child is detached or no bounds are given.
    public static final c_2 calculateBringIntoViewRect(BringIntoViewNode node, h0_2 childCoordinates, Function0 boundsProvider) {
        c_2 rect = null;
        if (node.p && node.isPlaced) {
            h0_2 coordinates = e_2.w(node);
            // A child whose H0().p is false is treated as absent, so the result stays null.
            if (!childCoordinates.H0().p) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                // The provider is invoked only after both this node and the child qualify; a null
                // answer leaves nothing to bring into view.
                c_2 bounds = ((c_2) boundsProvider.invoke());
                if (bounds != null) {
                    c_2 childBounds = coordinates.A(childCoordinates, false);
                    // Shifts the bounds by the child's top-left position here. For example, bounds
                    // (0, 0, 10, 10) with the child at (30, 40) become (30, 40, 40, 50).
                    rect = bounds.n(m_2.f(childBounds.a, childBounds.b_2));
                }
            }
        }
        return rect;
    }

    @Override
    public final Object bringIntoView(h0_2 childCoordinates, Function0 boundsProvider, ContinuationImpl continuation) {
        BringIntoViewRequest request = new BringIntoViewRequest(this, childCoordinates, boundsProvider);
        Object result = n.h(new BringIntoViewLambda(this, childCoordinates, boundsProvider, request, null), continuation);
        // If the call suspends, the marker is passed up so the caller suspends too; otherwise the
        // result of n.h is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object d() {
        return NodeKey;
    }

    @Override
    public final void g(long value) {
    }

    @Override
    public final boolean p0() {
        return false;
    }

    @Override
    public final void t(t_2 coordinates) {
        isPlaced = true;
    }
}
