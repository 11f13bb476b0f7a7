/*
 * Runs with a Boolean flag captured by create. When the flag is true, it resizes the badge icon in
 * the page content to a 35 dp square using the screen density. It then requests a new layout and
 * sets a fixed image resource on the icon. A null or false flag does nothing. Each view step
 * fetches the binding again and is skipped when the binding, content, icon or its LayoutParams is
 * null.
 */
package com.melvelio.aravali.show.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import databinding.ShowPageContentBinding;
import databinding.ShowPageFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PosterSizeObserver extends mn.i_2 implements Function2 {
    /**
     * Holds the Boolean passed to create despite its Object type. A null value is treated the same
     * as false.
     */
    public Object isEnabled;
    public final ShowPageFragment fragment;

    public PosterSizeObserver(ShowPageFragment showPageFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = showPageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PosterSizeObserver posterSizeObserver = new PosterSizeObserver(this.fragment, continuation);
        posterSizeObserver.isEnabled = obj;
        return posterSizeObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PosterSizeObserver) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCompatImageView appCompatImageView;
        View view;
        View view2;
        View view3;
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2;
        ShowPageContentBinding showPageContentBinding5;
        ShowPageContentBinding showPageContentBinding6;
        ShowPageContentBinding showPageContentBinding7;
        ShowPageContentBinding showPageContentBinding8;
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.d_2.t(obj);
        Boolean bool = (Boolean) this.isEnabled;
        if (bool != null && bool.booleanValue()) {
            ShowPageFragment showPageFragment = this.fragment;
            // Converts 35 dp to pixels, truncating toward zero. For example, density 2.75 gives
            // 96.25, so 96 px, and density 1.0 gives 35 px.
            int size = (int) (showPageFragment.getResources().getDisplayMetrics().density * 35.0f);
            ShowPageFragmentBinding showPageFragmentBinding = showPageFragment.getShowPageFragmentBinding();
            if (showPageFragmentBinding != null && (showPageContentBinding8 = showPageFragmentBinding.showPageContent) != null && (view2 = showPageContentBinding8.badgeIcon) != null && (layoutParams = view2.getLayoutParams()) != null) {
                // Width and height are set through two separate lookups of the same view's
                // LayoutParams, so each one is skipped on its own null.
                layoutParams.width = size;
            }
            ShowPageFragmentBinding showPageFragmentBinding2 = this.fragment.getShowPageFragmentBinding();
            if (showPageFragmentBinding2 != null && (showPageContentBinding7 = showPageFragmentBinding2.showPageContent) != null && (view = showPageContentBinding7.badgeIcon) != null && (layoutParams2 = view.getLayoutParams()) != null) {
                layoutParams2.height = size;
            }
            ShowPageFragmentBinding showPageFragmentBinding3 = this.fragment.getShowPageFragmentBinding();
            if (showPageFragmentBinding3 != null && (showPageContentBinding6 = showPageFragmentBinding3.showPageContent) != null && (view3 = showPageContentBinding6.badgeIcon) != null) {
                // Changing LayoutParams fields in place does not by itself remeasure the view, so
                // a layout pass is requested explicitly.
                view3.requestLayout();
            }
            ShowPageFragmentBinding showPageFragmentBinding4 = this.fragment.getShowPageFragmentBinding();
            if (showPageFragmentBinding4 != null && (showPageContentBinding5 = showPageFragmentBinding4.showPageContent) != null && (appCompatImageView = showPageContentBinding5.badgeIcon) != null) {
                // The image is set whether or not the size steps above took effect.
                appCompatImageView.setImageResource(2131231259);
            }
        }
        return Unit.INSTANCE;
    }
}
