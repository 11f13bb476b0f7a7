/*
 * Collects small view, reflection, hashing, index-check and Jetpack Compose helpers as static
 * members of an abstract class. The class itself only declares update, readiness, enable and state
 * hooks for subclasses. Each Compose function follows the same steps. It folds per-parameter
 * change bits into a dirty value, bypasses its body when every slot holds 2 and composerImpl.E()
 * is true, emits its content otherwise, and finally stores a restart object built from its
 * arguments. ReelPlayer inflates and keeps a player layout and holds two boolean states that open
 * CommentsBottomSheet and EpisodeQueueBottomSheet. It remaps its own change bits into the slot
 * positions those sheets expect. getAppSignatureHash depends on sha1Hex, and the reflection
 * helpers all consult q8.a_2.b before doing any work.
 */
package app.reel.ui

import A1.A_2
import H.e0_2
import H.h0_2
import Hn.F0_2
import K.p0_2
import K.v_2
import K.w0_2
import K7.n1_2
import O.s_2
import R0.j0_2
import Z0.P_2
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.Banner
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import com.melvelio.aravali.reels.model.Reel
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import common.AppFlags
import common.CountFormatter
import d0.q1_2
import deeplink.DeeplinkTarget
import events.EventCallback
import f0.U_2
import f0.W0_2
import f0.Z
import f0.m_2
import f0.q_2
import hn.r_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import loading.PlaceholderRestart
import reels.CommentsSheetContent
import reels.CommentsSheetRestart
import reels.EpisodeQueueSheetContent
import reels.EpisodeQueueSheetRestart
import reels.PlayerViewCallback
import reels.ReelEventClickListener
import reels.ReelPlayerRestart
import reels.ReelPlayingEffect
import reels.ReelSheetSingletons
import reels.SheetDismissAction
import reels.SheetToggleClickListener
import requests.EventRequest
import requests.SubscriptionRequest
import s0.o_2
import s5.p_2
import strings.constants.ParamNameConstants
import theme.AppColors
import theme.AppTypography
import theme.ThemeRestart
import z0.E_2
import z0.T_2

/**
 * Subclasses must supply update, isReady, setEnabled and setState, while onToggle defaults to an
 * empty body, so overriding it is optional.
 */
abstract class ViewUtils {

    abstract fun update(value: Int)

    abstract fun isReady(): Boolean

    open fun onToggle(enabled: Boolean) {}

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setState(state: Int)

