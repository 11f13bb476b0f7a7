/*
 * Click listener that routes a click to one of two GuiltBottomSheet handlers, chosen by the index
 * fixed at construction.
 */
package app.ui.widgets;

import android.view.View;

import com.melvelio.aravali.views.widgets.GuiltBottomSheet;

public final class GuiltSheetClickListener implements View.OnClickListener {
    public final int index;
    public final GuiltBottomSheet sheet;

    public GuiltSheetClickListener(GuiltBottomSheet guiltBottomSheet, int index) {
        this.index = index;
        this.sheet = guiltBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;

        // Index 0 goes to the primary handler; every other value, not only 1, goes to the
        // secondary one.
        switch (index) {
            case 0:
                GuiltBottomSheet.onPrimaryClick(sheet, view);
                return;
            default:
                GuiltBottomSheet.onSecondaryClick(sheet, view);
                return;
        }
    }
}
