/*
 * Wraps many unrelated deferred actions in one Runnable: the constructor takes a target object and
 * a kind number, and run casts the target to the type that kind expects and does that kind's work.
 * Most kinds forward to a static runPendingAction or to a single method on the target. A few do
 * the work inline, such as replaying queued text input commands, trimming a file cache under a
 * lock, re-checking in-app campaigns on a context change, and unbinding a service. A target of the
 * wrong type for its kind fails with ClassCastException when run is called.
 */
package com.melvelio.aravali.search.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.playerMedia3.ui.CustomTimeBar
import com.melvelio.aravali.playerMedia3.ui.PlayerBaseActivity
import com.melvelio.aravali.settings.ui.SettingsViewHelper
import com.melvelio.aravali.views.fragments.ContentListFragment
import com.melvelio.aravali.views.fragments.EditProfileFragment
import com.melvelio.aravali.views.widgets.PartnershipBenefitBottomSheet
import com.melvelio.aravali.vip.ui.fragments.VipFragment
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import `in`.dortarix.hypersdk.analytics.LogPusher
import `in`.dortarix.hypersdk.analytics.LogSessioniser
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.PriorityQueue
import components.ScheduledActionHost
import components.ScheduledActionView
import org.json.JSONObject
import app.config.AppConfig
import bindings.OverlayLayoutBinding
import bindings.SettingsBinding
import bindings.VipBinding
import screens.ContextScreen

class SearchTaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
        0 -> SearchParentFragment.runPendingAction(target as SearchParentFragment)
        1 -> SettingsViewHelper.runPendingAction(target as SettingsBinding)
        2 -> { (target as OverlayLayoutBinding).overlayView.visibility = 8 }
        3 -> ContentListFragment.runPendingAction(target as ContentListFragment)
        4 -> EditProfileFragment.runPendingAction(target as EditProfileFragment)
        5 -> VipFragment.runPendingAction(target as VipBinding)
        6 -> YellowBotWebviewFragment.j(target as YellowBotWebviewFragment)
        7 -> { val application: KukuFMApplication? = AppConfig.application; AppConfig.applyContext((target as ContextScreen).context) }
        8 -> PartnershipBenefitBottomSheet.runPendingAction(target as PartnershipBenefitBottomSheet)
        9 -> {
            val service = target as f1.E_2
            val inputHost = service.b
            // service.l is cleared before replaying, then every queued command is folded into two
            // nullable flags, where null means no command touched that setting.
            service.l = null
            var startedFlag: Boolean? = null
            var showFlag: Boolean? = null
            val commands = service.k
            val size = commands.c
            if (size > 0) {
                val arr = commands.a
                var index = 0
                do {
                    val command = (arr[index] as f1.C_2)
                    when (command) {
                        f1.C_2.StartInput -> { startedFlag = true; showFlag = true }
                        f1.C_2.StopInput -> { startedFlag = false; showFlag = false }
                        f1.C_2.ShowKeyboard, f1.C_2.HideKeyboard -> {
                            // a pending stop keeps the keyboard request from being applied
                            if (startedFlag != false) showFlag = command == f1.C_2.ShowKeyboard
                        }
                    }
                    index++
                } while (index < size)
            }
            // The queue is cleared with h() after folding, so each command is applied once. E.g.
            // StartInput then HideKeyboard gives started true and show false, so input restarts
            // and then n() is called; StopInput then ShowKeyboard gives started false and show
            // false, so n() is called and input restarts after it.
            commands.h()
            val restart = startedFlag == true
            if (restart) {
                val imm = inputHost.b as hn.m_2
                val imm2 = imm.value as InputMethodManager
                val v = inputHost.a as View
                imm2.restartInput(v)
            }
            val show = showFlag
            if (show != null) {
                if (show) ((inputHost.c as androidx.media3.ui.c_2).b_2 as lf.j_2).C() else ((inputHost.c as androidx.media3.ui.c_2).b_2 as lf.j_2).n()
            }
            // The stop case restarts input after the keyboard call, the reverse of the start case
            // above.
            if (startedFlag == false) {
                val imm = inputHost.b as hn.m_2
                val imm2 = imm.value as InputMethodManager
                imm2.restartInput(inputHost.a as View)
            }
        }
        // The stored runnable runs at most once, since it is cleared right after; a second run
        // does nothing until k.b is set again.
        10 -> { val k = target as g.k_2; k.b?.run(); k.b = null }
        11 -> g.n.a(target as g.n)
        12 -> {
            val indexer = target as g8.e_2
            // The body runs only when q8.a_2.b returns false for this class; an Exception inside
            // is swallowed, while any other Throwable is handed to q8.a_2.a with the class.
            if (!q8.a_2.b(g8.e_2::class.java)) { try {
                try {
            val rootView = c8.d_2.l(indexer.a.get() as Activity?)
            val act = (indexer.a.get()) as Activity?
            if (rootView != null && act != null) {
                @Suppress("UNCHECKED_CAST")
                val views = g8.c_2.a(rootView) as ArrayList<View>
                for (vv in views) {
                    if (Y7.g_2.b(vv)) continue
                    val pathStr = g8.c_2.d(vv)
                    // Views for which Y7.g_2.b is true are skipped first; only views whose path
                    // string has 1 to 300 characters go to g8.a_2.b, with the root view and the
                    // activity's local class name.
                    if (pathStr.length > 0 && pathStr.length <= 300) {
                        val setName = (g8.f_2.e as HashSet<*>)
                        val nm = act.localClassName
                        g8.a_2.b(vv, rootView, nm)
                    }
                }
            } } catch (ignored: Exception) { }
            } catch (th: Throwable) { q8.a_2.a(g8.e_2::class.java, th) } }
        }
        // f.c is cleared first; then f.a(f.b) is called when the drag helper exists and i()
        // reports true, or else x(f.b) when behavior.h equals 2, and otherwise nothing more
        // happens.
        13 -> { val f = target as Ha.f_2; f.c = false; val behavior = f.e as SideSheetBehavior<*>
            val dragHelper = behavior.i; if (dragHelper != null && dragHelper.i()) f.a(f.b) else if (behavior.h == 2) (behavior as SideSheetBehavior<View>).x(f.b) }
        14 -> { val h = target as h3.h_2; val eventTime = h.V()
            h.a0(eventTime, 1028, h3.g_2(eventTime as Any, 2)); h.f.d() }
        // Below 300000 nothing happens; at or above it v1 is set and k0 goes back to 0, so the
        // count must reach the threshold again before the next set.
        15 -> { val m = target as playback.M_2; if (m.k0 >= 300000L) { (m.s.b_2 as playback.P_2).v1 = true; m.k0 = 0L } }
        16 -> LogPusher.a(target as ArrayList<*>)
        17 -> LogPusher.d(target as Iterable<*>)
        18 -> LogSessioniser.d(target as JSONObject)
        19 -> { val defaultMode = CustomTimeBar.defaultMode; (target as CustomTimeBar).stopScrubbing(false) }
        20 -> PlayerBaseActivity.runPendingAction(target as PlayerBaseActivity)
        21 -> ScheduledActionHost.runPendingAction(target as ScheduledActionHost)
        22 -> ScheduledActionView.runPendingAction(target as ScheduledActionView)
        23 -> l8.u_2.g(target as l8.u_2)
        // m.c is set to false under m.d before trimming, and the finally block below signals m.e
        // under the same lock, so waiting threads are woken whether or not the trim succeeds.
        24 -> { val m = target as l8.M_2; val condition = m.e; val lock: java.util.concurrent.locks.ReentrantLock = m.d; lock.lock(); try { m.c = false } finally { lock.unlock() }
            // removes the oldest files until the cache is within its size and count limits
            try {
                l8.W_2.d.L(T7.O_2.CACHE, "M", "trim started")
                val queue = PriorityQueue<l8.L_2>()
                var totalBytes = 0L
                var fileCount = 0L
                // A null listFiles result leaves both totals at zero, so nothing is removed.
                val files = m.b.listFiles(l8.k_2.b)
                if (files != null) {
                    var i = 0
                    val count = files.size
                    while (i < count) {
                        val file = files[i]
                        val l = l8.L_2(file)
                        queue.add(l)
                        l8.W_2.d.L(T7.O_2.CACHE, "M", "  trim considering time=${l.b} name=${file.name}")
                        totalBytes += file.length()
                        fileCount++
                        i++
                    }
                }
                var reqSize = totalBytes
                // Removal continues while the total exceeds 1048576 bytes or there are more than
                // 1024 files; e.g. 1100 small files totalling 500000 bytes lose 76 queue heads,
                // while 10 files of 200000 bytes each lose 5, leaving 1000000 bytes.
                while (reqSize > 1048576L || fileCount > 1024L) {
                    val l = queue.remove()
                    val abs = l.a
                    l8.W_2.d.L(T7.O_2.CACHE, "M", "${abs.name}  trim removing ")
                    // The length is read before delete, so the subtracted amount is the file's
                    // real size.
                    reqSize -= abs.length()
                    fileCount--
                    abs.delete()
                }
            } finally {
                lock.lock(); try { condition.signalAll() } finally { lock.unlock() }
            }
        }
        // Every step runs inside one try, and any Throwable is logged through oe.h_2.c instead of
        // escaping run.
        25 -> { val e = target as app.inapp.E_2; val sdkInstance = e.a
            try {
                oe.h_2.c(sdkInstance.d, 0, null, null, lf.h_2(e, 12), 7)
                val context: Context? = app.inapp.J_2.e()
                val applicationContext: Context? = context?.applicationContext
                // Without an application context only a log entry is written and no campaign is
                // checked.
                if (applicationContext == null) {
                    oe.h_2.c(sdkInstance.d, 0, null, null, lf.h_2(e, 14), 7)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val taskTypes = Df.k_2.b(sdkInstance) as LinkedHashMap<String, vf.b>
                    val f = app.inapp.F_2.e(applicationContext, sdkInstance)
                    val values = ArrayList<yf.f_2>()
                    for (entry in taskTypes.entries) { val key = entry.key; val d = f.n(key); if (d != null) values.add(d) }
                    val currentConditions = ArrayList<yf.f_2>()
                    // Only entries whose d.d.e.a.a() collection is non-empty go on; for each, when
                    // U_2.j returns false, the campaign keyed by d.d.a is looked up and passed to
                    // D5.g_2.K with reason context_change if e.c.k accepts it.
                    for (d in values) { if (!(d.d.e.a.a() as Collection<*>?).isNullOrEmpty()) currentConditions.add(d) }
                    for (d in currentConditions) {
                        oe.h_2.c(sdkInstance.d, 0, null, null, lf.u_2(e, d, 1), 7)
                        val cond = app.inapp.F_2.a(sdkInstance).f
                        if (!app.inapp.U_2.j(sdkInstance, cond, d.d.e.a.a())) {
                            val campaign = taskTypes.get(d.d.a)
                            if (campaign != null) {
                                oe.h_2.c(sdkInstance.d, 0, null, null, lf.i_2(e, campaign, 1), 7)
                                if (e.c.k(applicationContext, null, campaign)) D5.g_2.K(applicationContext, sdkInstance, campaign, "context_change")
                            } } }
                } } catch (t: Throwable) { oe.h_2.c(sdkInstance.d, 1, t, null, lf.h_2(e, 13), 4) } }
        // Guarded by e.c so the work happens once: the first run calls e.b with e.a when e.b is
        // set, removes e from the owner's r collection and then sets e.c.
        26 -> { val e = target as m3.e_2; if (!e.c) { e.b?.b(e.a); val owner = e.d; owner.r.remove(e); e.c = true } }
        27 -> (target as m3.c_2).b(null)
        28 -> (target as app.tasks.C_2).a()
        else -> { val controller = target as app.tasks.Z; val connection = controller.m
            // Kind 29 and every unlisted kind land here: the service is unbound only while a
            // connection is held, and m is nulled so a later run skips unbinding, while c.a is
            // cleared on every run.
            if (connection != null) { controller.d.unbindService(connection); controller.m = null }
            controller.c.a.clear() }
        }
    }
}
