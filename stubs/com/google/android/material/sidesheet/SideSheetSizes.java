// Stands for the package-private size getters of Material's SideSheetBehavior (getInnerMargin,
// getChildWidth, getParentWidth, getParentInnerEdge), which its left and right sheet delegates
// read and which Kotlin source outside the package can't call. Each hands on to the real getter.
package com.google.android.material.sidesheet;

public final class SideSheetSizes {
    private SideSheetSizes() {
    }

    public static int innerMargin(SideSheetBehavior<?> behavior) {
        return behavior.getInnerMargin();
    }

    public static int childWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int parentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }

    public static int parentInnerEdge(SideSheetBehavior<?> behavior) {
        return behavior.getParentInnerEdge();
    }
}
