@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.reel.ui

import A1.A_2
import androidx.compose.foundation.gestures.FlingBehavior as e0_2
import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.flow.StateFlow as F0_2
import K.v_2
import K.w0_2
import K7.n1_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider as s_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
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
import common.AppFlags
import common.CountFormatter
import d0.q1_2
import deeplink.DeeplinkTarget
import events.EventCallback
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import kotlin.NotImplementedError as r_2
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
import s5.p_2
import strings.constants.ParamNameConstants
import theme.AppColors
import theme.AppTypography
import theme.ThemeRestart
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.Modifier
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.scrollableArea
import androidx.compose.ui.unit.Density

abstract class ViewUtils {

    abstract fun update(value: Int)

    abstract fun isReady(): Boolean

    open fun onToggle(enabled: Boolean) {}

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setState(state: Int)

    companion object {

        // Only a tag equal to true counts. A missing tag or any other value gives false.
        @JvmStatic
        fun View.invisibleInteractions(): Boolean {
            return getTag(B7.h_2.sl_tag_invisible_interactions) == true
        }

        @JvmStatic
        fun View.getMotionEventTarget(): B7.s_2? {
            // as? gives null when the tag is missing or of another type.
            return getTag(B7.h_2.sl_tag_motion_event_target_element) as? B7.s_2
        }

        @JvmStatic
        fun requirePositivePx(comprehensivePx: Int) {
            // Zero is rejected as well as negatives.
            if (comprehensivePx <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        // action goes first and leadId last for SubscriptionRequest, with true and 0 fixed between
        // them.
        @JvmStatic
        fun newSubscriptionRequest(
            leadId: String? = null,
            action: SubscriptionMeta? = null,
            popOnSuccess: Boolean = true
        ) =
            SubscriptionRequest(action, popOnSuccess, true, 0, leadId)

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

        // item.activity must be a MasterActivity; any other activity throws ClassCastException.
        @JvmStatic
        fun navigateToSubscriptionScreen(item: DeeplinkTarget, source: String? = null) {
            // A banner takes priority. Otherwise a non-empty subscriptionSource is used, and an
            // empty or null one falls back to "subscription_deeplink".
            val subscriptionSource = (item.banner as Banner?)?.let { "banner" }
                ?: (item.subscriptionSource as String?).takeIf { !it.isNullOrEmpty() } ?: "subscription_deeplink"

            val subscriptionMeta = SubscriptionMeta(subscriptionSource).apply {
                // forWebSource is set to 6 only for the "premium_earnings" source.
                if (source == "premium_earnings") {
                    forWebSource = 6
                }
                fromFreeTrial = false
            }
            (item.activity as MasterActivity).navigateToSubscription(subscriptionMeta)
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // A null uri, or a scheme or authority that is not exactly "content" and "media",
            // gives false. The match is case-sensitive.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun buildTriggerTableName(tableName: String, triggerType: String): String {
            // The backticks quote the name as a SQL identifier: ("users", "INSERT") gives
            // `room_table_modification_trigger_users_INSERT`.
            return "`room_table_modification_trigger_${tableName}_${triggerType}`"
        }

        @JvmStatic
        fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect {
            // attrs is used only on API 31 and later.
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffect(context, attrs)
            } else {
                EdgeEffect(context)
            }
        }

        @JvmStatic
        fun isSameInt(other: Int, another: Int): Boolean {
            return other == another
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // With size 3, valid indices are 0 to 2. Size 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size (end of list): with size 3, 0 to 3 pass.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(("index: " + index) + ", size: " + size)
            }
        }

        @JvmStatic
        fun checkRangeIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 5, 3) throws IndexOutOfBoundsException. (2,
            // 1, 3) passes the bounds and throws IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(("fromIndex: $fromIndex, toIndex: $toIndex") + ", size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun invokeMethodSafely(
            method: Method,
            clazz: Class<*>,
            instance: Any?,
            vararg args: Any?
        ): Any? {
            // While q8.a_2.b reports this class, every reflective helper returns null without
            // trying.
            if (q8.a_2.b(ViewUtils::class.java)) return null

            return try {
                // A null instance is passed through, which suits static methods. A wrong type
                // makes cast throw, and the outer catch reports that.
                val target = if (instance != null) clazz.cast(instance) else instance
                try {
                    // Access and target exceptions give null without being reported.
                    method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

        @JvmStatic
        fun loadClassSafely(className: String): Class<*>? {
            return try {
                if (q8.a_2.b(ViewUtils::class.java)) return null
                try {
                    // A missing class gives null quietly. Only other throwables are reported.
                    Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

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
                    // getDeclaredMethod sees this class's own methods of any visibility, but not
                    // inherited ones.
                    clazz.getDeclaredMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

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
                    // getMethod sees public methods only, inherited ones included.
                    clazz.getMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                q8.a_2.a(ViewUtils::class.java, e)
                null
            }
        }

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
            // A missing package, no signatures or an empty array all return null.
            if (packageInfo == null) return null
            val signatures: Array<Signature>? = packageInfo.signatures
            if (signatures == null || signatures.isEmpty()) return null

            // Only the first signature is used. The Base64 input is the 40-character hex text, not
            // the raw 20-byte digest, so the result is 56 characters with no line break.
            return Base64.encodeToString(sha1Hex(signatures[0].toByteArray())!!.toByteArray(), Base64.NO_WRAP)
        }

        @JvmStatic
        fun copyBitmap(srcBmp: Bitmap): Bitmap? {
            // The copy keeps the source config and is always mutable.
            val config: Bitmap.Config = srcBmp.config
            return try {
                srcBmp.copy(config, true)
            } catch (e: OutOfMemoryError) {
                // Running out of memory while copying gives null instead of an error.
                null
            }
        }

        @JvmStatic
        fun cachedMeasureResult(
            cached: MinLinesConstrainer?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver
        ): MinLinesConstrainer {
            // Two cache levels apply: the caller's cached value first, then the shared MinLinesConstrainer.last.
            // layoutDirection and fontFamilyResolver must be the same instance, style must be
            // equal, and density is matched by its density value only.
            return if (cached != null &&
                layoutDirection === cached.layoutDirection &&
                style == cached.inputTextStyle &&
                density.density == (cached.density as Density).density &&
                fontFamilyResolver === cached.fontFamilyResolver
            ) {
                cached
            } else {
                MinLinesConstrainer.last?.let {
                    if (layoutDirection === it.layoutDirection &&
                        style == it.inputTextStyle &&
                        density.density == (it.density as Density).density &&
                        fontFamilyResolver === it.fontFamilyResolver
                    ) it
                    else
                        null
                }
                    ?: MinLinesConstrainer(layoutDirection, androidx.compose.ui.text.resolveDefaults(style, layoutDirection), density, fontFamilyResolver).also {
                        // Only the most recently built instance is kept in the shared slot,
                        // replacing the earlier one.
                        MinLinesConstrainer.last = it
                    }
            }
        }

        @JvmStatic
        fun autofillIdHolderOf(view: View): androidx.core.view.autofill.AutofillIdCompat? =
            if (Build.VERSION.SDK_INT >= 26) view.autofillId.let {
                androidx.core.view.autofill.AutofillIdCompat.toAutofillIdCompat(it)
            } else null

        @JvmStatic
        fun fillAutofillValues(autofillHolder: androidx.compose.ui.autofill.AndroidAutofill, values: SparseArray<AutofillValue>) {
            val n = values.size()
            for (i in 0 until n) {
                val virtualId = values.keyAt(i)
                val value = values.get(virtualId)
                val helper = androidx.compose.ui.autofill.AutofillApi26Helper
                if (helper.isText(value)) {
                    val autofillTree = autofillHolder.autofillTree
                    helper.textValue(value).toString()
                    if (autofillTree.children[virtualId] != null) {
                        throw ClassCastException()
                    }
                } else {
                    if (helper.isDate(value)) {
                        throw r_2("An operation is not implemented: b/138604541: Add onFill() callback for date")
                    }
                    if (helper.isList(value)) {
                        throw r_2("An operation is not implemented: b/138604541: Add onFill() callback for list")
                    }
                    if (helper.isToggle(value)) {
                        throw r_2("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }

        @JvmStatic
        fun traverseAutofillStructure(autofillHolder: androidx.compose.ui.autofill.AndroidAutofill, structure: ViewStructure) {
            val structureHelper = androidx.compose.ui.autofill.AutofillApi26Helper
            var virtualId: Int = structureHelper.addChildCount(structure, autofillHolder.autofillTree.children.size)

            for (entry in autofillHolder.autofillTree.children.entries) {
                val key = (entry.key as Number).toInt()
                if (entry.value != null) {
                    throw ClassCastException()
                }

                val newNode = structureHelper.newChild(structure, virtualId)
                if (newNode == null) {
                    virtualId++
                    continue
                }

                val helper = androidx.compose.ui.autofill.AutofillApi26Helper
                val autofillId = helper.getAutofillId(structure)!!
                helper.setAutofillId(
                    newNode,
                    autofillId,
                    key
                )

                structureHelper.setId(
                    newNode,
                    key,
                    autofillHolder.view.context.packageName,
                    null,
                    null
                )

                helper.setAutofillType(
                    newNode,
                    1
                )
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun logMessage(message: String) {
        }

        @JvmStatic
        fun sha1Hex(b: ByteArray): String? {
            try {
                val md = MessageDigest.getInstance("SHA-1")
                md.update(b)
                val sha1Hash = md.digest()
                val hexString = StringBuilder()
                for (aSha1Hash in sha1Hash) {
                    // Masking with 0xf after shr drops the sign extension of negative bytes. Byte
                    // -1 gives 15 for both nibbles, so it becomes "ff". The output is lowercase,
                    // high nibble first, 40 characters for SHA-1.
                    hexString.append(Integer.toHexString((aSha1Hash.toInt() shr 4) and 0xf))
                    hexString.append(Integer.toHexString(aSha1Hash.toInt() and 0xf))
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                // null is returned only when the runtime has no SHA-1 digest.
                return null
            }
        }

        @JvmStatic
        fun formatRoundedFloat(x: Float): String {
            // NaN and the infinities are returned as text before scaling, since toInt() would turn
            // them into 0 or an Int bound.
            if (x.isNaN()) return "NaN"
            if (x.isInfinite()) {
                return if (x < 0f) "-Infinity" else "Infinity"
            }
            val decimalPlaces = 1
            val absX = maxOf(decimalPlaces, 0)
            // decimalPlaces is 1, so factor is 10 and the result always keeps one decimal.
            val factor = 10.0.pow(absX.toDouble()).toFloat()

            val scaled = x * factor
            // This rounds half up on the scaled value, so 2.25 becomes 22.5, then 23, then "2.3".
            // For negatives the difference is at most 0, so they truncate toward zero: -2.26
            // becomes -22.6, then -22, then "-2.2".
            val rounded = if (scaled - scaled.toInt() >= 0.5f) scaled.toInt() + 1
            else scaled.toInt()

            val finalValue = rounded / factor

            return if (absX > 0) {
                finalValue.toString()
            } else {
                finalValue.toInt().toString()
            }
        }

        @JvmStatic
        fun pullEdgeEffect(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                // On API 31 and later the result comes from onPullDistance. Below that, deltaDistance is
                // returned unchanged.
                edgeEffect.onPullDistance(deltaDistance, displacement)
            } else {
                edgeEffect.onPull(deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.distance
            } else {
                // Below API 31 the distance always reads 0.
                0f
            }
        }

        @JvmStatic
        fun logPaint(paint: Paint, builder: StringBuilder) {
            builder.append(n1_2.c(paint))
            // builder is modified in place; the ')' goes after the paint text before the whole
            // content is logged.
            builder.append(')')
            val message = builder.toString()
            Log.d(ParamNameConstants.logTag, message)
        }

        @JvmStatic
        fun androidx.navigation.NavGraph.findLastDestination(): androidx.navigation.NavDestination {
            // The whole sequence is walked to reach its last element. An empty sequence throws
            // NoSuchElementException.
            val sequence = generateSequence(this as androidx.navigation.NavDestination) { if (it is androidx.navigation.NavGraph) it.findNode(it.startDestinationId) else null }
            val iterator = sequence.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as androidx.navigation.NavDestination
        }

        @JvmStatic
        fun CommentsBottomSheet(
            reel: Reel,
            show: Show?,
            onDismiss: Function0<Unit>,
            onCommentsEvent: EventCallback,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-2046898635)
            // Collect which inputs changed since the last composition.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(reel) else composerImpl.changedInstance(reel)) 4 else 2) or changed
            } else {
                changed
            }
            // Slots sit three bits apart: reel at 0x6 (2/4), show 0x30 (16/32), onDismiss 0x180
            // (128/256) and onCommentsEvent 0xc00 (1024/2048). A slot already nonzero in changed
            // is used as given and not compared again. For reel, bit 8 of changed picks h over f.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(show)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composerImpl.changedInstance(onCommentsEvent)) 2048 else 1024)
            } else {
                dirty
            }
            // 0x493 covers bit 0 and the low bit of each of the four slots. 1170 is 0x492 = 2 + 16
            // + 128 + 1024, so every slot must have its low bit set and bit 0 must be clear. Only
            // then can E() let R() skip the body.
            if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val containerColor = AppColors.sheetBackground
                val shape = RectangleShape
                val scrimColor = Color(3845337907L).value.toLong()
                // The flag word moves onDismiss's slot from 0x180 down to 0x6, the first
                // argument's slot. The other bits are fixed.
                q1_2.k(
                    onDismiss, null, q1_2.H(true, composerImpl, 6, 2), 0.0f, shape, containerColor, 0L, 0.0f,
                    scrimColor, ReelSheetSingletons.commentsDragHandle, null, null,
                    n0.b.d(-1661949742, CommentsSheetContent(reel, show, onCommentsEvent, onDismiss, 0), composerImpl),
                    composerImpl, ((dirtyAll shr 6) and 0xe) or 0x36036000, 384, 3274
                )
            }
            // The scope receives every argument plus the incoming changed flags, not dirtyAll. Any
            // new parameter must be added here too.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CommentsSheetRestart(changed, 0, reel, show, onDismiss, onCommentsEvent))
            }
        }

        @JvmStatic
        fun ReelLoadingPlaceholder(composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1338631559)
            // With no inputs, changed == 0 and E() alone are enough to skip the body.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                val horizontalPadding = 18f
                val rowModifier = fullWidth.padding(horizontal = Dp(horizontalPadding))
                val rowPolicy = w0_2.b(Arrangement.Start, Alignment.Top, composerImpl, 0)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materializeModifier(rowModifier)
                val constructor = Q0.i_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = Q0.i_2.g
                f0.r_2.b0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = Q0.i_2.f
                f0.r_2.b0(composerImpl, rowLocals, setLocals)
                val setKeyHash = Q0.i_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    A_2.A(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = Q0.i_2.d
                f0.r_2.b0(composerImpl, rowMaterialized, setModifier)
                val placeholderColor = AppColors.placeholder
                val shape = RectangleShape
                K.o_2.a(
                    baseModifier.background(Color(placeholderColor.toULong()), shape).clip(RoundedCornerShape(Dp(10f))).width(Dp(120f)), composerImpl, 0
                )
                K.d_2.b(composerImpl, baseModifier.width(Dp(horizontalPadding)))
                val columnPolicy = v_2.a(Arrangement.spacedBy(Dp(4f)), Alignment.Start, composerImpl, 6)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composerImpl.materializeModifier(baseModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    A_2.A(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                f0.r_2.b0(composerImpl, columnMaterialized, setModifier)
                K.o_2.a(
                    fullWidth.background(Color(placeholderColor.toULong()), shape).clip(RoundedCornerShape(50)).height(Dp(15f)), composerImpl, 0
                )
                val largeGap = 8f
                K.d_2.b(composerImpl, baseModifier.width(Dp(largeGap)))
                val lineModifier = fullWidth.background(Color(placeholderColor.toULong()), shape).clip(RoundedCornerShape(50))
                val lineHeight = 13f
                K.o_2.a(lineModifier.height(Dp(lineHeight)), composerImpl, 0)
                K.d_2.b(composerImpl, baseModifier.width(Dp(largeGap)))
                K.o_2.a(
                    fullWidth.background(Color(placeholderColor.toULong()), shape).clip(RoundedCornerShape(50)).height(Dp(lineHeight)), composerImpl, 0
                )
                val smallGap = 2f
                K.d_2.b(composerImpl, baseModifier.width(Dp(smallGap)))
                K.o_2.a(
                    fullWidth.background(Color(placeholderColor.toULong()), shape).clip(RoundedCornerShape(50)).height(Dp(lineHeight)), composerImpl, 0
                )
                K.d_2.b(composerImpl, baseModifier.width(Dp(smallGap)))
                K.o_2.a(
                    fullWidth.background(Color(placeholderColor.toULong()), shape).clip(RoundedCornerShape(50)).height(Dp(lineHeight)), composerImpl, 0
                )
                // These two r(true) calls pair with the two b0() calls, closing the column first
                // and then the row. The column's children must stay between them.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlaceholderRestart(changed, 1))
            }
        }

        @JvmStatic
        fun EpisodeQueueBottomSheet(
            show: Show?,
            downloadStatusFlow: kotlinx.coroutines.flow.Flow<*>,
            episodesPagingFlow: F0_2<*>,
            isReverseOrderFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
            onDismiss: Function0<Unit>,
            onEpisodeQueueEvent: EventCallback,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1631026620)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(show)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(downloadStatusFlow)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(episodesPagingFlow)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(isReverseOrderFlow)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(onEpisodeQueueEvent)) 131072 else 65536)
            } else {
                dirty
            }
            // 74898 is 0x12492, the same low-bit pattern over all six slots, with bit 0 clear.
            if ((dirtyAll and 0x12493) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val containerColor = AppColors.sheetBackground
                val shape = RectangleShape
                val scrimColor = Color(3845337907L).value.toLong()
                // onDismiss's slot moves from 0x6000 down to 0x6, matching its first-argument
                // position.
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
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EpisodeQueueSheetRestart(
                    show, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onDismiss,
                    onEpisodeQueueEvent, changed, 0
                ))
            }
        }

        @JvmStatic
        fun AppTheme(content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1645627888)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            // Only content's slot exists here. It must read 2 with bit 0 clear before the body can
            // be skipped.
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // content's slot is shifted from 0xe to 0x1c00, the slot of the fourth argument.
                q1_2.j(
                    AppColors.colorScheme, null, AppTypography.typography, content, composerImpl,
                    ((dirty shl 9) and 0x1c00) or 0x186, 2
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ThemeRestart(content, changed, 1))
            }
        }

