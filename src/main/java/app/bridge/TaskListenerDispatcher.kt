/*
 * Adapts one stored target to many callback interfaces: task listeners, continuations, consumers
 * and a touch-exploration listener. accept, onComplete and then switch on type, while the other
 * overrides ignore it. Most accept branches pass the value to a static dispatchEvent or
 * dispatchResult on a screen class, together with the target cast to that screen's callback or
 * observer type. The then branches map a report-file cleanup to true or false, copy a task's
 * outcome into a TaskCompletionSource, or turn a registration bundle into a string or an
 * IOException. A type and target that do not match end in a ClassCastException at the cast.
 */
package app.bridge

import Ab.Q_2
import En.I_2
import P.O_2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import b2.Z
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.y_2
import com.melvelio.aravali.audiobooks.ui.fragments.AudioBooksCallback
import com.melvelio.aravali.audiobooks.ui.fragments.AudioBooksFragment
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentCallback
import com.melvelio.aravali.coins.ui.fragments.CoinFestiveSaleFragment
import com.melvelio.aravali.coins.ui.fragments.StoreCallback
import com.melvelio.aravali.coins.ui.fragments.StoreFragment
import com.melvelio.aravali.coins.ui.fragments.WebStoreCallback
import com.melvelio.aravali.coins.ui.fragments.WebStoreFragment
import com.melvelio.aravali.downloadsV2.ui.DownloadsFragment
import com.melvelio.aravali.freeTrial.FreeTrialCallback
import com.melvelio.aravali.freeTrial.FreeTrialFragment
import com.melvelio.aravali.freeTrial.FreeTrialScreen
import com.melvelio.aravali.freeTrial.FreeTrialScreenCallback
import app.dispatch.ActionDispatcher
import handlers.ValueHandler
import observers.ResultObserver
import java.io.IOException
import java.util.concurrent.ScheduledFuture

/**
 * Shared listener for tasks, consumers and related callbacks; [type] selects
 * which body runs where several callbacks share one method.
 */
