package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The result of unlocking a show's episodes (ShowPageViewModel.unlockResultFlow); CourseUnlockSuccessCoroutine toasts its message.
 */
@Parcelize
class UnlockResponse(@SerializedName("message") val message: String? = null) : Parcelable
