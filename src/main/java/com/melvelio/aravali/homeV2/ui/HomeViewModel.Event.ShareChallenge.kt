/*
 * Home event whose only payload is an android.net.Uri, compared by value.
 */
package com.melvelio.aravali.homeV2.ui

import android.net.Uri
import home.HomeEvent

data class ShareChallenge(val uri: Uri) : HomeEvent()
