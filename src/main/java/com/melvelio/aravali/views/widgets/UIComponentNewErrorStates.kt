package com.melvelio.aravali.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.widgets.CancelCallback
import com.melvelio.aravali.R

/** A screen's error state: what went wrong and a retry button that calls the listener. */
class UIComponentNewErrorStates @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var listener: CancelCallback? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.something_went_wrong) })
        addView(Button(context).apply {
            setText(R.string.retry_txt)
            setOnClickListener { listener?.onRetry() }
        })
    }

    fun setListener(listener: CancelCallback) {
        this.listener = listener
    }
}
