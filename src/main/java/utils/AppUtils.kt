package utils

import android.app.Activity
import android.content.Context

object AppUtils {
    /** A dialog is closing: the keyboard it may have opened closes with it. */
    @JvmStatic
    fun onDialogDismiss(context: Context) {
        (context as? Activity)?.let(CommonUtil::hideKeyboard)
    }
}
