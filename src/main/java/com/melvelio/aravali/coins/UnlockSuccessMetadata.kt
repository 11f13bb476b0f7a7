package com.melvelio.aravali.coins

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an episode unlock reports back, passed under "unlock_success_metadata"; postUnlockMessage is
 * shown after the unlock and is null when there is nothing to show.
 */
@Parcelize
data class UnlockSuccessMetadata(
    var postUnlockMessage: String? = null,
) : Parcelable
