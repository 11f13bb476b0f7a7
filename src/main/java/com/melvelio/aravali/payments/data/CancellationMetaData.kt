package com.melvelio.aravali.payments.data

import com.google.gson.annotations.SerializedName

/** What the cancel-plan call answers (CancellationViewModel.cancellationResult). */
class CancellationMetaData {
    /** A reason the user gives for cancelling; none chosen yet is a null reason. */
    data class CancellationReason(@SerializedName("reason") val reason: String? = null)
}