        @JvmStatic
        fun LazyStaggeredGrid(
            state: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState,
            orientation: Orientation,
            slots: s_2,
            modifier: Modifier,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: e0_2,
            userScrollEnabled: Boolean,
            mainAxisSpacing: Float,
            crossAxisSpacing: Float,
            content: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(288295126)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(orientation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(reverseLayout)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(mainAxisSpacing)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) {
                dirty or (if (composerImpl.changed(crossAxisSpacing)) 536870912 else 268435456)
            } else {
                dirty
            }
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changedInstance(content)) 4 else 2)
            } else {
                changed1
            }
            // Skipping needs every slot in the first word to hold its "same" value with bit 0
            // clear. 306783378 is 0x12492492, which is 2·8^k for k = 0..9, one low bit per slot.
            // Content's slot in the second word must also read 2.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                val empty = Composer.Empty
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val stateBits = dirtyAll and 0xe
                val contentState = f0.r_2.X(content, composerImpl)
                val stateChanged = composerImpl.changed(state)
                var itemProviderRef = composerImpl.rememberedValue()
                // The item provider is rebuilt only when state compares changed or nothing is
                // stored yet. content is not a key; it is read through contentState.
                if (stateChanged || itemProviderRef == empty) {
                    val intervalContent = derivedStateOf(referentialEqualityPolicy()) { androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent(contentState.value as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope.() -> Unit) }
                    val itemProvider = derivedStateOf(referentialEqualityPolicy()) { androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl(state, intervalContent.value, androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(state.nearestRange, intervalContent.value)) }
                    itemProviderRef =
                        itemProvider::value
                    composerImpl.updateRememberedValue(itemProviderRef)
                }
                val itemProviderLambda = itemProviderRef as kotlin.reflect.KProperty0<*>
                val scopeRef = composerImpl.rememberedValue()
                // The coroutine scope is created on the first composition and reused afterwards.
                // It has no key.
                val coroutineScope = (
                    (if (scopeRef == empty) {
                        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(
                            f0.r_2.D(EmptyCoroutineContext, composerImpl)
                        ).also { composerImpl.updateRememberedValue(it) }
                    } else {
                        scopeRef
                    }) as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
                    ).coroutineScope
                val graphicsContext = composerImpl.consume(LocalGraphicsContext) as GraphicsContext
                val shifted6 = dirtyAll shr 6
                val reverseLayoutBits = shifted6 and 0x1c00
                val shifted9 = dirtyAll shr 9
                // This repacks the grid's slots into one word for the checks below. state stays at
                // 0xe. contentPadding moves from 0xe000 to 0x380, reverseLayout from 0x70000 to
                // 0x1c00, and orientation from 0x70 to 0xe000. mainAxisSpacing moves from
                // 0xe000000 to 0x70000, crossAxisSpacing from 0x70000000 to 0x380000, and slots
                // from 0x380 to 0xe000000. Any change to these shifts must be matched in the masks
                // that read them.
                val measureFlags = stateBits or (shifted6 and 0x380) or reverseLayoutBits or
                    ((dirtyAll shl 9) and 0xe000) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirtyAll shl 18) and 0xe000000)
                // Each key follows one rule on its three-bit slot. If the slot already holds the
                // "different" value (256 for contentPadding), the key counts as changed without a
                // call. If it holds "same" or "static" (128 or 384), no call is made and it counts
                // as unchanged. Any other value falls back to a compare. Worked number: slot 0x100
                // gives 0x100 xor 0x180 = 0x080, not above 256, so there is no compare, but 0x100
                // == 256 marks it changed.
                val measurePolicyChanged = composerImpl.changed(state) or composerImpl.changed(itemProviderLambda) or
                    ((((measureFlags and 0x380) xor 0x180) > 256 && composerImpl.changed(contentPadding)) ||
                        (measureFlags and 0x180) == 256) or
                    ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(reverseLayout)) ||
                        (measureFlags and 0xc00) == 2048) or
                    ((((measureFlags and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(orientation)) ||
                        (measureFlags and 0x6000) == 16384) or
                    ((((measureFlags and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(mainAxisSpacing)) ||
                        (measureFlags and 0x30000) == 131072) or
                    ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(crossAxisSpacing)) ||
                        (measureFlags and 0x180000) == 1048576) or
                    ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(slots)) ||
                        (measureFlags and 0x6000000) == 67108864) or
                    composerImpl.changed(graphicsContext)
                var measurePolicyRef = composerImpl.rememberedValue()
                if (measurePolicyChanged || measurePolicyRef == empty) {
                    val newPolicy = O.m_2(
                        state, orientation, slots, itemProviderLambda, contentPadding, reverseLayout,
                        mainAxisSpacing, coroutineScope, graphicsContext
                    )
                    composerImpl.updateRememberedValue(newPolicy)
                    measurePolicyRef = newPolicy
                }
                val measurePolicy = measurePolicyRef as Function2<*, *, *>
                // reverseLayout's slot moves down by 12 bits, from 0x70000 to 0x70, and is tested
                // by the same rule as the measure keys.
                val semanticsFlags = stateBits or ((dirtyAll shr 12) and 0x70)
                val semanticsChanged = composerImpl.changed(state) or
                    ((((semanticsFlags and 0x70) xor 0x30) > 32 && composerImpl.changed(reverseLayout)) ||
                        (semanticsFlags and 0x30) == 32)
                var semanticStateRef = composerImpl.rememberedValue()
                // The semantic state is keyed on state and on reverseLayout's slot, although only
                // state is passed in.
                if (semanticsChanged || semanticStateRef == empty) {
                    semanticStateRef = O.r_2(state)
                    composerImpl.updateRememberedValue(semanticStateRef)
                }
                val semanticState = semanticStateRef as O.r_2
                val semanticsModifier = androidx.compose.foundation.lazy.layout.b.b(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProviderLambda, semanticState, orientation,
                    userScrollEnabled, reverseLayout
                )
                val stateChangedForBounds = composerImpl.changed(state)
                var beyondBoundsRef = composerImpl.rememberedValue()
                // The beyond-bounds state depends on state alone.
                if (stateChangedForBounds || beyondBoundsRef == empty) {
                    beyondBoundsRef = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridBeyondBoundsState(state)
                    composerImpl.updateRememberedValue(beyondBoundsRef)
                }
                val beyondBoundsState = beyondBoundsRef as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridBeyondBoundsState
                val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
                // In the flag word for fi.b.G, each input's slot is moved to its argument
                // position. reverseLayout goes to 0x1c00 (fourth), orientation from 0x70 to
                // 0x70000 (sixth) and userScrollEnabled from 0x1c00000 to 0x380000 (seventh).
                // 0x200 sits in the third slot, the one for state.beyondBoundsInfo.
                androidx.compose.foundation.lazy.layout.b.a(
                    itemProviderLambda,
                    (
                        fi.b.G(
                            semanticsModifier, beyondBoundsState, state.beyondBoundsInfo, reverseLayout, layoutDirection,
                            orientation, userScrollEnabled, composerImpl,
                            0x200 or reverseLayoutBits or ((dirtyAll shl 12) and 0x70000) or
                                ((dirtyAll shr 3) and 0x380000)
                        ).then(state.itemAnimator.modifier)).scrollableArea(
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.mutableInteractionSource, null
                    ),
                    state.prefetchState, measurePolicy, composerImpl, 0, 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(O.g_2(
                    state, orientation, slots, modifier, contentPadding, reverseLayout, flingBehavior,
                    userScrollEnabled, mainAxisSpacing, crossAxisSpacing, content, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun ReelPlayer(
            modifier: Modifier,
            reel: Reel,
            playbackState: PlaybackState,
            downloadStatusFlow: kotlinx.coroutines.flow.Flow<*>,
            episodesPagingFlow: F0_2<*>,
            isReverseOrderFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
            onEvent: EventCallback,
            onCommentsEvent: EventCallback,
            onEpisodeQueueEvent: EventCallback,
            isActive: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(212731160)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composerImpl.changed(reel) else composerImpl.changedInstance(reel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(playbackState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(downloadStatusFlow)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(episodesPagingFlow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(isReverseOrderFlow)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCommentsEvent)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEpisodeQueueEvent)) 67108864 else 33554432)
            }
            val dirtyAll = if ((0x30000000 and changed) == 0) {
                dirty or (if (composerImpl.changed(isActive)) 536870912 else 268435456)
            } else {
                dirty
            }
            // This is the same test as the grid's: 306783378 is 0x12492492, one low bit in each of
            // the ten slots.
            if ((dirtyAll and 0x12492493) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                composerImpl.startReplaceGroup(-1754172497)
                // N() returns remembered values in call order. These remember blocks must keep
                // their order and must not be made conditional.
                var commentsVisibleRef = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val structuralPolicy = structuralEqualityPolicy()
                if (commentsVisibleRef == empty) {
                    // Both sheet flags start false the first time this is composed.
                    commentsVisibleRef = mutableStateOf(false, structuralPolicy)
                    composerImpl.updateRememberedValue(commentsVisibleRef)
                }
                val showComments = commentsVisibleRef as MutableState
                var episodesVisibleRef = L.r_2.w(composerImpl, false, -1754169841)
                if (episodesVisibleRef == empty) {
                    episodesVisibleRef = mutableStateOf(false, structuralPolicy)
                    composerImpl.updateRememberedValue(episodesVisibleRef)
                }
                val showEpisodes = episodesVisibleRef as MutableState
                var playerViewRef = L.r_2.w(composerImpl, false, -1754165508)
                if (playerViewRef == empty) {
                    // The player layout is inflated once and kept across recompositions.
                    val root = LayoutInflater.from(context).inflate(2131558702, null)
                    playerViewRef = root
                    val playerView = root.findViewById<PlayerView>(2131364093)
                    val controlView = playerView.findViewById<PlayerControlView>(2131362884)
                    controlView.setShowNextButton(false)
                    controlView.setShowPreviousButton(false)
                    controlView.setShowFastForwardButton(false)
                    controlView.setShowRewindButton(false)
                    controlView.setAnimationEnabled(false)
                    // Listeners set here keep showEpisodes, showComments, onEvent and
                    // playbackState from the composition that inflated the view. Nothing below
                    // rebinds them, so later arguments don't reach them.
                    val episodesButton = playerView.findViewById<TextView>(2131362227)
                    // Each button lookup is null-checked, so a layout without that id just skips
                    // it. The PlayerView and control view lookups are not checked.
                    if (episodesButton != null) {
                        episodesButton.setOnClickListener(SheetToggleClickListener(showEpisodes, 0))
                    }
                    val eventButton = playerView.findViewById<TextView>(2131362224)
                    if (eventButton != null) {
                        if (gb.a_2.O() && AppFlags.isEnabled()) {
                            eventButton.visibility = View.GONE
                        } else {
                            eventButton.setOnClickListener(ReelEventClickListener(onEvent, playbackState, 0))
                        }
                    }
                    val commentsButton = playerView.findViewById<TextView>(2131362219)
                    if (commentsButton != null) {
                        commentsButton.setOnClickListener(SheetToggleClickListener(showComments, 1))
                        // The count is written only at inflation, so a later reel.nComments is not
                        // shown here.
                        commentsButton.text = CountFormatter.format(reel.nComments)
                    }
                    val secondEventButton = playerView.findViewById<TextView>(2131362232)
                    if (secondEventButton != null) {
                        secondEventButton.setOnClickListener(ReelEventClickListener(onEvent, playbackState, 1))
                    }
                    composerImpl.updateRememberedValue(playerViewRef)
                }
                val view = playerViewRef as View
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1754104705)
                // The effect is rebuilt when the view compares changed, or when the slot of
                // isActive (0x70000000) or onEvent (0x380000) already reads "different". 536870912
                // is 0x20000000 and 1048576 is 0x100000.
                val effectChanged = composerImpl.changedInstance(view) or ((dirtyAll and 0x70000000) == 536870912) or
                    ((dirtyAll and 0x380000) == 1048576)
                var effectRef = composerImpl.rememberedValue()
                if (effectChanged || effectRef == empty) {
                    effectRef = ReelPlayingEffect(view, isActive, onEvent, null)
                    composerImpl.updateRememberedValue(effectRef)
                }
                val playingEffect = effectRef as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                f0.r_2.f(composerImpl, isActive, playingEffect)
                composerImpl.startReplaceGroup(-1754094745)
                val viewChanged = composerImpl.changedInstance(view)
                var disposeRef = composerImpl.rememberedValue()
                if (viewChanged || disposeRef == empty) {
                    disposeRef = PlayerViewCallback(0, view)
                    composerImpl.updateRememberedValue(disposeRef)
                }
                val disposeCallback = disposeRef as Function1<*, *>
                composerImpl.endReplaceGroup()
                f0.r_2.d(Unit, disposeCallback, composerImpl)
                val boxPolicy = K.o_2.e(Alignment.Center, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = composerImpl.materializeModifier(modifier)
                val constructor = Q0.i_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, boxPolicy, Q0.i_2.g)
                f0.r_2.b0(composerImpl, boxLocals, Q0.i_2.f)
                val setKeyHash = Q0.i_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    A_2.A(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                f0.r_2.b0(composerImpl, boxModifier, Q0.i_2.d)
                val thumbnailUri = reel.thumbnailUri
                val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                val baseModifier = Modifier
                p_2.a(
                    thumbnailUri, "Reel thumbnail", Modifier.fillMaxSize(), contentScale,
                    composerImpl, 1573296, 1976
                )
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                val videoAspectRatio = playbackState.videoAspectRatio
                // The player area falls back to 0.5625 (9/16) while playbackState has no
                // videoAspectRatio.
                val playerModifier = fullWidth.aspectRatio(videoAspectRatio ?: 0.5625f, false)
                composerImpl.startReplaceGroup(1006480535)
                val viewChangedForFactory = composerImpl.changedInstance(view)
                var factoryRef = composerImpl.rememberedValue()
                if (viewChangedForFactory || factoryRef == empty) {
                    factoryRef = PlayerViewCallback(1, view)
                    composerImpl.updateRememberedValue(factoryRef)
                }
                val factory = factoryRef as Function1<*, *>
                composerImpl.endReplaceGroup()
                androidx.compose.ui.viewinterop.b.a(factory, playerModifier, null, composerImpl, 0, 4)
                composerImpl.endNode()
                composerImpl.startReplaceGroup(-1754072320)
                // A sheet shows only while its flag is true and this reel is active. Going
                // inactive removes the sheet but leaves the flag set, so it reappears when the
                // reel is active again.
                if ((showComments.value as Boolean) && isActive) {
                    val playingShow = playbackState.playingShow
                    composerImpl.startReplaceGroup(-1754065773)
                    var dismissRef = composerImpl.rememberedValue()
                    // The dismiss action is remembered once with no key. It always targets the
                    // same flag.
                    if (dismissRef == empty) {
                        dismissRef = SheetDismissAction(showComments, 0)
                        composerImpl.updateRememberedValue(dismissRef)
                    }
                    val onDismiss = dismissRef as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // reel's slot moves from 0x70 to 0xe and onCommentsEvent's from 0x1c00000 to
                    // 0x1c00. onDismiss is marked 0x180, so the sheet does not compare the
                    // remembered lambda. show gets slot 0, so the sheet compares it itself.
                    CommentsBottomSheet(
                        reel, playingShow, onDismiss, onCommentsEvent, composerImpl,
                        ((dirtyAll shr 3) and 0xe) or 0x180 or ((dirtyAll shr 12) and 0x1c00)
                    )
                }
                composerImpl.endReplaceGroup()
                if ((showEpisodes.value as Boolean) && isActive) {
                    val playingShow = playbackState.playingShow
                    composerImpl.startReplaceGroup(-1754055854)
                    var dismissRef = composerImpl.rememberedValue()
                    if (dismissRef == empty) {
                        dismissRef = SheetDismissAction(showEpisodes, 1)
                        composerImpl.updateRememberedValue(dismissRef)
                    }
                    val onDismiss = dismissRef as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    val shifted = dirtyAll shr 6
                    // downloadStatusFlow moves from 0x1c00 to 0x70, episodesPagingFlow from 0xe000
                    // to 0x380, and isReverseOrderFlow from 0x70000 to 0x1c00. onEpisodeQueueEvent
                    // moves from 0xe000000 to 0x70000. onDismiss is marked 0x6000, and show's slot
                    // stays 0.
                    EpisodeQueueBottomSheet(
                        playingShow, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onDismiss,
                        onEpisodeQueueEvent, composerImpl,
                        (shifted and 0x1c00) or ((shifted and 0x70) or 0x6000 or (shifted and 0x380)) or
                            ((dirtyAll shr 9) and 0x70000)
                    )
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReelPlayerRestart(
                    modifier, reel, playbackState, downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow,
                    onEvent, onCommentsEvent, onEpisodeQueueEvent, isActive, changed
                ))
            }
        }
    }
}
