/*
 * Applies a verified payment on the reels screen in one pass without suspending. It marks the
 * stored user and the preferences as premium, and copies experiments and bottom navigation items
 * from the response extras. It then logs success events and hands NavigateToMainCoroutine, and
 * when the extras name a show with a resume episode also AutoPlayEpisodeCoroutine, to En.n.p with
 * f0_2.i(activity). response.getExtras() is read and null-checked again for each use.
 */
package app.reels.payment

import analytics.PaymentEventLogger
import androidx.lifecycle.f0_2
import appconfig.ConfigStore
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.User
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.reels.view.ReelsActivity
import kotlin.Unit
import prefs.PreferenceManager

class PaymentSuccessCoroutine(
    val info: DortarixPaymentInfo?,
    val response: DortarixVerifyPaymentResponse,
    val activity: ReelsActivity,
    completion: kn.c_2?,
) : mn.i_2(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(o: Any?, completion: kn.c_2): kn.c_2 {
        return PaymentSuccessCoroutine(info, response, activity, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kn.c_2) as PaymentSuccessCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED
        c8.d_2.t(result)
        val user: User? = PreferenceManager.getUser()
        if (user != null) {
            // Experiments are replaced, not merged: when the response has no extras, the stored
            // user's experiments become null.
            user.setPremium(true)
            val extras = response.getExtras()
            user.setExperiments(if (extras != null) extras.getExperiments() else null)
            PreferenceManager.setUser(user)
        }
        val extras = response.getExtras()
        val menuItems = (if (extras != null) extras.getBottomNavMenuItems() else null) as Collection<*>?
        if (menuItems != null && !menuItems.isEmpty()) {
            val extras1 = response.getExtras()
            PreferenceManager.setBottomNavMenuItems(if (extras1 != null) extras1.getBottomNavMenuItems() else null)
        }
        // Set even when no user is stored, so this flag does not depend on the user object.
        PreferenceManager.setPremiumUser(true)
        val pennyDropExtras = response.getExtras()
        val isPennyDropPayment = if (pennyDropExtras != null) pennyDropExtras.isPennyDropPayment() == true else false
        // A penny drop payment is logged as monthly_trial_success instead of payment_success;
        // payment_success_sub follows in every case, and renewal_payment_success only when
        // isRenewalPurchase() is true.
        if (isPennyDropPayment) {
            if (info != null) {
                info.setPennyDropPayment(true)
            }
            PaymentEventLogger.logEvent("monthly_trial_success", info, null)
        } else {
            PaymentEventLogger.logEvent("payment_success", info, null)
        }
        PaymentEventLogger.logEvent("payment_success_sub", info, null)
        val renewalExtras = response.getExtras()
        if (if (renewalExtras != null) renewalExtras.isRenewalPurchase() == true else false) {
            PaymentEventLogger.logEvent("renewal_payment_success", info, null)
        }
        // The navigation coroutine is handed over before the autoplay one; they pass 1000L and
        // 7000L to s8.a_2.E respectively.
        En.n.p(f0_2.i(activity), null, null, NavigateToMainCoroutine(activity, null), 3)
        val autoPlayExtras = response.getExtras()
        if (autoPlayExtras != null) {
            val autoPlayShowDoc: Show? = autoPlayExtras.getAutoPlayShowDoc()
            if (autoPlayShowDoc != null) {
                val resumeEpisode: CUPart? = autoPlayShowDoc.getResumeEpisode()
                // Returning here when the show has no resume episode leaves
                // ConfigStore.pendingPayment unchanged; with no extras or no show doc the method
                // still reaches the clearing line below.
                if (resumeEpisode == null) {
                    return Unit
                }
                En.n.p(
                    f0_2.i(activity),
                    null,
                    null,
                    AutoPlayEpisodeCoroutine(activity, resumeEpisode, autoPlayShowDoc, null),
                    3,
                )
            }
        }
        // Cleared last, after the follow-up coroutines have been handed over.
        ConfigStore.pendingPayment = null
        return Unit
    }
}
