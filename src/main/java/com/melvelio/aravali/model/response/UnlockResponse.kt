package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of unlocking a show's episodes (ShowPageViewModel.unlockResultFlow); no caller reads its fields yet.
 */
@Parcelize
class UnlockResponse : Parcelable
