/*
 * Receives a Parcelable result; DismissClickListener passes the dialog's item here.
 */
package app.ui.widgets;

import android.os.Parcelable;

public interface ResultCallback {
    void onResult(Parcelable r);
}
