package app.analytics

import androidx.fragment.app.Fragment
import navigation.popBackOrFinish as popBack

/** Goes back a screen, or finishes the activity when there is none (navigation's popBackOrFinish). */
fun Fragment.popBackOrFinish() = popBack()
