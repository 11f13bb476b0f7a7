package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.melvelio.aravali.signup.ui.fragments.SignupFragment

/**
 * An activity's back press, by kind. Kind 5, the signup screen: its SignupFragment handles it; with
 * no such fragment the press goes on to the activity's own handling.
 */
class BackPressCallback(private val activity: FragmentActivity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val signup = if (kind == 5) activity.supportFragmentManager.findFragmentByTag(SignupFragment.TAG) as? SignupFragment else null
        if (signup != null) {
            signup.onBackPressed()
        } else {
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
