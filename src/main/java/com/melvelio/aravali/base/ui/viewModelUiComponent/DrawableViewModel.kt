package com.melvelio.aravali.base.ui.viewModelUiComponent

import androidx.annotation.DrawableRes

/** A drawable a view state shows, by its resource id. */
data class DrawableViewModel(@DrawableRes val drawableRes: Int)
