/*
 * Animation listener for one child of a SlideViewLayout. When the child's animation ends, it hides
 * the child; if that child is the layout's last one and the layout is still visible, it hides the
 * layout too. Both modes take the same path, and start and repeat events do nothing.
 */
package app.ui.widgets;

import android.view.View;
import android.view.animation.Animation;

import com.melvelio.aravali.views.widgets.SlideViewLayout;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final SlideViewLayout layout;

    public final View view;

    /**
     * Position of view within layout; it must equal getChildCount() - 1 for the layout to be
     * hidden.
     */
    public final int index;

    public final int mode;

    public SlideAnimationListener(View view, int i, SlideViewLayout slideViewLayout, int i2) {
        this.mode = i2;
        this.view = view;
        this.index = i;
        this.layout = slideViewLayout;
    }

    public void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                View view = this.view;
                // A String tag equal to "hide" removes the view from the layout with GONE. Any
                // other tag, or none, keeps its space with INVISIBLE.
                if (view.getTag() != null && (view.getTag() instanceof String) && view.getTag().equals("hide")) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                // With three children, only the listener holding index 2 can hide the layout, and
                // only while the layout is VISIBLE. An already hidden layout is left alone.
                SlideViewLayout slideViewLayout = layout;
                // Hide the whole layout once its last child has finished animating.
                if (index == slideViewLayout.getChildCount() - 1 && slideViewLayout.getVisibility() == View.VISIBLE) {
                    slideViewLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                View view2 = this.view;
                if (view2.getTag() != null && (view2.getTag() instanceof String) && view2.getTag().equals("hide")) {
                    view2.setVisibility(View.GONE);
                } else {
                    view2.setVisibility(View.INVISIBLE);
                }
                SlideViewLayout slideViewLayout2 = layout;
                if (index == slideViewLayout2.getChildCount() - 1 && slideViewLayout2.getVisibility() == View.VISIBLE) {
                    slideViewLayout2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    public void onAnimationRepeat(Animation animation) {
        int i = this.mode;
    }

    public void onAnimationStart(Animation animation) {
        switch (this.mode) {
            default:
        }
    }

    private final void onHideEnd(Animation animation) {
    }

    private final void onHideStart(Animation animation) {
    }

    private final void onShowEnd(Animation animation) {
    }

    private final void onShowStart(Animation animation) {
    }
}
