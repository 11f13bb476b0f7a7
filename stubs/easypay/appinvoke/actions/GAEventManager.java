// Stands in for the Paytm Easypay assist's analytics (easypay.appinvoke, not served): the values its
// pages record, kept in [a] under the assist's own keys.
package easypay.appinvoke.actions;

import java.util.HashMap;

public class GAEventManager {
    public final HashMap<String, Object> a = new HashMap<>();

    /** Whether the OTP was submitted automatically. */
    public void f(boolean auto) {
        a.put("isAutoSubmitted", auto);
    }

    /** Whether the user submitted the OTP by hand. */
    public void i(boolean manual) {
        a.put("isManualSubmitted", manual);
    }

    /** How many times the OTP was edited, and whether it was. */
    public void g(int count, boolean edited) {
        a.put("otpEditCount", count);
        a.put("isOtpEdited", edited);
    }
}
