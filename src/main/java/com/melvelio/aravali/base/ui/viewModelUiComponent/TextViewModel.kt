package com.melvelio.aravali.base.ui.viewModelUiComponent

import androidx.annotation.StringRes

/** A text a view state shows: a string resource and the argument formatted into it. */
data class TextViewModel(@StringRes val message: Int, val argument: Any? = null)
