/*
 * Stand-in for the MoEngage in-app SDK's MoEInAppActivity (not served), the activity that shows a
 * full-screen in-app campaign; tag is the prefix its log lines carry.
 */
package com.moengage.inapp.internal.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MoEInAppActivity extends AppCompatActivity {
    public final String tag = "InApp_8.4.0_MoEInAppActivity";
}
