/*
 * Click handler for a ResultDialog. Both modes dismiss the dialog first, and only non-zero modes
 * deliver the dialog's item to resultCallback.
 */
package app.ui.widgets;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final ResultDialog owner;

    public final int mode;

    public DismissClickListener(ResultDialog resultDialog, int i) {
        this.mode = i;
        this.owner = resultDialog;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ResultDialog dialog = owner;
                dialog.dismiss();
                // Only dereferences resultCallback, throwing if it is null; no result is
                // delivered.
                dialog.resultCallback.getClass();
                return;
            default:
                ResultDialog dialog2 = owner;
                dialog2.dismiss();
                dialog2.resultCallback.onResult(dialog2.item);
                return;
        }
    }
}
