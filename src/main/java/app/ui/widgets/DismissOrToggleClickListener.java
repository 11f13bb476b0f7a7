/*
 * Click handler for a ShareDialog: mode 0 dismisses the dialog, and any other mode flips its
 * toggleButton between checked and unchecked.
 */
package app.ui.widgets;

import android.view.View;
import android.widget.CompoundButton;

public final class DismissOrToggleClickListener implements android.view.View.OnClickListener {
    public final ShareDialog owner;

    public final int mode;

    public DismissOrToggleClickListener(ShareDialog shareDialog, int i) {
        this.mode = i;
        this.owner = shareDialog;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ShareDialog shareDialog = owner;
                shareDialog.dismiss();
                // Only dereferences listener, throwing if it is null; no listener method is
                // called.
                shareDialog.listener.getClass();
                return;
            default:
                CompoundButton compoundButton = owner.toggleButton;
                // Without a toggle button, the click does nothing.
                if (compoundButton != null) {
                    compoundButton.setChecked(!compoundButton.isChecked());
                    return;
                }
                return;
        }
    }
}
