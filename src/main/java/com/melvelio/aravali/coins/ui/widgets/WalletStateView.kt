package com.melvelio.aravali.coins.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A wallet list's error or empty state, its message given in the layout; a tap calls [listener]. */
class WalletStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var listener: () -> Unit = {}

    init {
        orientation = VERTICAL
        setOnClickListener { listener() }
    }
}