    companion object {

        // The tag is compared with == true, so a view with no tag under this key, or with a
        // non-Boolean tag, reports false instead of throwing.
        @JvmStatic
        fun View.invisibleInteractions(): Boolean {
            return getTag(B7.h_2.sl_tag_invisible_interactions) == true
        }

        // The safe cast yields null both when the tag is absent and when it holds an object of
        // another type.
        @JvmStatic
        fun View.getMotionEventTarget(): B7.s_2? {
            return getTag(B7.h_2.sl_tag_motion_event_target_element) as? B7.s_2
        }

        // Zero is rejected as well as negatives, so callers must pass at least 1.
        @JvmStatic
        fun requirePositivePx(comprehensivePx: Int) {
            if (comprehensivePx <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        // Arguments are passed to SubscriptionRequest by position: action, popOnSuccess, a fixed
        // true, a fixed 0 and leadId last. Reordering the constructor's parameters would silently
        // shift these values.
        @JvmStatic
        fun newSubscriptionRequest(
            leadId: String? = null,
            action: SubscriptionMeta? = null,
            popOnSuccess: Boolean = true
        ) =
            SubscriptionRequest(action, popOnSuccess, true, 0, leadId)

        // Apart from repeat and eventData, every EventRequest field gets a fixed value here
        // (nulls, two false flags and one true), so callers cannot set them through this helper.
        @JvmStatic
        fun newEventRequest(
            repeat: Int,
            eventData: EventData? = null
        ) =
            EventRequest(repeat, null, null, false, null, eventData, null, null, true, false)

        @JvmStatic
        fun onErrorMessage(errorMessage: String) {
        }

        @JvmStatic
        fun onPaymentMetadataResponse(response: DortarixPaymentMetadataResponse) {

        }

        @JvmStatic
        fun onVerifyPaymentResponse(response: DortarixVerifyPaymentResponse) {

        }

        // Builds a SubscriptionMeta from a deeplink target and hands it to the target's activity.
        // item.activity must be a MasterActivity, or the cast throws ClassCastException.
        @JvmStatic
        fun navigateToSubscriptionScreen(item: DeeplinkTarget, source: String? = null) {
            // The source is chosen in priority order. Any non-null banner gives "banner".
            // Otherwise a non-empty subscriptionSource is used as is, and a null or empty one
            // falls back to "subscription_deeplink". For example, no banner and a
            // subscriptionSource of "" yields "subscription_deeplink".
            val subscriptionSource = (item.banner as Banner?)?.let { "banner" }
                ?: (item.subscriptionSource as String?).takeIf { !it.isNullOrEmpty() } ?: "subscription_deeplink"

            val subscriptionMeta = SubscriptionMeta(subscriptionSource).apply {
                // Only the exact string "premium_earnings" sets forWebSource, and fromFreeTrial is
                // forced to false in every case.
                if (source == "premium_earnings") {
                    forWebSource = 6
                }
                fromFreeTrial = false
            }
            (item.activity as MasterActivity).navigateToSubscription(subscriptionMeta)
        }

        // Matches only content URIs whose authority is exactly "media", the MediaStore authority.
        // A null URI, or a file URI pointing into the same storage, returns false.
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        // Example: tableName "users" with triggerType "INSERT" gives
        // `room_table_modification_trigger_users_INSERT`, backticks included, so the name can be
        // placed straight into SQL.
        @JvmStatic
        fun buildTriggerTableName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_${tableName}_${triggerType}`"
        }

        // On API 31 and above, creation is delegated to h2.f_2.a with the attributes. Older
        // versions ignore attrs and build a plain EdgeEffect.
        @JvmStatic
        fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) {
                h2.f_2.a(context, attrs)
            } else {
                EdgeEffect(context)
            }
        }

        @JvmStatic
        fun isSameInt(other: Int, another: Int): Boolean {
            return other == another
        }

        // Valid element indices run from 0 to size - 1. For size 3, index 3 throws, and any index
        // throws for size 0.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Unlike checkElementIndex, index == size is allowed, so for size 3 the valid positions
        // are 0 to 3.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(("index: " + index) + ", size: " + size)
            }
        }

        // Bounds are checked before ordering. With size 5, fromIndex -1 throws
        // IndexOutOfBoundsException, and fromIndex 3 with toIndex 2 passes the bounds test, then
        // throws IllegalArgumentException. Equal indices describe an empty range and pass.
        @JvmStatic
        fun checkRangeIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(("fromIndex: $fromIndex, toIndex: $toIndex") + ", size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Returns the invocation result, or null in several cases: when q8.a_2.b reports true,
        // when the instance is not a clazz, or when the call raises IllegalAccessException or
        // InvocationTargetException. Callers therefore cannot tell a null-returning method from a
        // failed call.
        @JvmStatic
        fun invokeMethodSafely(
            method: Method,
            clazz: Class<*>,
            instance: Any?,
            vararg args: Any?
        ): Any? {
            // When this check returns true, the method is never invoked.
            if (q8.a_2.b(ViewUtils::class.java)) return null

            return try {
                // A null instance is passed through unchanged, as needed for static methods. A
                // non-null instance of the wrong type makes cast throw ClassCastException, which
                // falls to the outer catch.
                val target = if (instance != null) clazz.cast(instance) else instance
                try {
                    method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                }
            } catch (e: Throwable) {
                // Only throwables other than the two caught inner exceptions reach q8.a_2.a.
                // Access and invocation failures return null without being passed on.
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

        // A missing class gives null quietly. Any other throwable from Class.forName, such as an
        // initializer error, goes to q8.a_2.a before null is returned.
        @JvmStatic
        fun loadClassSafely(className: String): Class<*>? {
            return try {
                if (q8.a_2.b(ViewUtils::class.java)) return null
                try {
                    Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

        // getDeclaredMethod finds methods of any visibility declared on clazz itself but not
        // inherited ones, which is how this differs from getMethodSafely.
        @JvmStatic
        fun getDeclaredMethodSafely(
            clazz: Class<*>,
            methodName: String,
            vararg args: Class<*>
        ): Method? {
            return try {
                if (q8.a_2.b(ViewUtils::class.java)) {
                    return null
                }
                try {
                    clazz.getDeclaredMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

        // getMethod finds only public methods, including inherited ones. NoSuchMethodException
        // gives null without being reported.
        @JvmStatic
        fun getMethodSafely(
            clazz: Class<*>,
            methodName: String,
            vararg args: Class<*>
        ): Method? {
            return try {
                if (q8.a_2.b(ViewUtils::class.java)) {
                    return null
                }
                try {
                    clazz.getMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

        // Returns Base64 of the lowercase hex SHA-1 of the first signing certificate. The text of
        // the hex string is encoded, not the raw digest bytes. A package lookup failure, or no
        // signatures at all, yields null.
        @JvmStatic
        fun getAppSignatureHash(context: Activity): String? {
            val packageName: String = context.packageName
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
            } catch (ignored: PackageManager.NameNotFoundException) {

            }
            if (packageInfo == null) return null
            val signatures: Array<Signature>? = packageInfo.signatures
            // Only signatures[0] is hashed, so any further signatures in the array do not affect
            // the result.
            if (signatures == null || signatures.isEmpty()) return null

            // The 20-byte digest becomes 40 hex characters, and NO_WRAP encodes their bytes into
            // 56 Base64 characters with no line break. The !! throws if sha1Hex returns null.
            return Base64.encodeToString(sha1Hex(signatures[0].toByteArray())!!.toByteArray(), Base64.NO_WRAP)
        }

        // Makes a mutable copy in the source's own config. An OutOfMemoryError during the copy is
        // turned into a null result, so callers must handle null.
        @JvmStatic
        fun copyBitmap(srcBmp: Bitmap): Bitmap? {
            val config: Bitmap.Config = srcBmp.config
            return try {
                srcBmp.copy(config, true)
            } catch (e: OutOfMemoryError) {
                null
            }
        }

        // Resolves a measurement holder in two stages. The caller's cached instance is reused when
        // all four inputs match. Otherwise the shared static Ka.m_2.h is tried, and only if that
        // also mismatches is a new one built and stored there.
        @JvmStatic
        fun cachedMeasureResult(
            cached: Ka.m_2?,
            layoutDirection: q1.k_2,
            style: P_2,
            density: q1.b,
            fontFamilyResolver: e1.m_2
        ): Ka.m_2 {
            // layoutDirection and fontFamilyResolver are matched by identity and style by equals.
            // Density is matched only by its density value, so two densities with the same value
            // reuse the same holder.
            return if (cached != null &&
                layoutDirection === cached.c &&
                style == cached.d &&
                density.density == (cached.e as q1.b).density &&
                fontFamilyResolver === cached.f
            ) {
                cached
            } else {
                // Ka.m_2.h is a single shared slot. Alternating between two different styles
                // rebuilds the holder and overwrites the slot each time.
                Ka.m_2.h?.let {
                    if (layoutDirection === it.c &&
                        style == it.d &&
                        density.density == (it.e as q1.b).density &&
                        fontFamilyResolver === it.f
                    ) it
                    else
                        null
                }
                    ?: Ka.m_2(layoutDirection, gb.a_2.Z(style, layoutDirection), density, fontFamilyResolver).also {
                        Ka.m_2.h = it
                    }
            }
        }

        // The autofill framework exists only from API 26, so older devices get null. On newer ones
        // the value from U0.e_2.a(view) is wrapped with the fixed argument 19.
        @JvmStatic
        fun autofillIdHolderOf(view: View): Ai.l_2? =
            if (Build.VERSION.SDK_INT >= 26) U0.e_2.a(view).let {
                Ai.l_2(it, 19)
            } else null

        @JvmStatic
        fun fillAutofillValues(autofillHolder: t0.a_2, values: SparseArray<AutofillValue>) {
            val n = values.size()
            // Entries are visited by position 0 until size(), and keyAt(i) gives the virtual id
            // used to look up each value.
            for (i in 0 until n) {
                val virtualId = values.keyAt(i)
                val value = values.get(virtualId)
                val helper = t0.d_2.a
                if (helper.d(value)) {
                    val autofillTree = autofillHolder.b_2
                    helper.i(value).toString()
                    if (autofillTree.a[virtualId] != null) {
                        throw ClassCastException()
                    }
                } else {
                    if (helper.b(value)) {
                        throw r_2("An operation is not implemented: b/138604541: Add onFill() callback for date")
                    }
                    if (helper.c(value)) {
                        throw r_2("An operation is not implemented: b/138604541: Add onFill() callback for list")
                    }
                    if (helper.e(value)) {
                        throw r_2("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }

        @JvmStatic
        fun traverseAutofillStructure(autofillHolder: t0.a_2, structure: ViewStructure) {
            val structureHelper = t0.c_2.a
            var virtualId: Int = structureHelper.a(structure, autofillHolder.b_2.a.size)

            for (entry in autofillHolder.b_2.a.entries) {
                val key = (entry.key as Number).toInt()
                if (entry.value != null) {
                    throw ClassCastException()
                }

                val newNode = structureHelper.b(structure, virtualId)
                if (newNode == null) {
                    virtualId++
                    continue
                }

                val helper = t0.d_2.a
                val autofillId = helper.a(structure)!!
                helper.g(
                    newNode,
                    autofillId,
                    key
                )

                structureHelper.d(
                    newNode,
                    key,
                    autofillHolder.a.context.packageName,
                    null,
                    null
                )

                helper.h(
                    newNode,
                    1
                )
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun logMessage(message: String) {
        }

        // Produces lowercase hex, two characters per digest byte, high nibble first. Returns null
        // only if the runtime lacks SHA-1.
        @JvmStatic
        fun sha1Hex(b: ByteArray): String? {
            try {
                val md = MessageDigest.getInstance("SHA-1")
                md.update(b)
                val sha1Hash = md.digest()
                val hexString = StringBuilder()
                for (aSha1Hash in sha1Hash) {
                    // The and 0xf masks undo sign extension. For byte 0xA7 (-89), shr 4 gives -6,
                    // masked to 10 ("a"), and -89 and 0xf gives 7, so the pair is "a7".
                    hexString.append(Integer.toHexString((aSha1Hash.toInt() shr 4) and 0xf))
                    hexString.append(Integer.toHexString(aSha1Hash.toInt() and 0xf))
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
        }

        // Rounds to one decimal place by scaling by 10 and rounding up when the fractional part is
        // at least 0.5. For example, 1.26 becomes 12.6, then 13, then 1.3, giving "1.3", and 3.04
        // becomes 30.4, then 30, giving "3.0". NaN and the infinities return fixed strings first.
        @JvmStatic
        fun formatRoundedFloat(x: Float): String {
            if (x.isNaN()) return "NaN"
            if (x.isInfinite()) {
                return if (x < 0f) "-Infinity" else "Infinity"
            }
            val decimalPlaces = 1
            // With decimalPlaces fixed at 1, absX is 1 and factor is 10. The maxOf guard keeps the
            // exponent from going negative.
            val absX = maxOf(decimalPlaces, 0)
            val factor = 10.0.pow(absX.toDouble()).toFloat()

            val scaled = x * factor
            val rounded = if (scaled - scaled.toInt() >= 0.5f) scaled.toInt() + 1
            else scaled.toInt()

            val finalValue = rounded / factor

            // Because absX is positive, the result is always Float.toString with its trailing
            // ".0", for example "3.0" and never "3".
            return if (absX > 0) {
                finalValue.toString()
            } else {
                finalValue.toInt().toString()
            }
        }

        // On API 31 and above, the value from h2.f_2.c is returned. Older versions run h2.e_2.a
        // and then report the whole deltaDistance as consumed.
        @JvmStatic
        fun pullEdgeEffect(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                h2.f_2.c(edgeEffect, deltaDistance, displacement)
            } else {
                h2.e_2.a(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        // Below API 31 there is no stored distance to read, so 0f is returned.
        @JvmStatic
        fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                h2.f_2.b(edgeEffect)
            } else {
                0f
            }
        }

        // The caller's builder is changed in place. The text from n1_2.c(paint) and a closing ')'
        // stay appended after the call, and the combined string is logged at debug level.
        @JvmStatic
        fun logPaint(paint: Paint, builder: StringBuilder) {
            builder.append(n1_2.c(paint))
            builder.append(')')
            val message = builder.toString()
            Log.d(ParamNameConstants.logTag, message)
        }

        // Walks the whole sequence from Cn.p_2.e(p4.c_2.H, this) to keep only the last element, so
        // cost grows with its length. An empty sequence throws NoSuchElementException, and a last
        // element of another type throws ClassCastException.
        @JvmStatic
        fun p4.H_2.findLastDestination(): p4.D_2 {
            val sequence = Cn.p_2.e(p4.c_2.H, this)
            val iterator = sequence.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as p4.D_2
        }

        // Shows a sheet with the comments content for a reel. onDismiss is both the sheet's own
        // dismiss callback and part of the content. Each of the four parameters owns a three-bit
        // slot starting at bit 1, set to 4 or 2 from the composer's per-argument checks.
        @JvmStatic
        fun CommentsBottomSheet(
            reel: Reel,
            show: Show?,
            onDismiss: Function0<Unit>,
            onCommentsEvent: EventCallback,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.Z(-2046898635)
            // Collect which inputs changed since the last composition.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(reel) else composerImpl.h(reel)) 4 else 2) or changed
            } else {
                changed
            }
            // A slot is only computed when the caller passed zero bits for it. A non-zero caller
            // slot is kept as is.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(show)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composerImpl.h(onCommentsEvent)) 2048 else 1024)
            } else {
                dirty
            }
            // All four slots holding 2 with bit 0 clear gives 2 + 16 + 128 + 1024 = 1170. Only
            // then, and only if composerImpl.E() agrees, is the sheet not emitted again.
            if ((dirtyAll and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val containerColor = AppColors.sheetBackground
                val shape = T_2.a
                val scrimColor = T_2.d(3845337907L)
                // The expression (dirtyAll shr 6) and 0xe moves onDismiss's slot (bits 7 to 9)
                // down to bits 1 to 3, matching onDismiss being the first argument here. The
                // remaining flags are fixed constants.
                q1_2.k(
                    onDismiss, null, q1_2.H(true, composerImpl, 6, 2), 0.0f, shape, containerColor, 0L, 0.0f,
                    scrimColor, ReelSheetSingletons.commentsDragHandle, null, null,
                    n0.b.d(-1661949742, CommentsSheetContent(reel, show, onCommentsEvent, onDismiss, 0), composerImpl),
                    composerImpl, ((dirtyAll shr 6) and 0xe) or 0x36036000, 384, 3274
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The raw changed value, not dirtyAll, is stored with the arguments, so a restart
                // recomputes the slots from scratch.
                scope.d = CommentsSheetRestart(changed, 0, reel, show, onDismiss, onCommentsEvent)
            }
        }

        // Draws a skeleton row: a 120f block, an 18f spacer, then a column of bars 15f, 13f, 13f
        // and 13f tall separated by 8f, 8f and 2f gaps. Every shape uses the same placeholder
        // color and shape.
        @JvmStatic
        fun ReelLoadingPlaceholder(composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.Z(-1338631559)
            // This function takes no inputs, so any non-zero changed forces the body to run.
            if (changed == 0 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val baseModifier = o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val horizontalPadding = 18f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, 0.0f, 2)
                val rowPolicy = w0_2.b(K.j_2.a, s0.b.j, composerImpl, 0)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = s0.a_2.f(composerImpl, rowModifier)
                val constructor = Q0.i_2.b
                // Each layout node follows the same fixed order: start the node, create or reuse
                // it, then set the measure policy, locals, key hash and modifier. Reordering these
                // calls would desynchronise the composer's slot table.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = Q0.i_2.g
                f0.r_2.b0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = Q0.i_2.f
                f0.r_2.b0(composerImpl, rowLocals, setLocals)
                val setKeyHash = Q0.i_2.j
                // The key hash is rewritten only on a fresh insert or when the stored value
                // differs from the current composerImpl.P.
                if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                    A_2.A(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = Q0.i_2.d
                f0.r_2.b0(composerImpl, rowMaterialized, setModifier)
                val placeholderColor = AppColors.placeholder
                val shape = T_2.a
                K.o_2.a(
                    androidx.compose.foundation.layout.c_2.k(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.a_2.b(baseModifier, placeholderColor, shape), S.e_2.b(10f)
                        ), 120f
                    ), composerImpl, 0
                )
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, horizontalPadding))
                // The column is nested inside the row opened above. The constructor and setter
                // references from the row are reused here.
                val columnPolicy = v_2.a(K.j_2.g(4f), s0.b.r, composerImpl, 6)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = s0.a_2.f(composerImpl, baseModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                    A_2.A(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                f0.r_2.b0(composerImpl, columnMaterialized, setModifier)
                K.o_2.a(
                    androidx.compose.foundation.layout.c_2.d(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.a_2.b(fullWidth, placeholderColor, shape), S.e_2.a(50)
                        ), 15f
                    ), composerImpl, 0
                )
                val largeGap = 8f
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, largeGap))
                val lineModifier = com.paytm.pgsdk.e_2.n(
                    androidx.compose.foundation.a_2.b(fullWidth, placeholderColor, shape), S.e_2.a(50)
                )
                val lineHeight = 13f
                K.o_2.a(androidx.compose.foundation.layout.c_2.d(lineModifier, lineHeight), composerImpl, 0)
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, largeGap))
                K.o_2.a(
                    androidx.compose.foundation.layout.c_2.d(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.a_2.b(fullWidth, placeholderColor, shape), S.e_2.a(50)
                        ), lineHeight
                    ), composerImpl, 0
                )
                val smallGap = 2f
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, smallGap))
                K.o_2.a(
                    androidx.compose.foundation.layout.c_2.d(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.a_2.b(fullWidth, placeholderColor, shape), S.e_2.a(50)
                        ), lineHeight
                    ), composerImpl, 0
                )
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, smallGap))
                K.o_2.a(
                    androidx.compose.foundation.layout.c_2.d(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.a_2.b(fullWidth, placeholderColor, shape), S.e_2.a(50)
                        ), lineHeight
                    ), composerImpl, 0
                )
                // The first r(true) closes the column and the second closes the row, in the
                // reverse order of opening.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = PlaceholderRestart(changed, 1)
            }
        }

        // Same sheet structure as CommentsBottomSheet, with six parameter slots. show, the three
        // flows and the two callbacks are all forwarded into EpisodeQueueSheetContent.
        @JvmStatic
        fun EpisodeQueueBottomSheet(
            show: Show?,
            downloadStatusFlow: In.q_2,
            episodesPagingFlow: F0_2,
            isReverseOrderFlow: Hn.o0,
            onDismiss: Function0<Unit>,
            onEpisodeQueueEvent: EventCallback,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.Z(-1631026620)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(show)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(downloadStatusFlow)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(episodesPagingFlow)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(isReverseOrderFlow)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) {
                dirty or (if (composerImpl.h(onEpisodeQueueEvent)) 131072 else 65536)
            } else {
                dirty
            }
            // All six slots at 2 sum to 1170 + 8192 + 65536 = 74898, which matches the mask
            // 0x12493 with bit 0 clear.
            if ((dirtyAll and 0x12493) == 74898 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val containerColor = AppColors.sheetBackground
                val shape = T_2.a
                val scrimColor = T_2.d(3845337907L)
                // onDismiss is the fifth parameter, so its slot sits at bits 13 to 15. Shifting
                // right by 12 places it in the first slot for this call.
                q1_2.k(
                    onDismiss, null, q1_2.H(true, composerImpl, 6, 2), 0.0f, shape, containerColor, 0L, 0.0f,
                    scrimColor, ReelSheetSingletons.episodesDragHandle, null, null,
                    n0.b.d(
                        1996808327,
                        EpisodeQueueSheetContent(
                            show, onDismiss, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow,
                            onEpisodeQueueEvent, 0
                        ),
                        composerImpl
                    ),
                    composerImpl, ((dirtyAll shr 12) and 0xe) or 0x36036000, 384, 3274
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = EpisodeQueueSheetRestart(
                    show, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onDismiss,
                    onEpisodeQueueEvent, changed, 0
                )
            }
        }

        // Wraps content in q1_2.j with the app's color scheme and typography. content is the only
        // tracked parameter.
        @JvmStatic
        fun AppTheme(content: n0.a_2, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.Z(-1645627888)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(content)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // Shifting left by 9 moves content's slot from bits 1 to 3 into bits 10 to 12, the
                // fourth slot, because content is the fourth argument here.
                q1_2.j(
                    AppColors.colorScheme, null, AppTypography.typography, content, composerImpl,
                    ((dirty shl 9) and 0x1c00) or 0x186, 2
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = ThemeRestart(content, changed, 1)
            }
        }

        // Lays out a staggered grid over a lazy layout. It remembers an item provider, coroutine
        // scope, measure policy, semantics state and beyond-bounds state, and rebuilds each one
        // only when the inputs it depends on change. Ten parameters fill changed and dirtyAll, and
        // content's slot is tracked separately in changed1.
        @JvmStatic
        fun LazyStaggeredGrid(
            state: O.y_2,
            orientation: h0_2,
            slots: s_2,
            modifier: s0.r_2,
            contentPadding: p0_2,
            reverseLayout: Boolean,
            flingBehavior: e0_2,
            userScrollEnabled: Boolean,
            mainAxisSpacing: Float,
            crossAxisSpacing: Float,
            content: Function1<Any?, Unit>,
            composer: m_2,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.Z(288295126)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(orientation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 9 of changed (0x200) selects which composer check is used for slots.
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composerImpl.f(slots) else composerImpl.h(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(reverseLayout)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.c(mainAxisSpacing)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) {
                dirty or (if (composerImpl.c(crossAxisSpacing)) 536870912 else 268435456)
            } else {
                dirty
            }
            // content's slot lives in changed1, because ten slots of three bits plus bit 0 already
            // use up the first Int.
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.h(content)) 4 else 2)
            } else {
                changed1
            }
            // 306783378 is all ten slots at 2 (2 + 16 + 128 + ... + 268435456). Skipping also
            // needs content's slot in changed1 to be 2.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.E()) {
                composerImpl.R()
            } else {
                composerImpl.T()
                val empty = f0.l_2.a
                // When bit 0 of changed is set and composerImpl.C() is false, R() is called here,
                // yet the body still continues.
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.R()
                }
                composerImpl.s()
                val stateBits = dirtyAll and 0xe
                val contentState = f0.r_2.X(content, composerImpl)
                val stateChanged = composerImpl.f(state)
                var itemProviderRef = composerImpl.N()
                // The item provider is rebuilt when state differs or nothing is stored yet, which
                // is detected by comparing with the f0.l_2.a sentinel. It is wrapped so its value
                // is read through getValue each time, so content changes reach it without a
                // rebuild.
                if (stateChanged || itemProviderRef == empty) {
                    val policy = U_2.d
                    val intervalContent = f0.r_2.H(policy, L.l_2(contentState, 2))
                    val itemProvider = f0.r_2.H(policy, Md.c_2(10, intervalContent, state))
                    itemProviderRef =
                        Kn.j_2(0, 3, W0_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.h0(itemProviderRef)
                }
                val itemProviderLambda = itemProviderRef as Bn.g_2
                val scopeRef = composerImpl.N()
                // The coroutine scope is created once, when the slot still holds the sentinel, and
                // reused after that. Its context field a is what the measure policy receives.
                val coroutineScope = (
                    (if (scopeRef == empty) {
                        StringFormatUtils.rememberScopeCanceller(
                            f0.r_2.D(EmptyCoroutineContext, composerImpl),
                            composerImpl
                        )
                    } else {
                        scopeRef
                    }) as f0.y_2
                    ).a
                val graphicsContext = composerImpl.k(j0_2.e) as E_2
                val shifted6 = dirtyAll shr 6
                val reverseLayoutBits = shifted6 and 0x1c00
                val shifted9 = dirtyAll shr 9
                // Reorders dirtyAll's slots to follow O.m_2's argument order. contentPadding moves
                // from slot 5 to slot 3, reverseLayout from 6 to 4, orientation from 2 to 5, the
                // two spacings from 9 and 10 to 6 and 7, and slots from 3 to 9.
                val measureFlags = stateBits or (shifted6 and 0x380) or reverseLayoutBits or
                    ((dirtyAll shl 9) and 0xe000) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirtyAll shl 18) and 0xe000000)
                // For each parameter, a slot of exactly 4 forces a rebuild on its own. For
                // contentPadding, a slot of 2 (bit 7) gives 0x80 xor 0x180 = 256, which is not
                // above 256, so nothing is rechecked. A slot of 0 gives 384 > 256, so
                // composerImpl.f(contentPadding) decides.
                val measurePolicyChanged = composerImpl.f(state) or composerImpl.f(itemProviderLambda) or
                    ((((measureFlags and 0x380) xor 0x180) > 256 && composerImpl.f(contentPadding)) ||
                        (measureFlags and 0x180) == 256) or
                    ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(reverseLayout)) ||
                        (measureFlags and 0xc00) == 2048) or
                    ((((measureFlags and 0xe000) xor 0x6000) > 16384 && composerImpl.f(orientation)) ||
                        (measureFlags and 0x6000) == 16384) or
                    ((((measureFlags and 0x70000) xor 0x30000) > 131072 && composerImpl.c(mainAxisSpacing)) ||
                        (measureFlags and 0x30000) == 131072) or
                    ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && composerImpl.c(crossAxisSpacing)) ||
                        (measureFlags and 0x180000) == 1048576) or
                    ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.f(slots)) ||
                        (measureFlags and 0x6000000) == 67108864) or
                    composerImpl.f(graphicsContext)
                var measurePolicyRef = composerImpl.N()
                // The measure policy is stored in the same slot position on every pass.
                // Conditional reads here would misalign later N() calls.
                if (measurePolicyChanged || measurePolicyRef == empty) {
                    val newPolicy = O.m_2(
                        state, orientation, slots, itemProviderLambda, contentPadding, reverseLayout,
                        mainAxisSpacing, coroutineScope, graphicsContext
                    )
                    composerImpl.h0(newPolicy)
                    measurePolicyRef = newPolicy
                }
                val measurePolicy = measurePolicyRef as Function2<*, *, *>
                // Only state and reverseLayout feed the semantics state. reverseLayout's slot is
                // shifted from bits 16 to 18 down to bits 4 to 6.
                val semanticsFlags = stateBits or ((dirtyAll shr 12) and 0x70)
                val semanticsChanged = composerImpl.f(state) or
                    ((((semanticsFlags and 0x70) xor 0x30) > 32 && composerImpl.g(reverseLayout)) ||
                        (semanticsFlags and 0x30) == 32)
                var semanticStateRef = composerImpl.N()
                if (semanticsChanged || semanticStateRef == empty) {
                    semanticStateRef = O.r_2(state)
                    composerImpl.h0(semanticStateRef)
                }
                val semanticState = semanticStateRef as O.r_2
                val semanticsModifier = androidx.compose.foundation.lazy.layout.b.b(
                    modifier.n1(state.g).n1(state.h), itemProviderLambda, semanticState, orientation,
                    userScrollEnabled, reverseLayout
                )
                val stateChangedForBounds = composerImpl.f(state)
                var beyondBoundsRef = composerImpl.N()
                // The beyond-bounds state depends only on state and is rebuilt when state differs.
                if (stateChangedForBounds || beyondBoundsRef == empty) {
                    beyondBoundsRef = O.a_2(state)
                    composerImpl.h0(beyondBoundsRef)
                }
                val beyondBoundsState = beyondBoundsRef as O.a_2
                val layoutDirection = composerImpl.k(j0_2.l) as q1.k_2
                // The final modifier chain applies semantics and beyond-bounds handling, then
                // scrolling with flingBehavior. The flags move reverseLayout, orientation and
                // userScrollEnabled into the fourth, sixth and seventh slots of fi.b.G.
                androidx.compose.foundation.lazy.layout.b.a(
                    itemProviderLambda,
                    X7.i_2.z(
                        fi.b.G(
                            semanticsModifier, beyondBoundsState, state.i, reverseLayout, layoutDirection,
                            orientation, userScrollEnabled, composerImpl,
                            0x200 or reverseLayoutBits or ((dirtyAll shl 12) and 0x70000) or
                                ((dirtyAll shr 3) and 0x380000)
                        ).n1(state.r.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.p, null,
                        composerImpl, 64
                    ),
                    state.k, measurePolicy, composerImpl, 0, 0
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = O.g_2(
                    state, orientation, slots, modifier, contentPadding, reverseLayout, flingBehavior,
                    userScrollEnabled, mainAxisSpacing, crossAxisSpacing, content, changed, changed1
                )
            }
        }

        // Hosts one reel: a thumbnail, an inflated player view with action buttons, and two sheets
        // toggled by remembered booleans. The sheets open only while isActive is true. The player
        // view, its listeners and both dismiss actions are created once and kept while this call
        // stays in composition.
        @JvmStatic
        fun ReelPlayer(
            modifier: s0.r_2,
            reel: Reel,
            playbackState: PlaybackState,
            downloadStatusFlow: In.q_2,
            episodesPagingFlow: F0_2,
            isReverseOrderFlow: Hn.o0,
            onEvent: EventCallback,
            onCommentsEvent: EventCallback,
            onEpisodeQueueEvent: EventCallback,
            isActive: Boolean,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as q_2
            composerImpl.Z(212731160)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composerImpl.f(reel) else composerImpl.h(reel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(playbackState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(downloadStatusFlow)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(episodesPagingFlow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(isReverseOrderFlow)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onCommentsEvent)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onEpisodeQueueEvent)) 67108864 else 33554432)
            }
            val dirtyAll = if ((0x30000000 and changed) == 0) {
                dirty or (if (composerImpl.g(isActive)) 536870912 else 268435456)
            } else {
                dirty
            }
            // All ten slots at 2 sum to 306783378. Only then, and only if composerImpl.E() agrees,
            // is the subtree bypassed.
            if ((dirtyAll and 0x12492493) == 306783378 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b_2) as Context
                composerImpl.X(-1754172497)
                var commentsVisibleRef = composerImpl.N()
                val empty = f0.l_2.a
                val structuralPolicy = U_2.f
                // Each visibility flag starts as false and lives in its own remembered state, so
                // toggling one sheet leaves the other unchanged.
                if (commentsVisibleRef == empty) {
                    commentsVisibleRef = f0.r_2.T(false, structuralPolicy)
                    composerImpl.h0(commentsVisibleRef)
                }
                val showComments = commentsVisibleRef as Z
                var episodesVisibleRef = L.r_2.w(composerImpl, false, -1754169841)
                if (episodesVisibleRef == empty) {
                    episodesVisibleRef = f0.r_2.T(false, structuralPolicy)
                    composerImpl.h0(episodesVisibleRef)
                }
                val showEpisodes = episodesVisibleRef as Z
                var playerViewRef = L.r_2.w(composerImpl, false, -1754165508)
                if (playerViewRef == empty) {
                    // The player layout is inflated once and kept across recompositions.
                    val root = LayoutInflater.from(context).inflate(2131558702, null)
                    playerViewRef = root
                    val playerView = root.findViewById<PlayerView>(2131364093)
                    val controlView = playerView.findViewById<PlayerControlView>(2131362884)
                    // Hides every skip and seek control and disables the controller's show and
                    // hide animation, leaving only the remaining media3 controls.
                    controlView.setShowNextButton(false)
                    controlView.setShowPreviousButton(false)
                    controlView.setShowFastForwardButton(false)
                    controlView.setShowRewindButton(false)
                    controlView.setAnimationEnabled(false)
                    val episodesButton = playerView.findViewById<TextView>(2131362227)
                    if (episodesButton != null) {
                        episodesButton.setOnClickListener(SheetToggleClickListener(showEpisodes, 0))
                    }
                    val eventButton = playerView.findViewById<TextView>(2131362224)
                    if (eventButton != null) {
                        // The event button is removed from layout only when both gb.a_2.O() and
                        // AppFlags.isEnabled() return true. Otherwise it sends events through
                        // onEvent.
                        if (gb.a_2.O() && AppFlags.isEnabled()) {
                            eventButton.visibility = View.GONE
                        } else {
                            // These listeners capture onEvent and playbackState from the
                            // composition that first inflates the view. Later values are not
                            // passed to them, because the view is not rebuilt.
                            eventButton.setOnClickListener(ReelEventClickListener(onEvent, playbackState, 0))
                        }
                    }
                    val commentsButton = playerView.findViewById<TextView>(2131362219)
                    if (commentsButton != null) {
                        commentsButton.setOnClickListener(SheetToggleClickListener(showComments, 1))
                        // The comment count text is set only at inflation, from reel.nComments.
                        commentsButton.text = CountFormatter.format(reel.nComments)
                    }
                    val secondEventButton = playerView.findViewById<TextView>(2131362232)
                    if (secondEventButton != null) {
                        secondEventButton.setOnClickListener(ReelEventClickListener(onEvent, playbackState, 1))
                    }
                    composerImpl.h0(playerViewRef)
                }
                val view = playerViewRef as View
                composerImpl.r(false)
                composerImpl.X(-1754104705)
                // 536870912 means isActive's slot (bits 28 to 30) holds 4, and 1048576 means
                // onEvent's slot (bits 19 to 21) holds 4. Either one, or a different view,
                // rebuilds ReelPlayingEffect.
                val effectChanged = composerImpl.h(view) or ((dirtyAll and 0x70000000) == 536870912) or
                    ((dirtyAll and 0x380000) == 1048576)
                var effectRef = composerImpl.N()
                if (effectChanged || effectRef == empty) {
                    effectRef = ReelPlayingEffect(view, isActive, onEvent, null)
                    composerImpl.h0(effectRef)
                }
                val playingEffect = effectRef as Function2<*, *, *>
                composerImpl.r(false)
                // The effect is passed together with isActive to f0.r_2.f, so a change in isActive
                // is tied to the effect's run.
                f0.r_2.f(composerImpl, isActive, playingEffect)
                composerImpl.X(-1754094745)
                val viewChanged = composerImpl.h(view)
                var disposeRef = composerImpl.N()
                // PlayerViewCallback with mode 0 is the callback handed to f0.r_2.d with key Unit.
                // Mode 1 is used below as the view factory. Both wrap the same retained view.
                if (viewChanged || disposeRef == empty) {
                    disposeRef = PlayerViewCallback(0, view)
                    composerImpl.h0(disposeRef)
                }
                val disposeCallback = disposeRef as Function1<*, *>
                composerImpl.r(false)
                f0.r_2.d(Unit, disposeCallback, composerImpl)
                val boxPolicy = K.o_2.e(s0.b.e, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = s0.a_2.f(composerImpl, modifier)
                val constructor = Q0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, boxPolicy, Q0.i_2.g)
                f0.r_2.b0(composerImpl, boxLocals, Q0.i_2.f)
                val setKeyHash = Q0.i_2.j
                if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                    A_2.A(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                f0.r_2.b0(composerImpl, boxModifier, Q0.i_2.d)
                val thumbnailUri = reel.thumbnailUri
                val contentScale = O0.i_2.d
                val baseModifier = o_2.a
                p_2.a(
                    thumbnailUri, "Reel thumbnail", androidx.compose.foundation.layout.c_2.c, contentScale,
                    composerImpl, 1573296, 1976
                )
                val fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val videoAspectRatio = playbackState.videoAspectRatio
                // When playbackState has no aspect ratio yet, 0.5625f is used, so the player area
                // has a height before the first ratio is known.
                val playerModifier = androidx.compose.foundation.layout.a_2.d(
                    fullWidth,
                    videoAspectRatio ?: 0.5625f,
                    false
                )
                composerImpl.X(1006480535)
                val viewChangedForFactory = composerImpl.h(view)
                var factoryRef = composerImpl.N()
                if (viewChangedForFactory || factoryRef == empty) {
                    factoryRef = PlayerViewCallback(1, view)
                    composerImpl.h0(factoryRef)
                }
                val factory = factoryRef as Function1<*, *>
                composerImpl.r(false)
                androidx.compose.ui.viewinterop.b.a(factory, playerModifier, null, composerImpl, 0, 4)
                composerImpl.r(true)
                composerImpl.X(-1754072320)
                // Reading showComments.value here makes this function run again when a click
                // listener flips the flag.
                if ((showComments.value as Boolean) && isActive) {
                    val playingShow = playbackState.playingShow
                    composerImpl.X(-1754065773)
                    var dismissRef = composerImpl.N()
                    if (dismissRef == empty) {
                        dismissRef = SheetDismissAction(showComments, 0)
                        composerImpl.h0(dismissRef)
                    }
                    val onDismiss = dismissRef as Function0<Unit>
                    composerImpl.r(false)
                    // reel's slot is shifted from bits 4 to 6 into the first slot, and
                    // onCommentsEvent's from bits 22 to 24 into the fourth. The onDismiss slot
                    // gets the fixed 0x180, and show's slot is left at zero.
                    CommentsBottomSheet(
                        reel, playingShow, onDismiss, onCommentsEvent, composerImpl,
                        ((dirtyAll shr 3) and 0xe) or 0x180 or ((dirtyAll shr 12) and 0x1c00)
                    )
                }
                composerImpl.r(false)
                if ((showEpisodes.value as Boolean) && isActive) {
                    val playingShow = playbackState.playingShow
                    composerImpl.X(-1754055854)
                    var dismissRef = composerImpl.N()
                    if (dismissRef == empty) {
                        dismissRef = SheetDismissAction(showEpisodes, 1)
                        composerImpl.h0(dismissRef)
                    }
                    val onDismiss = dismissRef as Function0<Unit>
                    composerImpl.r(false)
                    val shifted = dirtyAll shr 6
                    // The shifts move downloadStatusFlow, episodesPagingFlow and
                    // isReverseOrderFlow from slots 4 to 6 into slots 2 to 4, and
                    // onEpisodeQueueEvent from slot 9 into slot 6. onDismiss gets the fixed
                    // 0x6000, and show's slot stays zero.
                    EpisodeQueueBottomSheet(
                        playingShow, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onDismiss,
                        onEpisodeQueueEvent, composerImpl,
                        (shifted and 0x1c00) or ((shifted and 0x70) or 0x6000 or (shifted and 0x380)) or
                            ((dirtyAll shr 9) and 0x70000)
                    )
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // Records on scope.d an object holding every argument and the caller's changed
                // value, in the order ReelPlayerRestart declares them.
                scope.d = ReelPlayerRestart(
                    modifier, reel, playbackState, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow,
                    onEvent, onCommentsEvent, onEpisodeQueueEvent, isActive, changed
                )
            }
        }
    }
}
