// Stands for Material's AppBarLayout.Behavior.DragCallback under the shrunken name that the app's
// AppBarBehavior extends, with the canDrag answer the shrinker kept in it: the fixed app bar of
// CustomAppBarLayout is not dragged by touches on the bar itself (it still moves with the content's
// scroll). Hands on to the real DragCallback.
package com.google.android.material.appbar;

public abstract class g_2 extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
