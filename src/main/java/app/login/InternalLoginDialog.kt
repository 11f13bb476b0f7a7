package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.signup.ui.fragments.SignupFragment

/**
 * Login over the current screen: a full-screen dialog that hosts the signup screen in its
 * internal-login mode, with the action waiting for login and where the request came from. The
 * signup screen closes it through dismissDialog.
 */
class InternalLoginDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added once; after a re-creation the child fragment manager restores it.
        if (savedInstanceState == null) {
            val signup = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, SIGNUP_FRAGMENT)
            signup.arguments = Bundle(requireArguments()).apply { putBoolean("is_internal_login", true) }
            childFragmentManager.beginTransaction().replace(view.id, signup, "SignupFragment").commit()
        }
        // Back goes to the signup screen, whose second press closes this dialog (PressAgainToExitLambda).
        requireComponentDialog().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (childFragmentManager.findFragmentByTag("SignupFragment") as? SignupFragment)?.onBackPressed()
        }
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val SIGNUP_FRAGMENT = "com.melvelio.aravali.signup.ui.fragments.SignupFragment"

        fun newInstance(loginData: ByPassLoginData, source: String?): InternalLoginDialog =
            InternalLoginDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("login_data", loginData)
                    putString("source", source)
                }
            }
    }
}
