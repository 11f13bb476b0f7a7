package start

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvelio.aravali.R
import com.melvelio.aravali.signup.ui.activities.SignupActivity
import com.melvelio.aravali.signup.ui.fragments.CountryCodeBottomSheetFragment
import com.melvelio.aravali.signup.ui.fragments.SignupFragment
import com.melvelio.aravali.views.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import prefs.PrefsStore
import show.databinding.SignupOtpBinding
import java.time.Duration

/** The phone sign-in: the number gets an OTP from the server; a wrong OTP is refused, the right one signs in and restarts the app. */
@RunWith(RobolectricTestRunner::class)
class SignupTest : AppTest() {

    /** Clicks the action button after the safe-click interval, which drops clicks closer than 600 ms. */
    private fun SignupOtpBinding.act() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        actionButton.performClick()
    }

    @Test
    fun theRightOtpSignsInAndRestartsTheAppAfterAWrongOneIsRefused() {
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("SignupFragment")?.view != null }
        val binding = (activity.supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment).mBinding!!

        binding.loginInput.setText("98765 43210")
        binding.act()
        idleUntil { binding.otpLayout.visibility == View.VISIBLE }

        binding.otpEditText.setText("000000")
        binding.act()
        idleUntil { binding.tvOtpError.text.isNotEmpty() }
        assertEquals("The OTP is not valid.", binding.tvOtpError.text.toString())
        assertNull(PrefsStore.getString("auth_token", null))

        binding.otpEditText.setText("123456")
        binding.act()
        idleUntil { PrefsStore.getString("auth_token", null) != null }
        assertEquals("standin-token-asha", PrefsStore.getString("auth_token", null))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The signup screen as SignupActivity opens it, with its binding. */
    private fun openSignup(): Pair<SignupActivity, SignupOtpBinding> {
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("SignupFragment")?.view != null }
        return activity to (activity.supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment).mBinding!!
    }

    @Test
    fun aNumberWithoutAnAccountIsRefusedWithTheServersMessageAndTheNumberCanBeSentAgain() {
        val (_, binding) = openSignup()
        binding.loginInput.setText("12345 67890")
        binding.act()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No account with this phone number.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.otpLayout.visibility)
        idleUntil { binding.actionButton.isEnabled }
        assertTrue(binding.actionButton.isEnabled)
        assertEquals(View.VISIBLE, binding.actionContent.visibility)
    }

    @Test
    fun anOtpThatIsNoNumberIsRefusedOnTheScreenWithoutAskingTheServer() {
        val (_, binding) = openSignup()
        binding.loginInput.setText("9876543210")
        binding.act()
        idleUntil { binding.otpLayout.visibility == View.VISIBLE }
        val verifies = { server.requests.count { it.startsWith("POST /api/v1/auth/otp/verify/") } }
        val before = verifies()

        binding.otpEditText.setText("")
        binding.act()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_otp), binding.tvOtpError.text.toString())
        assertEquals(View.VISIBLE, binding.tvOtpError.visibility)
        assertEquals(before, verifies())
    }

    @Test
    fun offlineTheNumberIsNotSentAndTheUserIsToldThereIsNoInternet() {
        val (activity, binding) = openSignup()
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val sends = { server.requests.count { it.startsWith("POST /api/v1/auth/otp/send/") } }
        val before = sends()
        binding.loginInput.setText("9876543210")
        binding.act()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(before, sends())
        assertEquals(View.GONE, binding.otpLayout.visibility)
    }

    /** Sets the remote config's OTP resend time (seconds), as the console would. */
    private fun otpResendTime(seconds: Long) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("otp_resend_time" to seconds))
        idleUntil { FirebaseRemoteConfig.getInstance().getLong("otp_resend_time") == seconds }
    }

    @After
    fun noOtpResendTime() = otpResendTime(0)

    @Test
    fun theResendLineCountsDownTheConfiguredTimeAndOnlyThenSendsTheOtpAgain() {
        otpResendTime(30)
        val (activity, binding) = openSignup()
        val sends = { server.requests.count { it.startsWith("POST /api/v1/auth/otp/send/") } }
        binding.loginInput.setText("9876543210")
        binding.act()
        idleUntil { binding.otpLayout.visibility == View.VISIBLE && binding.tvResendOtpTimer.text.isNotEmpty() }
        val sent = sends()
        assertTrue(binding.tvResendOtpTimer.text.toString().startsWith("Resend OTP in 00:"))
        // While it counts down, a tap sends nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        binding.tvResendOtpTimer.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(sent, sends())
        assertFalse(binding.tvResendOtpTimer.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertEquals(activity.getString(R.string.resend_otp), binding.tvResendOtpTimer.text.toString())
        assertTrue(binding.tvResendOtpTimer.isEnabled)
        binding.tvResendOtpTimer.performClick()
        idleUntil { sends() > sent }
        assertEquals(sent + 1, sends())
        // The OTP sent again starts the countdown again.
        idleUntil { binding.tvResendOtpTimer.text.startsWith("Resend OTP in") }
        assertFalse(binding.tvResendOtpTimer.isEnabled)
    }

    @Test
    fun backShowsPressAgainToExitAndOnlyASecondPressWithinTwoSecondsClosesTheScreen() {
        val (activity, _) = openSignup()
        val back = { activity.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        back()
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        ShadowToast.reset()
        back()
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun googleSignInOpensGooglesSignInScreenWhoseNotSignedInAnswerIsShownAndSignsNobodyIn() {
        // The host has no Android credential service to answer (a device has one, which answers that no account is offered).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val (activity, binding) = openSignup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        binding.googleLoginButton.performClick()
        // One-tap (Credential Manager) finds no provider without Play services, so Google's sign-in screen opens instead.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // The app's (merged) manifest registers Google's sign-in screen, which answers from play-services-auth.
        assertNotNull(activity.packageManager.resolveActivity(started.intent, 0))
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, started.intent).setup().get()
        idleUntil { hub.isFinishing }
        shadowOf(activity).receiveResult(started.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Without Google Play services on the device the library answers plainly: the sign-in failed.
        assertEquals("${GoogleSignInStatusCodes.SIGN_IN_FAILED}: ", ShadowToast.getTextOfLatestToast())
        assertNull(PrefsStore.getString("auth_token", null))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theCountryPickedInTheCountryCodeSheetReplacesTheCodeAndTheNumberIsSentWithIt() {
        val (activity, binding) = openSignup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        binding.tvCountryCode.performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag(CountryCodeBottomSheetFragment.TAG) }
        idleUntil { sheet()?.view != null }
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.countryCodeRecyclerView)!!
        idleUntil { list.childCount > 0 }
        val row = list.getChildAt(0) as TextView
        val code = row.text.toString().substringAfterLast("(").removeSuffix(")")
        assertNotEquals("+91", code)
        row.performClick()
        idleUntil { sheet() == null }
        assertNull(sheet())
        assertEquals(code, binding.tvCountryCode.text.toString())
        // Asha's number is hers under +91 only: under the code picked, the server knows no such account.
        binding.loginInput.setText("9876543210")
        binding.act()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No account with this phone number.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCountryCodeSheetsCloseButtonLeavesTheCodeAsItWas() {
        val (activity, binding) = openSignup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        binding.tvCountryCode.performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag(CountryCodeBottomSheetFragment.TAG) }
        idleUntil { sheet()?.view != null }
        sheet()!!.requireView().requireViewById<View>(R.id.closeButton).performClick()
        idleUntil { sheet() == null }
        assertNull(sheet())
        assertEquals("+91", binding.tvCountryCode.text.toString())
    }

    @Test
    fun facebookLoginOpensFacebooksScreenWhoseFailureIsShownAndTheSignInButtonsComeBack() {
        val (activity, binding) = openSignup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        binding.facebookLoginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.nextSlideLayout.visibility)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component?.className)
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, started.intent).setup().get()
        idleUntil { facebook.isFinishing }
        shadowOf(activity).receiveResult(started.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Without a Facebook app or a browser to log in with, Facebook's screen answers that the login didn't happen.
        assertEquals("Facebook sign-in was cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, binding.currentSlideLayout.visibility)
        assertNull(PrefsStore.getString("auth_token", null))
    }
}
