/*
 * Stands for the Paytm PG SDK's service singleton (PaytmPGService, shrunken to c; not served by any
 * registry). c() gives the one instance, d() the transaction callback the app registered, null
 * when none. The stand-in never starts a payment, so it never reports one as paid.
 */
package com.paytm.pgsdk;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public PaytmPaymentTransactionCallback callback;

    public static c_2 c() {
        return INSTANCE;
    }

    public PaytmPaymentTransactionCallback d() {
        return callback;
    }
}
