package com.melvelio.aravali.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A step of a screen that slides in and out as one block (the signup screen's phone and OTP steps);
 * its children are laid out as a LinearLayout's.
 */
class SlideViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
