/*
 * A ListView that takes every touch from its child views, and while it is scrolled away from its
 * very top it asks its parent not to intercept the gesture.
 */
package com.melvelio.aravali.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (getChildCount() > 0) {
            // True when the first row is not fully at the top edge, either because a later row is
            // first or because the first row is offset.
            final boolean atTop = getFirstVisiblePosition() != 0 || getChildAt(0).getTop() != 0;
            // atBottom can only be true when atTop is, so the parent request depends on atTop
            // alone.
            final boolean atBottom = atTop && getLastVisiblePosition() == getChildCount();
            if (atTop || atBottom) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }
}
