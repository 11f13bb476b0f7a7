/*
 * Click listener for a LoadingDialog's buttons, with the index picking dismiss, failure or confirm
 * behaviour. The failure and confirm paths share the dialog's loading flag.
 */
package app.ui.widgets;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final LoadingDialog dialog;

    public DialogButtonListener(LoadingDialog loadingDialog, int index) {
        this.index = index;
        this.dialog = loadingDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LoadingDialog loadingDialog = this.dialog;

        switch (index) {
            case 0:
                // Index 0 dismisses the dialog and only checks the listener for null without
                // calling it.
                loadingDialog.dismiss();
                loadingDialog.listener.getClass();
                return;
            case 1:
                // Failure is reported only while no load is in progress.
                if (!loadingDialog.loading) {
                    loadingDialog.listener.onFailure(loadingDialog.item);
                    return;
                }
                return;
            default:
                // The flag is set first so repeated taps are ignored. The progress view is then
                // shown and cancelling is turned off, and only after that is the listener given
                // the item.
                if (!loadingDialog.loading) {
                    loadingDialog.loading = true;
                    View view2 = loadingDialog.progressView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    loadingDialog.setCancelable(false);
                    loadingDialog.listener.onValue(loadingDialog.item);
                    return;
                }
                return;
        }
    }
}
