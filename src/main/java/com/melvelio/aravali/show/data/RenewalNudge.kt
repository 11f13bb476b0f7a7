package com.melvelio.aravali.show.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The renewal nudge a show page shows to a lapsed subscriber (Show.renewalNudge); no caller reads
 * its fields yet.
 */
@Parcelize
class RenewalNudge : Parcelable
