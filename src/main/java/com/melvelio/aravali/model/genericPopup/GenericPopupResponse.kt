package com.melvelio.aravali.model.genericPopup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A popup the server asks the app to show (renewal promotion, nudges); it is passed whole to the
 * dialog. No caller reads its fields yet.
 */
@Parcelize
class GenericPopupResponse : Parcelable
