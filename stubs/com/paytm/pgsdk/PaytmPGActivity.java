/*
 * Stands for the Paytm PG SDK's PaytmPGActivity (the SDK's payment page; not served by any
 * registry). The stand-in shows nothing: it only exists to be finished when a transaction ends.
 */
package com.paytm.pgsdk;

import android.app.Activity;

public class PaytmPGActivity extends Activity {
}
