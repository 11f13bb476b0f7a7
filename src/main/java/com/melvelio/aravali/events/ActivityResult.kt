/*
 * Holds an activity result: request code, result code and optional Intent.
 */
package com.melvelio.aravali.events

import android.content.Intent

data class ActivityResult(
    var requestCode: Int,
    var resultCode: Int,
    var data: Intent?
)
