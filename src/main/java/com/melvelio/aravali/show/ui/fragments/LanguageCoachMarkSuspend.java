/*
 * Prepares and shows the show page's coach mark overlay. It places the arrow over the anchor view
 * inside the page content, hides that anchor, animates the overlay layout, and sets click
 * listeners on the layout and its button. Every step fetches the fragment's binding again. A step
 * does nothing if the binding or the view it needs is null, so one missing view never stops the
 * other steps.
 */
package com.melvelio.aravali.show.ui.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.ViewAnimations;

import com.melvelio.aravali.invoice.ui.IndexedClickListener;

import databinding.ShowPageContentBinding;
import databinding.ShowPageFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageCoachMarkSuspend extends mn.i_2 implements Function2 {
    /**
     * The fragment whose binding supplies every view touched here. It is the only state create
     * carries into each new copy.
     */
    public final ShowPageFragment fragment;

    public LanguageCoachMarkSuspend(ShowPageFragment showPageFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = showPageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh copy for the given continuation, carrying over only the fragment. The
        // first argument is ignored.
        return new LanguageCoachMarkSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new copy made by create, which executes the body once with Unit as its
        // input.
        return ((LanguageCoachMarkSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShowPageContentBinding showPageContentBinding;
        View view;
        View view2;
        View view3;
        ConstraintLayout constraintLayout;
        ShowPageContentBinding showPageContentBinding2;
        ShowPageContentBinding showPageContentBinding3;
        ShowPageContentBinding showPageContentBinding4;
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.d_2.t(obj);
        ShowPageFragmentBinding showPageFragmentBinding = this.fragment.getShowPageFragmentBinding();
        if (showPageFragmentBinding != null && (view = showPageFragmentBinding.coachMarkLayout) != null) {
            view.setOnClickListener(new IndexedClickListener(2));
        }
        ShowPageFragmentBinding showPageFragmentBinding2 = this.fragment.getShowPageFragmentBinding();
        // Default for the anchor's right edge. It stays 0 if the anchor cannot be read in the x
        // step below.
        float f10 = 0.0f;
        if (showPageFragmentBinding2 != null && (view = showPageFragmentBinding2.coachMarkArrow) != null) {
            ShowPageFragmentBinding showPageFragmentBinding3 = this.fragment.getShowPageFragmentBinding();
            // The arrow's y is the anchor's top edge, or 0 when the binding, page content or
            // anchor is missing.
            float top = (showPageFragmentBinding3 == null || (showPageContentBinding4 = showPageFragmentBinding3.showPageContent) == null || (view2 = showPageContentBinding4.coachMarkAnchor) == null) ? 0.0f : view2.getTop();
            view.setY(top);
        }
        ShowPageFragmentBinding showPageFragmentBinding4 = this.fragment.getShowPageFragmentBinding();
        if (showPageFragmentBinding4 != null && (view = showPageFragmentBinding4.coachMarkArrow) != null) {
            ShowPageFragmentBinding showPageFragmentBinding5 = this.fragment.getShowPageFragmentBinding();
            // The left edge falls back to 0 on its own lookup, so the two edges are resolved
            // independently.
            float left = (showPageFragmentBinding5 == null || (showPageContentBinding3 = showPageFragmentBinding5.showPageContent) == null || (view3 = showPageContentBinding3.coachMarkAnchor) == null) ? 0.0f : view3.getLeft();
            ShowPageFragmentBinding showPageFragmentBinding6 = this.fragment.getShowPageFragmentBinding();
            if (showPageFragmentBinding6 != null && (showPageContentBinding2 = showPageFragmentBinding6.showPageContent) != null && (view2 = showPageContentBinding2.coachMarkAnchor) != null) {
                f10 = view2.getRight();
            }
            // Centers the arrow horizontally on the anchor. For example, left 100 and right 300
            // give x = (100 + 300) / 2 = 200. If only the left edge is found, with left 100, then
            // x = 50. With no anchor, x = 0.
            view.setX((left + f10) / 2);
        }
        ShowPageFragmentBinding showPageFragmentBinding7 = this.fragment.getShowPageFragmentBinding();
        if (showPageFragmentBinding7 != null && (showPageContentBinding = showPageFragmentBinding7.showPageContent) != null && (view2 = showPageContentBinding.coachMarkAnchor) != null) {
            // Hides the anchor with View.GONE, which happens only after its top, left and right
            // have been read above.
            view2.setVisibility(8);
        }
        ShowPageFragmentBinding showPageFragmentBinding8 = this.fragment.getShowPageFragmentBinding();
        if (showPageFragmentBinding8 != null && (constraintLayout = showPageFragmentBinding8.coachMarkLayout) != null) {
            ViewAnimations.animate(constraintLayout, 0, 300L);
        }
        ShowPageFragmentBinding showPageFragmentBinding9 = this.fragment.getShowPageFragmentBinding();
        if (showPageFragmentBinding9 != null && (view = showPageFragmentBinding9.coachMarkButton) != null) {
            // The button gets a ShowPageClickListener built with this fragment and mode 2.
            view.setOnClickListener(new ShowPageClickListener(this.fragment, 2));
            return Unit.INSTANCE;
        }
        // Unit is returned only when the button was found. If the binding or the button is null,
        // the body returns null instead.
        return null;
    }
}
