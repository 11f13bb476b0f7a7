package com.melvelio.aravali.views.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

/**
 * A payment form's input (card number, VPA ...): the field, with an error line under it that
 * setErrorState shows and setNormalState clears.
 */
class UIComponentCardInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val editText = AppCompatEditText(context)
    private val errorView = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorView.setTextColor(Color.RED)
        errorView.visibility = View.GONE
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val text: String?
        get() = editText.text?.toString()

    fun setErrorState(message: String) {
        errorView.text = message
        errorView.visibility = View.VISIBLE
    }

    fun setNormalState() {
        errorView.text = null
        errorView.visibility = View.GONE
    }
}