class TaskListenerDispatcher(
    val target: Any?,
    val type: Int,
) : b9.b, Continuation<Any?, Any?>, Z2.e_2, Nm.n, Nm.f_2, OnSuccessListener<Any?>, OnFailureListener, c2.b,
    OnCompleteListener<Any?> {

    /**
     * Routes the value by type. Every type not listed below, such as 0 to 2, 5 or 7 to 14, falls
     * through to FreeTrialScreen.dispatchEvent.
     */
    override fun accept(it: Any?) {
        when (type) {
            3 -> {
                // Builds a sample from cues.b and a value derived from cues.a and cues.c, and
                // always stores it in extractor.c. It is also passed to extractor.b when no seek
                // time is set or cues.b is at or past the seek time. For example, with a seek time
                // of 5000, a cue at 4000 is stored only, while one at 5000 is stored and passed
                // on.
                val cues = it as a4.a_2
                val extractor = target as a4.h_2
                val sample = a4.g_2(cues.b, rc.d_2.A(cues.a, cues.c))
                extractor.c.add(sample)
                val seekTime = extractor.j
                // the first value means no seek time is set
                if (seekTime == -9223372036854775807L || cues.b >= seekTime) {
                    extractor.b(sample)
                }
            }
            4 -> {
                (target as Q_2).a(it as a4.a_2)
            }
            6 -> {
                (target as ValueHandler).invoke(it)
            }
            15 -> {
                // Types 15 to 28 come in event/result pairs per screen, event first, except 23 and
                // 24 where WebStoreFragment's result comes before its event. The casts are
                // nullable, so a null target reaches the dispatch method as null.
                AudioBooksFragment.dispatchEvent(
                    target as AudioBooksCallback?,
                    it,
                )
            }
            16 -> {
                AudioBooksFragment.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            17 -> {
                CoinsPaymentActivity.dispatchEvent(
                    target as CoinsPaymentCallback?,
                    it,
                )
            }
            18 -> {
                CoinsPaymentActivity.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            19 -> {
                CoinFestiveSaleFragment.dispatchEvent(
                    target as ActionDispatcher?,
                    it,
                )
            }
            20 -> {
                CoinFestiveSaleFragment.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            21 -> {
                StoreFragment.dispatchEvent(
                    target as StoreCallback?,
                    it,
                )
            }
            22 -> {
                StoreFragment.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            23 -> {
                WebStoreFragment.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            24 -> {
                WebStoreFragment.dispatchEvent(
                    target as WebStoreCallback?,
                    it,
                )
            }
            25 -> {
                DownloadsFragment.dispatchEvent(
                    target as ActionDispatcher?,
                    it,
                )
            }
            26 -> {
                DownloadsFragment.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            27 -> {
                FreeTrialFragment.dispatchEvent(
                    target as FreeTrialCallback?,
                    it,
                )
            }
            28 -> {
                FreeTrialFragment.dispatchResult(
                    target as ResultObserver?,
                    it,
                )
            }
            else -> {
                FreeTrialScreen.dispatchEvent(
                    target as FreeTrialScreenCallback?,
                    it,
                )
            }
        }
    }

    /**
     * Casts the dispatcher's return value to Jm.q_2?, so a non-null return of any other type
     * throws.
     */
    override fun apply(p0: Any): Any? {
        return (target as ActionDispatcher).invoke(p0) as Jm.q_2?
    }

    /**
     * Gets contexts from initializer.b by passing Dc.c_2(21) to d, and hands each one to
     * initializer.c.a with 1 and false. An empty result does nothing, and the method always
     * returns null.
     */
    override fun execute(): Any? {
        val initializer = target as Z8.m_2
        for (context in (initializer.b as a9.i_2).d(Dc.c_2(21)) as Iterable<T8.j_2>) {
            initializer.c.a(context, 1, false)
        }
        return null
    }

    /**
     * Never looks at the task's outcome. Type 12 passes the target Intent to w_2.b, and type 13
     * completes y_2's source with null; trySetResult returns false rather than throwing if the
     * source is already complete. Any other type cancels the scheduled future with false, so a run
     * already in progress is not interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            12 -> {
                w_2.b(target as Intent?)
            }
            13 -> {
                (target as y_2).b.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Passes geofenceHandler.a.d and a cf.c_2 built from the handler with 10 to oe.h_2.c.
     */
    override fun onFailure(it: Exception) {
        val geofenceHandler = target as com.moengage.geofence.internal.a_2
        oe.h_2.c(geofenceHandler.a.d, 0, null, null, cf.c_2(geofenceHandler, 10), 7)
    }

    /**
     * Forwards the success value unchanged to the O_2 target.
     */
    override fun onSuccess(p0: Any?) {
        (target as O_2).invoke(p0)
    }

    /**
     * Acts only when the delegate's text view exists and I_2.G is false for it.
     * View.setImportantForAccessibility treats 2 as no and 1 as yes, so the end icon view is
     * hidden from accessibility while touch exploration is on and exposed when it is off.
     */
    override fun onTouchExplorationStateChanged(z: Boolean) {
        val endIconDelegate = target as com.google.android.material.textfield.j_2
        val autoCompleteTextView = endIconDelegate.h
        if (autoCompleteTextView != null && !I_2.G(autoCompleteTextView)) {
            val importanceForAccessibility = if (z) 2 else 1
            // reads the static view state of the compat helper, as the library does
            val viewCompatState = Z.a
            endIconDelegate.d.setImportantForAccessibility(importanceForAccessibility)
        }
    }

    /**
     * Type 1 returns true on success even when the report file cannot be deleted, since a failed
     * delete is only logged; a failed task is logged with its exception and returns false.
     */
    override fun then(p0: Task<Any?>): Any? {
        when (type) {
            1 -> {
                return if (p0.isSuccessful()) {
                    val report = p0.getResult() as Zb.b
                    val logger = Wb.c_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b)
                    val reportFile = report.c
                    if (reportFile.delete()) {
                        logger.b("Deleted report file: " + reportFile.path)
                    } else {
                        logger.d("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", p0.getException())
                    false
                }
            }
            2 -> {
                val completionSource = target as TaskCompletionSource<Any?>
                // Copies the success result or the exception into the source. A failed task whose
                // exception is null, such as a cancelled one, leaves the source unset. The trySet
                // calls do not throw if the source was already completed elsewhere.
                if (p0.isSuccessful()) {
                    completionSource.trySetResult(p0.getResult())
                } else if (p0.getException() != null) {
                    completionSource.trySetException(p0.getException()!!)
                }
                return null
            }
            else -> {
                // getResult(IOException) rethrows an IOException failure as it is. A null bundle
                // is reported as SERVICE_NOT_AVAILABLE.
                val bundle = p0.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Checks registration_id first, then unregistered, and returns the first one
                // present; for example, a bundle holding only unregistered "x" returns "x". The
                // error key matters only when both are missing: RST becomes INSTANCE_ID_RESET, any
                // other text becomes the exception message, and no error at all is logged and
                // thrown as SERVICE_NOT_AVAILABLE.
                var string2: String? = bundle.getString("registration_id")
                if (string2 == null) {
                    string2 = bundle.getString("unregistered")
                    if (string2 == null) {
                        val string = bundle.getString("error")
                        if ("RST" == string) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (string != null) {
                            throw IOException(string)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string2
            }
        }
    }
}
