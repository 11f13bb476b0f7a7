package extensions

import android.widget.TextView

/** Shows [text] in this view; a null text leaves it empty. */
fun TextView.bindText(text: CharSequence?) {
    this.text = text ?: ""
}
