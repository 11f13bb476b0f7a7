/*
 * Click listener that sends a click to either the affiliate handler or the close handler of an
 * AffiliateBottomSheet, depending on the index.
 */
package app.ui.widgets;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final AffiliateBottomSheet owner;

    public ClickDispatcher(AffiliateBottomSheet affiliateBottomSheet, int index) {
        this.index = index;
        this.owner = affiliateBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AffiliateBottomSheet affiliateBottomSheet = this.owner;

        // Only index 0 triggers the affiliate handler; every other index goes to the close
        // handler.
        switch (index) {
            case 0:
                AffiliateBottomSheet.onAffiliateClick(affiliateBottomSheet, view);
                return;
            default:
                AffiliateBottomSheet.onCloseClick(affiliateBottomSheet, view);
                return;
        }
    }
}
