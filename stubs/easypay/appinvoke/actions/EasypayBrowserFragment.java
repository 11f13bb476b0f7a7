// Stands in for the Paytm Easypay assist's browser page (easypay.appinvoke, not served): the page
// that reads the bank's OTP and submits it. Nothing here opens it, as the Paytm stand-in never starts
// a payment; it holds the OTP timer label and the analytics that its countdown writes.
package easypay.appinvoke.actions;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class EasypayBrowserFragment extends Fragment {
    public TextView mOtpTimer;
    public GAEventManager mAnalyticsManager = new GAEventManager();

    /** Whether the read OTP has been handed to the bank's page. */
    private boolean submitted;

    /** Hands the read OTP to the bank's page; the stand-in has none, so it only marks it handed on. */
    public void startSubmission() {
        submitted = true;
    }

    public boolean isSubmitted() {
        return submitted;
    }
}
