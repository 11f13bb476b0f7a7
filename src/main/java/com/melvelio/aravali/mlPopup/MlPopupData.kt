package com.melvelio.aravali.mlPopup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The popup the server asks the app to show (User.mlPopupData); no caller reads its fields yet.
 */
@Parcelize
class MlPopupData : Parcelable
