/*
 * Runs one of many unrelated small computations on target, with no arguments, picked by the fixed
 * branch number. Many branches just return target cast to a screen type, or call another
 * ThunkSupplier or Function0 to get a ViewModelStoreOwner lazily. Others read Compose bottom-sheet
 * state, rebuild composition key maps or resume a recomposer frame awaiter. The rest build log
 * message strings, create input or network objects, or report an unsupported credential request.
 * Target must have the type its branch expects, or a ClassCastException is thrown when invoke
 * runs.
 */
package com.melvelio.aravali.views.fragments

import android.support.v4.media.session.h_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.FadeInFadeOutState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.MultiValueMap
import androidx.compose.runtime.Pending
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvelio.aravali.views.widgets.InfographicsBottomSheet
import com.melvelio.aravali.vip.ui.fragments.VipFragment
import java.io.File
import java.security.cert.X509Certificate
import json.JsonEncoder
import keyboard.KeyboardController
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.serializer
import logging.LogData
import model.FlowItem
import notification.NotificationBuilder
import okhttp3.internal.connection.RealConnection
import app.media.player.PlayerFragment
import push.NotificationTask
import push.PushAmpTask
import screens.OwnerScreen

/**
 * Nothing is computed at construction; each call to invoke does its branch's work again on the
 * current state of target.
 */
class ThunkSupplier(
    val target: Any?,
    val branch: Int
) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (branch) {
            0 -> {
                val fragment: Fragment = target as UsersListFragment
                // This branch either returns a non-null Bundle or throws, so callers never receive
                // null arguments.
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            1 -> target as VipFragment
            // The owner is looked up only when this thunk runs, through the inner thunk; branches
            // 8 and 10 work the same way.
            2 -> (target as ThunkSupplier).invoke() as ViewModelStoreOwner
            // requireOffset throws if the sheet has no offset yet, for example before its first
            // layout.
            3 -> (target as BottomSheetScaffoldState).bottomSheetState.requireOffset()
            4 -> {
                val density = requireNotNull((target as SheetState).density) {
                    "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                }
                // Converts 125 dp to pixels with the sheet's density; for example, a density of
                // 2.0 gives 250f.
                with(density) { 125.dp.toPx() }
            }
            5 -> {
                val state = target as FadeInFadeOutState<Any?>
                // Items with a null key are removed, and the scope is invalidated, only while a
                // current item exists; otherwise nothing changes.
                if (null != state.current) {
                    state.items.removeAll { it.key == null }
                    state.scope?.invalidate()
                }
                Unit
            }
            // A fixed log message; target is not read here, and the same holds for branches 16, 22
            // and 26.
            6 -> "Geofence_4.1.0_GeofenceRepository geofenceHit() : "
            7 -> target as InfographicsBottomSheet
            8 -> (target as ThunkSupplier).invoke() as ViewModelStoreOwner
            9 -> target as OwnerScreen
            10 -> (target as ThunkSupplier).invoke() as ViewModelStoreOwner
            11 -> {
                val pending = target as Pending
                // The map is sized up front to the number of key infos, since there is at most one
                // entry per key.
                val map = MutableScatterMap<Any, Any>(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                for (index in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[index]
                    val joinedKey: Any =
                        if (keyInfo.objectKey != null) JoinedKey(keyInfo.key, keyInfo.objectKey) else keyInfo.key
                    // Keys seen more than once collect their entries into a list
                    map.compute(joinedKey) { _, value ->
                        when (value) {
                            // The first match is stored bare, the second turns the entry into a
                            // list and later ones are appended; for keys A, B, A this gives A→[k1,
                            // k3] and B→k2.
                            null -> keyInfo
                            is MutableList<*> -> {
                                (value as MutableList<Any>).add(keyInfo)
                                value
                            }
                            else -> mutableListOf(value, keyInfo)
                        }
                    }
                }
                MultiValueMap<Any, Any>(map)
            }
            12 -> {
                val recomposer = target as Recomposer
                // The state is derived under stateLock, so the shutdown check and the continuation
                // it returns agree with each other.
                val continuation = synchronized(recomposer.stateLock) {
                    recomposer.deriveStateLocked().also {
                        // At ShuttingDown or below, the waiting awaiter is cancelled instead of
                        // being left to wait forever.
                        if (recomposer._state.value <= Recomposer.State.ShuttingDown) {
                            throw CancellationException(
                                "Recomposer shutdown; frame clock awaiter will never resume",
                                recomposer.closeCause
                            )
                        }
                    }
                }
                // The continuation is resumed outside the lock; when there is nothing to resume it
                // is null and this does nothing.
                continuation?.resume(Unit)
                Unit
            }
            13 -> {
                val systemService = ((target as KeyboardController).view as View).context
                    .getSystemService("input_method")
                systemService as InputMethodManager
            }
            // The false flag makes the connection a minimal one, not a full editor.
            14 -> BaseInputConnection((target as TextInputServiceAndroid).view, false)
            // Makes one empty slot for each flow, in the same order as the flows.
            15 -> arrayOfNulls<FlowItem>((target as Array<Flow<*>>).size)
            16 -> "PushAmp_5.1.0_ApiManager fetchCampaignsFromServer() "
            17 -> "${(target as PushAmpTask).tag as String?} fetchCampaignsFromServer() : Will fetch campaigns from server."
            18 -> {
                (target as CredentialManagerCallback<*, GetCredentialException>)
                    .onError(GetCredentialUnsupportedException("Your device doesn't support credential manager"))
                Unit
            }
            19 -> "PushKit_5.1.0_Utils isHuaweiMobileServicesAvailable() : Response Code: ${(target as Ref.IntRef).element}"
            20 -> {
                // The !! throws if the connection has no handshake.
                val handshake = (target as RealConnection).handshake!!
                // Every peer certificate must be an X509Certificate, or the cast throws.
                handshake.peerCertificates.map { it as X509Certificate }
            }
            21 -> {
                val span = target as ShaderBrushSpan
                // Returns null instead of a shader when the size is unspecified or has no area.
                if (span.size.isUnspecified || span.size.isEmpty()) null else span.shaderBrush.createShader(span.size)
            }
            22 -> "PushBase_8.1.0_ImageHelper getBitmapFromUrl(): Image Url is Blank"
            23 -> "PushBase_8.1.0_NotificationBuilder addAutoDismissIfAny() : Dismiss time: " +
                ((target as NotificationTask).builder as NotificationBuilder).payload.autoDismissTime
            24 -> {
                h_2.F(String.Companion)
                // The target map is encoded to a JSON string and returned as one log entry
                // labelled PushPayload.
                val payload = JsonEncoder.encode(h_2.c(String.serializer()), target as Map<*, *>)
                listOf(LogData("PushPayload", payload))
            }
            25 -> "readBytes(): file = " + (target as File).name
            26 -> "InApp_8.4.0_MoEInAppHelper showInApp() : Instance not initialised, cannot process further"
            // Branch 28 does the same: it calls any zero-argument function and casts the result.
            27 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            28 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            else -> target as PlayerFragment
    }

}
