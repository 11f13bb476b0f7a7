/*
 * Stands for the Paytm PG SDK's PaytmWebView (not served by any registry): the web view that
 * shows the payment page inside PaytmPGActivity. The stand-in loads nothing by itself.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.webkit.WebView;

public class PaytmWebView extends WebView {
    public PaytmWebView(Context context) {
        super(context);
    }
}
