@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package accountdeletion

import android.graphics.Color
import com.melvelio.aravali.R
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.model.response.Wallet
import com.melvelio.aravali.playerMedia3.ui.accountDeletion.LooseItemData
import app.strings2.AppStrings
import d0.I3_2
import androidx.compose.runtime.MutableState
import kotlin.Unit
import lambdas.IndexedFunction
import listcontent.ListContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.text.font.FontWeight

/**
 * enabled and readProgress are handed to ReviewSectionContent case 0, which casts them to Boolean
 * and Number.
 */
class AccountDeletionScreen(
    val userResponse: UserResponse,
    val onDismiss: Function0<Unit>,
    val enabled: MutableState<Boolean>,
    val readProgress: MutableState<Int>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        var changed = intValue
        // The bit masks follow the same rule as the other bodies. padding is checked only when
        // bits 1-2 are zero.
        if ((intValue and 6) == 0) {
            changed = intValue or if ((composer as Composer).changed(padding)) 4 else 2
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 19) == 18 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }

        val local = W7.e_2.P(composer)
        val a = W7.e_2.T(Modifier.fillMaxSize().padding(padding), local)
        val divider = K.v_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val composerImpl0 = composer as Composer
        val p = composerImpl0.compoundKeyHash
        val compositionLocals = composerImpl0.currentCompositionLocalMap
        val materialized = composer.materializeModifier(a)
        val getLongestTextSize = Q0.i_2.b
        // This opens the column. It is balanced by the r(true) call at the end, so any early
        // return added after this point must still close it.
        composerImpl0.startReusableNode()
        if (composerImpl0.inserting) {
            composerImpl0.createNode(getLongestTextSize)
        } else {
            composerImpl0.useNode()
        }
        f0.r_2.b0(composer, divider, Q0.i_2.g)
        f0.r_2.b0(composer, compositionLocals, Q0.i_2.f)
        val applier = Q0.i_2.j
        if (composerImpl0.inserting || composerImpl0.rememberedValue() != p) {
            A1.A_2.A(p, composerImpl0, p, applier)
        }
        f0.r_2.b0(composer, materialized, Q0.i_2.d)
        val x = K.x_2.a
        composerImpl0.startReplaceGroup(-1660404766)
        var i10 = composerImpl0.rememberedValue()
        val empty = Composer.Empty
        if (i10 == empty) {
            i10 = IndexedFunction(6)
            composerImpl0.updateRememberedValue(i10)
        }
        // IndexedFunction(6) is stored once and reused as the progress supplier. It is rebuilt
        // only when N() returns Composer.Empty.
        val function000 = i10 as Function0<Float>
        composerImpl0.endReplaceGroup()
        d0.l2_2.c(
            function000,
            Modifier.fillMaxWidth(1f).padding(Dp(20f), Dp(30f)),
            androidx.compose.ui.graphics.Color.Red.value.toLong(),
            androidx.compose.ui.graphics.Color(Color.parseColor("#FC523733")).value.toLong(),
            0,
            composer,
            438, 16
        )
        I3_2.b(
            "When you delete your account,\nyou will lose :",
            Modifier.padding(horizontal = Dp(20f)),
            androidx.compose.ui.graphics.Color.White.value.toLong(),
            mb.b.A(18),
            null,
            FontWeight.Bold,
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
        K.d_2.b(composer, Modifier.padding(top = Dp(40f)))
        // Rows appear in a fixed order: subscription, account, coins, activity. Only the activity
        // row is always added, so the list is never empty.
        val arrayList = ArrayList<LooseItemData>()
        val response = userResponse
        val deleteAccountData: UserResponse.DeleteAccountData? = response.deleteAccountData
        // The subscription row needs both deleteAccountData and validTill to be non-null.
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
        // The contact falls back from mobile to email to "". A non-null but empty mobile is not
        // replaced by email, and the account row is then skipped.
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
                    val intValue = totalCoins.toInt()
                    // A balance that converts to 0 hides the coins row. Any other value, negative
                    // included, is shown and also passed as the item's count.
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
        val m = F.w_2.A(Modifier).fillMaxWidth(1f)
        val g = Arrangement.spacedBy(Dp(20f))
        // Rebuild the list content only when the item list changes
        composerImpl0.startReplaceGroup(-1660310050)
        val h1 = composerImpl0.changedInstance(arrayList)
        var i12 = composerImpl0.rememberedValue()
        // A new ListContent is also built when nothing is stored yet, that is, when N() returns
        // Composer.Empty.
        if (h1 || i12 == empty) {
            i12 = ListContent(arrayList, 2)
            composerImpl0.updateRememberedValue(i12)
        }
        val function1 = i12 as Function1<Any?, Unit>
        composerImpl0.endReplaceGroup()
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
        // The button follows enabled.value. It stays disabled until CountdownCoroutine sets it to
        // true.
        d0.q1_2.d(
            onDismiss, x.a(Modifier.fillMaxWidth(1f).padding(horizontal = Dp(20f))), enabled.value,
            null, d0.e0_2.a(androidx.compose.ui.graphics.Color.White.value.toLong(), androidx.compose.ui.graphics.Color.DarkGray.value.toLong(), composer),
            null, null, null,
            null,
            n0.b.d(-1369704949, ReviewSectionContent(enabled, readProgress, 0), composer), composer, 805306368, 488
        )
        composerImpl0.endNode()


    }

}
