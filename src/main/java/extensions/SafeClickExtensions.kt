package extensions

import android.view.View
import viewutils.setOnSafeClickListener as setSafeClick

/** The app's double-tap-safe click listener (viewutils), as the payment screens import it. */
fun View.setOnSafeClickListener(listener: View.OnClickListener) = setSafeClick(listener)
