/*
 * Stands for the Paytm PG SDK's PaytmPaymentTransactionCallback (not served by any registry):
 * what the app hears when a Paytm transaction ends. T is the SDK's shrunken name of the call that
 * reports the transaction cancelled (not paid), with the SDK's response bundle or null.
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void T(Bundle inResponse);
}
