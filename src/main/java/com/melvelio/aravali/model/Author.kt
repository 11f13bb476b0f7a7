package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The author of a show section (ShowSectionResponse.author); no caller reads its fields yet.
 */
@Parcelize
class Author : Parcelable
