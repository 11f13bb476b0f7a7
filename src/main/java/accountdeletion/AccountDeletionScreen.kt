/*
 * Draws the account deletion screen inside the given padding: a top element, a two-line heading, a
 * list of what the user will lose, and a bottom control built from onDismiss and enabled.value.
 * The loss list is rebuilt from userResponse on every pass that is not skipped. It is then wrapped
 * in a ListContent that is reused until h reports the list as changed. The bottom control's
 * content is ReviewSectionContent case 0 over the same enabled and readProgress holders, so its
 * label follows those two values.
 */
package accountdeletion

import android.graphics.Color
import com.melvelio.aravali.R
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.model.response.Wallet
import com.melvelio.aravali.playerMedia3.ui.accountDeletion.LooseItemData
import app.strings2.AppStrings
import d0.I3_2
import f0.Z
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import lambdas.IndexedFunction
import listcontent.ListContent

/**
 * Keeps no state beyond its constructor values; each invoke that is not skipped reads userResponse
 * and both holders again, so the output tracks whatever they hold at that moment.
 */
class AccountDeletionScreen(
    val userResponse: UserResponse,
    val onDismiss: Function0<Unit>,
    val enabled: Z<Boolean>,
    val readProgress: Z<Int>,
) : un.c_2<Any?, Any?, Any?, Unit> {
    /**
     * p1, p2 and p3 arrive untyped and are cast to the padding, the composer and the change flags;
     * a wrong type throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val padding = p1 as K.p0_2
        val composer = p2 as f0.m_2
        val intValue = (p3 as Number).toInt()
        var changed = intValue
        // When bits 2 and 4 (mask 6) are clear, the padding flag is derived from f(padding): 4 if
        // it returns true, else 2. For example, intValue 0 with f false gives changed 2.
        if ((intValue and 6) == 0) {
            changed = intValue or if ((composer as f0.q_2).f(padding)) 4 else 2
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 19) == 18 && (composer as f0.q_2).E()) {
            (composer as f0.q_2).R()
            // Reached only when changed masked with 19 is exactly 18, meaning bits 2 and 16 are
            // set and bit 1 is clear, and E() is true. For example, intValue 16 with f false gives
            // 18 and E() is consulted; with f true it gives 20, which masks to 16, so drawing goes
            // ahead.
            return
        }

        val local = W7.e_2.P(composer)
        val a = W7.e_2.T(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding), local)
        val divider = K.v_2.a(K.j_2.c, s0.b.r, composer, 0)
        val composerImpl0 = composer as f0.q_2
        val p = composerImpl0.P
        val compositionLocals = composerImpl0.m()
        val materialized = s0.a_2.f(composer, a)
        val getLongestTextSize = Q0.i_2.b
        // The calls from b0 through the last f0.r_2.b0 must stay in this order. O picks l or k0,
        // then divider, compositionLocals and materialized are written under the Q0.i_2 keys g, f
        // and d. A1.A_2.A runs only when O is true or N() differs from P read earlier.
        composerImpl0.b0()
        if (composerImpl0.O) {
            composerImpl0.l(getLongestTextSize)
        } else {
            composerImpl0.k0()
        }
        f0.r_2.b0(composer, divider, Q0.i_2.g)
        f0.r_2.b0(composer, compositionLocals, Q0.i_2.f)
        val applier = Q0.i_2.j
        if (composerImpl0.O || composerImpl0.N() != p) {
            A1.A_2.A(p, composerImpl0, p, applier)
        }
        f0.r_2.b0(composer, materialized, Q0.i_2.d)
        val x = K.x_2.a
        // X and r(false) bracket a cached lookup. N() yields either an earlier object or the
        // f0.l_2.a marker. Only on the marker is a new IndexedFunction(6) made and handed to h0,
        // so later passes reuse the same instance.
        composerImpl0.X(-1660404766)
        var i10 = composerImpl0.N()
        val empty = f0.l_2.a
        if (i10 == empty) {
            i10 = IndexedFunction(6)
            composerImpl0.h0(i10)
        }
        val function000 = i10 as Function0<Float>
        composerImpl0.r(false)
        // Color.parseColor throws IllegalArgumentException if the colour string cannot be parsed,
        // which would abort this whole pass.
        d0.l2_2.c(
            function000,
            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(s0.o_2.a, 1f), 20f, 30f),
            z0.w_2.f,
            z0.T_2.c(Color.parseColor("#FC523733")),
            0,
            composer,
            438, 16
        )
        I3_2.b(
            "When you delete your account,\nyou will lose :",
            androidx.compose.foundation.layout.a_2.m(s0.o_2.a, 20f, 0f, 2),
            z0.w_2.e,
            mb.b.A(18),
            null,
            e1.x_2.j,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            200118,
            0,
            131024
        )
        K.d_2.b(composer, androidx.compose.foundation.layout.a_2.o(s0.o_2.a, 0f, 40f, 0f, 0f, 13))
        // Rows are added in display order: subscription, account access, coins, then activity.
        // Only the activity row is unconditional, so the list always holds at least one item.
        val arrayList = ArrayList<LooseItemData>()
        val response = userResponse
        val deleteAccountData: UserResponse.DeleteAccountData? = response.deleteAccountData
        // The subscription row needs both deleteAccountData and its validTill to be non-null;
        // validTill is inserted into the text exactly as given, with no formatting.
        if (deleteAccountData != null) {
            val getVald = deleteAccountData.validTill
            if (getVald != null) {
                arrayList.add(
                    LooseItemData(
                        R.drawable.ic_deletion_card,
                        "Premium Subscription",
                        "Valid till $getVald",
                        "#22C55E",
                        false,
                        0
                    )
                )
            }
        }
        val user: User?
        val mobileUser = response.user
        // The fallback runs from mobile to email to an empty string. A non-null but empty mobile
        // does not fall through to email; it stays empty, and the length check below then leaves
        // the account row out.
        var mobile = mobileUser?.mobile
        if (mobile == null) {
            val emailUser = response.user
            mobile = emailUser?.email
            if (mobile == null) {
                mobile = ""
            }
        }
        if (mobile.length > 0) {
            arrayList.add(
                LooseItemData(
                    R.drawable.ic_deletion_account,
                    "Access to your account",
                    "Active on $mobile",
                    "#F59E0B",
                    false,
                    0
                )
            )
        }
        user = response.user
        if (user != null) {
            val wallet: Wallet? = user.wallet
            if (wallet != null) {
                val totalCoins = wallet.totalCoins
                if (totalCoins != null) {
                    // The zero test uses the result of toInt(), not the raw value, so any balance
                    // that converts to 0 drops the coin row. The same converted number appears in
                    // the text and is passed as the last argument alongside true.
                    val intValue = totalCoins.toInt()
                    if (intValue != 0) {
                        arrayList.add(
                            LooseItemData(
                                R.drawable.ic_deletion_coins,
                                "Nova Coins",
                                "Wallet Balance: $intValue",
                                "#9DA3AF",
                                true,
                                intValue
                            )
                        )
                    }
                }
            }
        }
        arrayList.add(
            LooseItemData(
                R.drawable.ic_deletion_activity,
                "Your activity",
                AppStrings.activitySubtitle,
                "#9DA3AF",
                false,
                0
            )
        )
        val m = androidx.compose.foundation.layout.c_2.c(F.w_2.A(s0.o_2.a), 1f)
        val g = K.j_2.g(20f)
        // Rebuild the list content only when the item list changes
        composerImpl0.X(-1660310050)
        // The cached ListContent is replaced when h(arrayList) returns true or N() yields the
        // f0.l_2.a marker. Otherwise the earlier ListContent, built from an earlier list, keeps
        // being used.
        val h1 = composerImpl0.h(arrayList)
        var i12 = composerImpl0.N()
        if (h1 || i12 == empty) {
            i12 = ListContent(arrayList, 2)
            composerImpl0.h0(i12)
        }
        val function1 = i12 as Function1<Any?, Unit>
        composerImpl0.r(false)
        e6.a_2.c(
            m,
            null,
            null,
            false,
            g,
            null,
            null,
            false,
            function1,
            composer,
            24576,
            238
        )
        // enabled.value is read once per pass and passed alongside onDismiss. The content lambda
        // is ReviewSectionContent case 0, which shows "Continue" when enabled is true and
        // otherwise appends the seconds from readProgress.
        d0.q1_2.d(
            onDismiss, x.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(s0.o_2.a, 1f), 20f, 0f, 2)), enabled.value,
            null, d0.e0_2.a(z0.w_2.e, z0.w_2.b, composer),
            null, null, null,
            null,
            n0.b.d(-1369704949, ReviewSectionContent(enabled, readProgress, 0), composer), composer, 805306368, 488
        )
        // Closes the single b0 opened above; removing it would leave every later call on this
        // composer unbalanced.
        composerImpl0.r(true)


    }

}
