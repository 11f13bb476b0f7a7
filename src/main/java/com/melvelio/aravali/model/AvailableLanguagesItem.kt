package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A language a show is also available in (Show.availableLanguages); no caller reads its fields yet.
 */
@Parcelize
class AvailableLanguagesItem : Parcelable
