package start

import android.os.Looper
import android.view.View
import com.melvelio.aravali.signup.ui.activities.SignupActivity
import com.melvelio.aravali.signup.ui.fragments.SignupFragment
import com.melvelio.aravali.views.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import show.databinding.SignupOtpBinding
import java.time.Duration

/** The phone sign-in: the number gets an OTP from the server; a wrong OTP is refused, the right one signs in and restarts the app. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {

    private val server = TestServer.server

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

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
}
