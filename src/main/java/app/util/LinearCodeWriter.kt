/*
 * Mixes several unrelated helpers around one abstract base that turns a one-dimensional bar
 * pattern into a fixed-height BitGrid and also declares curve-evaluation methods that the fit
 * classes built by createInterpolator implement. The companion object holds static utilities:
 * reading SharedPreferences values into a Bundle from a JSON spec, locating a ZIP
 * end-of-central-directory record, coroutine timeout and lifecycle-wait helpers, small Compose
 * screens, and in-app campaign event tracking. The only shared mutable state is the static
 * defaultInstance field. setupTimeout is driven through withTimeout and withTimeoutOrNull, which
 * create the TimeoutJob it needs; the other helpers are independent of each other.
 */
package app.util

import adsconfig.AdsClientConfig
import adsruntime.AdsRuntime
import analytics.EventsManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.core2.SdkInstance
import barcode.BarcodeWriter
import barcode.CodeFormat
import barcode.EncodeHint
import binding.BindingInflater
import bitmatrix.BitGrid
import changelist.OperationStack
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.internal.ads.zzbgc
import com.google.android.gms.internal.ads.zzcec
import com.google.android.gms.internal.ads.zzfue
import com.google.android.gms.internal.ads.zzfuf
import com.google.android.gms.internal.ads.zzfwp
import com.google.android.gms.internal.ads.zzfxr
import com.google.android.gms.tasks.TaskCompletionSource
import com.melvelio.aravali.R
import com.melvelio.aravali.freeTrial.DeferredCallback
import com.melvelio.aravali.freeTrial.PageStateProvider
import com.melvelio.aravali.homeV3.ui.IntStateProvider
import com.melvelio.aravali.model.MixedDataItem
import com.melvelio.aravali.payments.data.UpiAppData
import com.melvelio.aravali.payments.ui.ShowTopBarNavigation
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState
import com.melvelio.aravali.search.ui.ClearSearchIcon
import com.melvelio.aravali.search.ui.RecentSearchChips
import com.melvelio.aravali.search.ui.SearchGenreList
import com.melvelio.aravali.showV2.ui.model.ShowDetailsUiState
import com.melvelio.aravali.showV2.ui.model.ShowPageUiState
import common.CampaignPayload
import containers.OverlayContainer
import curvefit.ConstantFit
import curvefit.LinearFit
import curvefit.SplineFit
import databinding.ItemLayoutBinding
import delays.DelayLookup
import dismiss.DismissDialogContent
import events.EventProperties
import formatting.FormatLogMessages
import images.ImageContent
import inapp.CampaignAttributes
import inapp.CampaignContext
import inapp.InAppConfigMeta
import itemactions.ItemClickAction
import jobs.CompletedWithError
import jobs.CompletionDisposer
import jobs.JobStates
import jobs.TimeoutCancellation
import jobs.TimeoutJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import lambdas.ConstantProvider
import lambdas.FloatProvider
import layoutparams.LayoutSpec
import logging.Logger
import nodes.Element
import nodes.ElementGroup
import nodes.Node
import nodes.NodeTree
import observers.ContinuationObserver
import org.json.JSONArray
import org.json.JSONException
import pagerlambdas.PagerPageReader
import playback.PlaybackSpeedContent
import playback.SpeedSheetDragHandle
import scroll.rememberDialogScrollState
import sdkcore.CopyCouponClickListener
import sdkcore.LogMessageLambda
import inapp.eligibility.SdkInstanceRegistry
import showactions.ShowTopBarActions
import showtoolbar.ShowTopBarTitle
import state.SharedState
import strings.arguments.ArgumentStrings
import strings.reporting.ReportingStrings
import tasks.SdkJob
import theme.ButtonWhiteColor900
import tracking.TrackEventTask
import upi.UpiApp
import viewholders.BindingViewHolder
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumMap
import java.util.Locale

/**
 * Abstract base whose encode turns the subclass's boolean module pattern into an image, and whose
 * abstract curve methods are implemented by the SplineFit, ConstantFit and LinearFit objects that
 * createInterpolator returns.
 */
abstract class LinearCodeWriter : BarcodeWriter {

    /**
     * Subclasses return one entry per module; encode paints true entries as dark bars and leaves
     * false entries unset.
     */
    abstract fun encodeToBits(contents: String): BooleanArray

    /**
     * Scales the module pattern to at least 200 pixels wide and exactly 200 high. Example: 95
     * modules with margin 10 give codeWidth 105, outputWidth 200, multiple 200/105 = 1 and
     * leftPadding (200 - 95) / 2 = 52; 67 modules give codeWidth 77, multiple 2 and leftPadding
     * (200 - 134) / 2 = 33.
     */
    override fun encode(
        contents: String,
        format: CodeFormat,
        hints: EnumMap<EncodeHint, *>
    ): BitGrid {

        // Empty input is rejected before encodeToBits runs, so subclasses never see an empty
        // string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val defaultMargin = getDefaultMargin()
        // The hint value goes through toString().toInt(), so an Integer or a numeric String both
        // work; a non-numeric value throws NumberFormatException, and a key present with a null
        // value throws at the !! operator.
        val margin = if (hints.containsKey(EncodeHint.MARGIN)) {
            hints[EncodeHint.MARGIN]!!.toString().toInt()
        } else {
            defaultMargin
        }
        val code = encodeToBits(contents)
        val inputWidth = code.size
        val codeWidth = margin + inputWidth
        // Codes wider than 200 modules keep their natural width, which makes multiple exactly 1 in
        // the division below.
        val outputWidth = Math.max(200, codeWidth)
        val outputHeight = Math.max(1, 200)
        // Integer division, so any leftover pixels are not spread across bars but end up in the
        // padding.
        val multiple = outputWidth / codeWidth
        // Centres the bars; the margin and the division remainder are split between the two sides,
        // with the odd pixel going to the right.
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitGrid(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding

        // Each module becomes a column block `multiple` pixels wide and full height; outputX
        // advances even for false modules so spacing is kept.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX += 1
            outputX += multiple
        }
        return output
    }

    /**
     * Quiet-zone width in modules used when no MARGIN hint is given; subclasses may override it,
     * and the hint always wins.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    abstract fun getBarPattern(): DoubleArray

    /**
     * Writes the curve's value at x into out as floats, one entry per dimension, so callers reuse
     * their own array instead of allocating.
     */
    abstract fun interpolateFloats(x: Double, out: FloatArray)

    abstract fun interpolateInto(x: Double, out: DoubleArray)
    /**
     * Returns a single value of the curve at x; evaluate and derivative are the scalar forms of
     * interpolateInto and derivativeInto.
     */
    abstract fun evaluate(x: Double): Double
    abstract fun derivative(x: Double): Double
    abstract fun derivativeInto(x: Double, out: DoubleArray)

    companion object {

        // Mutable static exposed to Java as a plain field; it starts as null, so any reader must
        // handle the unset case.
        @JvmField
        var defaultInstance: SharedState? = null

        // type 0 builds a spline, type 2 a constant, and every other value a linear fit;
        // knownValues rows are indexed in parallel with knownKeys.
        @JvmStatic
        fun createInterpolator(
            type: Int,
            knownKeys: DoubleArray,
            knownValues: Array<DoubleArray>

        ): LinearCodeWriter {
            // A single key cannot be interpolated between points, so it forces the constant case
            // whatever type was asked for; e.g. keys [0.0] with type 0 still yield a ConstantFit.
            val type = if (knownKeys.size == 1) 2 else type
            when (type) {

                0 -> return SplineFit(knownKeys, knownValues)

                2 -> {
                    // The constant fit keeps only the first key and first value row; any further
                    // entries are ignored.
                    val constant = ConstantFit()
                    constant.time = knownKeys[0]
                    constant.value = knownValues[0]
                    return constant
                }

                else -> {
                    val m = LinearFit()
                    // The dimension count comes from the first row, so every row is expected to
                    // have that length, and an empty knownValues throws here.
                    val dimensions = knownValues[0].size

                    // Scratch array sized to one slot per dimension for the linear fit's
                    // per-segment slopes.
                    m.slopeBuffer = DoubleArray(dimensions)

                    m.times = knownKeys
                    m.values = knownValues
                    if (dimensions > 2) {
                        var last = 0.0
                        var j = 0
                        while (j < knownKeys.size) {
                            val current = knownValues[j][0]
                            if (j > 0) {
                                Math.hypot(current - last, current - last)
                            }
                            j++
                            last = current
                        }
                    }
                    return m
                }
            }
        }

        // Each array element is an object with "bk" (the Bundle key), "sk" (the preferences path)
        // and "type"; null, empty or malformed input returns Bundle.EMPTY, the shared read-only
        // empty Bundle, so callers must not write into the result.
        @JvmStatic
        fun jsonToBundle(context: Context, jsonArrayString: String?): Bundle {
            var mapJsonArray: JSONArray? = null
            if (!TextUtils.isEmpty(jsonArrayString)) {
                try {
                    mapJsonArray = JSONArray(jsonArrayString)
                } catch (e: JSONException) {
                    // A parse failure is only logged; mapJsonArray stays null and the method
                    // returns the empty Bundle below.
                    zzcec.zzf("JSON parsing error", e)
                }
            }
            if (mapJsonArray == null) {
                return Bundle.EMPTY
            }

            val bundle = Bundle()
            for (i in 0 until mapJsonArray.length()) {
                val jsonObject = mapJsonArray.optJSONObject(i)
                val key = jsonObject.optString("bk")
                val sharedPrefKeystring = jsonObject.optString("sk")
                val keyType = jsonObject.optInt("type", -1)
                // Shifts the JSON type up by one so 0 can mean unsupported: 0 becomes 1 (string),
                // 1 becomes 2 (number), 2 becomes 3 (boolean), and any other value, including a
                // missing one, is skipped.
                val typeInt: Int = when (keyType) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                // Entries with an empty key, an empty path or an unsupported type are skipped
                // silently, and a later entry with the same "bk" overwrites an earlier one.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(sharedPrefKeystring) && typeInt != 0) {
                    // The result is used as path segments split on '/': one segment names a key in
                    // the default preferences, two name a preferences file and a key.
                    val splitedPath =
                        zzfxr.zzc(zzfwp.zzc('/')).zzf(sharedPrefKeystring)
                    var sharedPreferenceValue: Any? = null
                    // Paths with no segments or more than two leave the value null, so the entry
                    // is skipped.
                    if (splitedPath.size <= 2 && !splitedPath.isEmpty()) {
                        if (splitedPath.size == 1) {
                            // Reading through the all map fetches the value whatever its stored
                            // type, so the type branch below decides whether it is used.
                            sharedPreferenceValue = PreferenceManager.getDefaultSharedPreferences(
                                context
                            ).all[splitedPath[0] as String]
                        } else {
                            // Mode 0 is Context.MODE_PRIVATE; the first segment is the preferences
                            // file name and the second the key inside it.
                            sharedPreferenceValue =
                                context.getSharedPreferences(splitedPath[0] as String, 0)
                                    .all[splitedPath[1] as String]
                        }
                    }
                    if (sharedPreferenceValue != null) {
                        // Undoes the earlier shift. Example: {"bk":"age","sk":"user/age","type":1}
                        // gives typeInt 2, which lands in branch 1 and calls putInt if the stored
                        // value is an Int.
                        when (typeInt - 1) {
                            0 -> {
                                // A stored value whose type differs from the requested one is
                                // dropped without error, e.g. type 0 against a stored Int adds
                                // nothing.
                                if (sharedPreferenceValue is String) {
                                    bundle.putString(key, sharedPreferenceValue)
                                }
                            }

                            // Numbers keep their own width: Int, Long and Float each go to the
                            // matching put method rather than being converted.
                            1 -> {
                                if (sharedPreferenceValue is Int) {
                                    bundle.putInt(key, sharedPreferenceValue)
                                } else if (sharedPreferenceValue is Long) {
                                    bundle.putLong(key, sharedPreferenceValue)
                                } else if (sharedPreferenceValue is Float) {
                                    bundle.putFloat(key, sharedPreferenceValue)
                                }
                            }

                            else -> {
                                // Reached only for typeInt 3, because 0 was already filtered out
                                // above.
                                if (sharedPreferenceValue is Boolean) {
                                    bundle.putBoolean(
                                        key,
                                        sharedPreferenceValue
                                    )
                                }
                            }
                        }
                    }
                }
            }
            return bundle
        }

        // The database deletion needs both the flag and a non-null context; the store calls below
        // still run and receive the context even when it is null.
        @JvmStatic
        fun clearOfflineStores(context: Context?) {
            val deleteDatabaseFlag = zzbgc.zzgj
            val config = AdsClientConfig.instance
            // The flag lookup is cast to Boolean, so a non-Boolean flag value throws
            // ClassCastException here, outside the try block.
            if (config.flags.zza(deleteDatabaseFlag) as Boolean && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            // Only IOException is caught and sent to the error reporter; other exceptions from the
            // store calls propagate to the caller.
            try {
                val primaryStore = zzfue.zzj(context)
                val secondaryStore = zzfuf.zzi(context)
                primaryStore.zzk()
                primaryStore.zzl()
                secondaryStore.zzj()
                if (config.flags.zza(zzbgc.zzcP) as Boolean) {
                    secondaryStore.zzk()
                }
                if (config.flags.zza(zzbgc.zzcQ) as Boolean) {
                    secondaryStore.zzl()
                }
            } catch (e: IOException) {
                AdsRuntime.current.errorReporter.zzw(e, ReportingStrings.offlineStoreTag)
            }
        }

        // Reads the file tail and returns a little-endian slice starting at the
        // end-of-central-directory record plus the record's absolute offset, or null when the file
        // is shorter than 22 bytes or no record is found.
        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(raf: RandomAccessFile, maxCommentSize: Int): Pair<ByteBuffer, Long>? {
            val ZIP_EOCD_REC_MIN_SIZE = 22
            val MAX_ZIP_COMMENT_LENGTH = 65535
            val fileSize = raf.length()
            if (fileSize < ZIP_EOCD_REC_MIN_SIZE) {
                return null
            }

            // Reads at most maxCommentSize bytes of possible comment plus the fixed record.
            // Example: a 1000-byte file gives bufferSize min(65535, 978) = 978 and start 0; a
            // 100000-byte file with 65535 gives capacity 65557 and start 34443.
            val bufferSize = Math.min(maxCommentSize.toLong(), fileSize - ZIP_EOCD_REC_MIN_SIZE).toInt()
            val buffer = ByteBuffer.allocate(
                bufferSize + ZIP_EOCD_REC_MIN_SIZE
            )
            // ZIP stores its fields little-endian; the absolute getInt and getShort calls below
            // rely on this order being set first.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            val start = fileSize - buffer.capacity()
            // The seek moves the file's shared pointer, so callers cannot assume the position they
            // had before this call; readFully throws EOFException if the file shrinks meanwhile.
            raf.seek(start)
            raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
            checkLittleEndian(buffer)
            var posOfEOCD = -1
            val capacity = buffer.capacity()
            if (capacity >= ZIP_EOCD_REC_MIN_SIZE) {
                val maxCommentStart = capacity - ZIP_EOCD_REC_MIN_SIZE
                // The comment-length field is 16 bits, so no comment can exceed 65535 bytes
                // regardless of how large the buffer is.
                val maxCommentLength = Math.min(maxCommentStart, MAX_ZIP_COMMENT_LENGTH)
                // Scan backwards for the record signature whose comment length matches its position
                for (commentLength in 0..maxCommentLength) {
                    // commentLength 0 checks a record ending exactly at the end of the file; each
                    // larger value moves one byte earlier. A match needs the signature and a
                    // stored comment length equal to the bytes that follow the record.
                    val candidate = maxCommentStart - commentLength
                    if (buffer.getInt(candidate) == 101010256 &&
                        (buffer.getShort(candidate + 20).toInt() and 0xFFFF) == commentLength
                    ) {
                        posOfEOCD = candidate
                        break
                    }
                }
            }
            if (posOfEOCD == -1) {
                return null
            }

            (buffer as Buffer).position(posOfEOCD)
            // slice starts at the position just set and shares the same bytes, but a new slice is
            // big-endian by default, which is why its order is set again.
            val result = buffer.slice()
            result.order(ByteOrder.LITTLE_ENDIAN)
            // The second value converts the in-buffer index to a file offset by adding where the
            // read started.
            return Pair.create(result, start + posOfEOCD)
        }

        // Guards the little-endian decoding above; any big-endian buffer is rejected with
        // IllegalArgumentException.
        @JvmStatic
        fun checkLittleEndian(buffer: ByteBuffer) {
            if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
        }

        // The spacing is subtracted once, not per side; bounds 0 to 100 with spacing 8 give 92,
        // and the result goes negative when spacing exceeds the extent.
        @JvmStatic
        fun getAvailableWidth(params: LayoutSpec): Int {
            return params.bounds.right() - params.bounds.left() - params.spacing()
        }

        @JvmStatic
        fun getAvailableHeight(params: LayoutSpec): Int {
            return params.bounds.bottom() - params.bounds.top() - params.spacing()
        }

        // Replaces rather than stacks: same-class spans covering exactly start to end with
        // exclusive-exclusive flags are removed before the new span is set. Same-class spans with
        // other ranges or flags are kept.
        @JvmStatic
        fun setUniqueSpan(
            sb: SpannableStringBuilder,
            importantSearchSpan: Any,
            start: Int,
            end: Int
        ) {
            for (span in sb.getSpans(start, end, importantSearchSpan.javaClass)) {
                val spanStart = sb.getSpanStart(span)
                val spanEnd = sb.getSpanEnd(span)
                val spanFlags = sb.getSpanFlags(span)
                if (spanStart == start && spanEnd == end && spanFlags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    sb.removeSpan(span)
                }
            }
            // Exclusive-exclusive means text inserted at either edge is not covered; if the span
            // object is already attached, setSpan moves it to the new range.
            sb.setSpan(importantSearchSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Pre-order depth-first walk: each root is visited before its descendants; null roots or
        // child lists are skipped, and recursion depth equals tree depth.
        @JvmStatic
        fun forEachChild(tree: NodeTree, consumer: (Node) -> Unit) {
            tree.roots?.forEach { forEachNode(it as Node, consumer) }
        }

        @JvmStatic
        fun forEachNode(node: Node, consumer: (Node) -> Unit) {
            consumer.invoke(node)
            node.children?.forEach { forEachNode(it as Node, consumer) }
        }

        // Starts from an empty Rect; Rect.union ignores empty rectangles and an empty receiver
        // adopts the first non-empty one, so an empty group yields (0, 0, 0, 0).
        @JvmStatic
        fun unionBounds(group: ElementGroup): Rect {
            val result = Rect()
            group.elements.forEach { element -> result.union((element as Element).bounds) }
            return result
        }

        @JvmStatic
        fun createViewHolder(parent: ViewGroup): BindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // parent supplies the layout parameters, and attachToRoot is false because the
            // holder's owner adds the view itself.
            val binding = BindingInflater.inflate(inflater, 2131558842, parent, false) as ItemLayoutBinding
            return BindingViewHolder(binding)
        }

        // Each key owns one bit of pushedIntMask, so a second push of the same key before the mask
        // is cleared is reported; keys must be below 32 since Int shifts use only the low five
        // bits.
        @JvmStatic
        fun pushIntArgument(stack: OperationStack, key: Int, value: Int) {
            val keyBit = 1 shl key
            val pushedMask = stack.pushedIntMask

            if (pushedMask and keyBit != 0) {
                RuntimeErrors.fail("Already pushed argument " + stack.currentOperation().intParamName(key))
            }
            stack.pushedIntMask = keyBit or pushedMask
            // The current operation's ints occupy the top of intArgs. Example: intArgsSize 10, an
            // operation with 3 ints and key 1 write index 10 - 3 + 1 = 8 and set mask bit 2.
            stack.intArgs[stack.intArgsSize - stack.currentOperation().ints + key] = value
        }

        // Object counterpart of pushIntArgument, with its own mask and array, using the same
        // top-of-array slot rule.
        @JvmStatic
        fun pushObjectArgument(stack: OperationStack, key: Int, value: Any?) {
            val keyBit = 1 shl key
            val pushedMask = stack.pushedObjectMask

            if (pushedMask and keyBit != 0) {
                RuntimeErrors.fail(
                    StringBuilder(ArgumentStrings.pushedObjectPrefix)
                        .append(stack.currentOperation().objectParamName(key))
                        .toString()
                )
            }
            stack.pushedObjectMask = keyBit or pushedMask
            stack.objectArgs[stack.objectArgsSize - stack.currentOperation().objects + key] = value
        }

        // Completes the task exactly once: a successful status passes the result through, anything
        // else becomes an ApiException built from the status. A source that is already complete
        // throws IllegalStateException.
        @JvmStatic
        fun setResultOrApiException(status: Status, result: Any?, source: TaskCompletionSource<Any?>) {
            if (status.isSuccess) {
                source.setResult(result)
                return
            }
            source.setException(ApiExceptionUtil.fromStatus(status))
        }

        // Zero is accepted; -3 for "count" produces the message "count (-3) must be >= 0".
        @JvmStatic
        fun requireNonNegative(name: String?, l: Long) {
            if (l < 0) {
                throw IllegalArgumentException("$name ($l) must be >= 0")
            }
        }

        // A new formatter is built on each call, so nothing is shared between threads; an invalid
        // configured pattern throws, is logged, and the fixed 12-hour pattern with an AM/PM marker
        // is used instead.
        @JvmStatic
        fun formatTimestamp(sdkInstance: SdkInstance, timestamp: Long): String {
            return try {
                val outputFormat = SimpleDateFormat(
                    sdkInstance.initConfig.formatting.dateTimePattern,
                    Locale.getDefault()
                )
                outputFormat.format(Date(timestamp))
            } catch (e: Exception) {
                Logger.print(1, e, message = FormatLogMessages.timestampError)
                SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(Date(timestamp))
            }
        }

        // Schedules the timeout through the context's delay, disposes that handle when the job
        // completes, then runs the block in the caller's frame. It returns COROUTINE_SUSPENDED
        // when the block suspends or children are still running, and otherwise a value or a thrown
        // exception.
        @JvmStatic
        fun setupTimeout(coroutine: TimeoutJob, block: suspend TimeoutJob.() -> Any?): Any? {
            val handle = DelayLookup.delayOf(coroutine.uCont.context)
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            JobStates.invokeOnCompletion(coroutine, CompletionDisposer(handle, 0))
            val result: Any? = try {
                // A synchronous throw from the block is wrapped, so it goes through the same
                // completion path as a normal result.
                block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e: Throwable) {
                CompletedWithError(false, e)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.makeCompletingOnce(result)
            if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // An exceptional final state is examined to tell this coroutine's own timeout apart
            // from every other failure.
            if (state is CompletedWithError) {
                val cause = state.cause
                // Only this coroutine's own timeout is swallowed; anything else propagates
                if (cause !is TimeoutCancellation || cause.coroutine !== coroutine) {
                    throw cause
                }
                // With this coroutine's own timeout, a failure the block itself produced is
                // thrown, while a plain value the block already returned is still delivered.
                if (result is CompletedWithError) {
                    throw result.cause
                }
                return result
            }
            // The normal path unwraps the stored completion state into the value handed back to
            // the caller.
            return JobStates.unboxState(state)
        }

        // A non-positive limit throws at once without running the block; withTimeout(0) never
        // starts it.
        @JvmStatic
        suspend fun withTimeout(timeMillis: Long, block: suspend TimeoutJob.() -> Any?): Any? {
            if (timeMillis <= 0L) throw TimeoutCancellation("Timed out immediately", null)
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                setupTimeout(TimeoutJob(timeMillis, uCont), block)
            }
        }

        // A non-positive limit returns null without running the block; a null result from the
        // block itself cannot be told apart from a timeout.
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend TimeoutJob.() -> Any?): Any? {
            if (timeMillis <= 0L) return null
            // Kept outside the lambda so the catch can compare identity and swallow only this
            // call's timeout.
            var coroutine: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutJob = TimeoutJob(timeMillis, uCont)
                    coroutine = timeoutJob
                    setupTimeout(timeoutJob, block)
                }
            } catch (e: TimeoutCancellation) {
                // A TimeoutCancellation belonging to an enclosing withTimeout is rethrown, so
                // outer deadlines still fire through nested calls.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        // Returns at once when the lifecycle is STARTED or RESUMED; otherwise it suspends until an
        // observer resumes the continuation.
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeObserver = ContinuationObserver(continuation, 2)
                    observer = resumeObserver
                    lifecycle.addObserver(resumeObserver)
                }
            } finally {
                // The finally block removes the observer whether the wait resumed normally or was
                // cancelled, so it never outlives the call.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun PlaybackSpeedSheet(
            uiState: PlayerUiState,
            maxHeight: Float,
            onDismissRequest: () -> Unit,
            onEvent: (Any?) -> Unit
        ) {

            // Pages map to speeds in 0.1 steps from 0.5: page = round((speed - 0.5) * 10). A speed
            // of 1.25 gives 7.5, which roundToInt takes to 8, shown as 1.3.
            val initialSpeed = ((uiState.playingState.playbackSpeed - 0.5f) * 10).roundToInt()

            // 17 pages cover speeds 0.5 through 2.1.
            val pageCount = remember { ConstantProvider(17) }
            val sliderState = rememberPagerState(initialPage = initialSpeed, pageCount = pageCount)

            val currentPage = remember { derivedStateOf(PagerPageReader(sliderState, 3)) }
            val haptic = LocalHapticFeedback.current

            var isSettled = remember { false }
            // When the flag is already set the callback plays a text-handle-move haptic; either
            // way it sets the flag, so the first call is silent.
            val onPageChanged: () -> Unit = remember(isSettled) {
                {
                    if (isSettled) {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    }
                    isSettled = true
                }
            }
            // Keyed on the page number, so the callback reruns each time the pager lands on a
            // different page.
            LaunchedEffect((currentPage.value as Number).toInt()) {
                onPageChanged()
            }

            val monthTextStyle = LocalTextStyle.current.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
            val monthMeasure = rememberTextMeasurer()
            // Width of the literal "MMM" at 10 sp medium, converted to dp and passed to the
            // content as state for sizing its labels.
            val monthTextWidth = with(LocalDensity.current) {
                monthMeasure.measure("MMM", monthTextStyle).size.width.toDp()
            }
            val monthTextWidthState = remember { derivedStateOf(FloatProvider(monthTextWidth.value, 2)) }

            val playbackSpeed = uiState.playingState.playbackSpeed
            // Locale.ENGLISH keeps a dot as the decimal separator; a default locale could emit a
            // comma, which toFloat would reject.
            val selectedSpeed = String.format(Locale.ENGLISH, "%.1f", sliderState.currentPage * 0.1f + 0.5f)
            // Example: playing 1.0 with the pager on page 5 formats "1.0" and compares equal;
            // playing 1.25 against "1.3" differs, so the flag turns true.
            val speedChanged = playbackSpeed != selectedSpeed.toFloat()
            // Runs whenever the flag flips, scrolling the pager back to the page derived from the
            // current playback speed.
            LaunchedEffect(speedChanged) {
                sliderState.scrollToPage(((uiState.playingState.playbackSpeed - 0.5f) * 10).roundToInt())
            }

            // Full-width sheet with rounded top corners only; dismissing it goes straight to the
            // caller's callback.
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
                containerColor = ButtonWhiteColor900,
                scrimColor = Color(0xE5333333),
                dragHandle = { SpeedSheetDragHandle() }
            ) {
                PlaybackSpeedContent(
                    sliderState,
                    maxHeight,
                    onDismissRequest,
                    monthTextWidthState,
                    monthTextStyle,
                    onEvent
                )
            }
        }

        // Shows a dialog with only a positive button, whose listener receives the coupon code and
        // SDK instance; it needs a live activity on the main thread.
        @JvmStatic
        fun showCouponDialog(context: Activity, sdkInstance: SdkInstance, message: String, couponCode: String) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
                .setPositiveButton(
                    "Copy Code",
                    CopyCouponClickListener(
                        context,
                        couponCode,
                        sdkInstance
                    )
                )
            builder.create().show()
        }

        // Shows a coupon dialog once, only when the launch extras name this SDK instance. Example:
        // "abc_DEBUG" is cut at the first "_DEBUG" to "abc" before comparing ids.
        @JvmStatic
        fun showCouponFromIntent(activity: Activity, sdkInstance: SdkInstance) {
            try {
                var instanceName: String? = null
                val launchExtras = activity.intent?.extras
                if (launchExtras != null) {
                    val moeAppId = launchExtras.getString("moe_app_id", null)
                    if (moeAppId != null) {
                        instanceName = if (!moeAppId.endsWith("_DEBUG")) {
                            moeAppId
                        } else {
                            moeAppId.substring(0, moeAppId.indexOf("_DEBUG"))
                        }
                    }
                }
                if (instanceName == null) {
                    return
                }
                // getExtras returns a copy, so extras below is a snapshot and the removeExtra
                // calls on the intent do not hide values from it.
                val intent = activity.intent ?: return
                val extras = intent.extras ?: return
                if (instanceName != sdkInstance.instanceMeta.instanceId) {
                    return
                }
                if (!extras.containsKey("gcm_show_dialog")) {
                    return
                }
                // The show flag is removed before the coupon checks, so a later call with the same
                // intent shows nothing, even if the coupon fields were missing this time.
                intent.removeExtra("gcm_show_dialog")
                if (!extras.containsKey("gcm_coupon_code")) {
                    return
                }
                val couponMessage = extras.getString("gcm_alert") ?: return
                val couponCode = extras.getString("gcm_coupon_code") ?: return
                intent.removeExtra("gcm_alert")
                intent.removeExtra("gcm_coupon_code")
                showCouponDialog(activity, sdkInstance, couponMessage, couponCode)
            } catch (e: Exception) {
                sdkInstance.logger.print(1, e, message = LogMessageLambda.couponDialogError)
            }
        }

        // Copies the app's name, label and package into the payment model and adds the supplied
        // profitability flag.
        @JvmStatic
        fun UpiApp.toUpiAppData(isProfitable: Boolean): UpiAppData {
            return UpiAppData(
                appName,
                label,
                packageName,
                isProfitable
            )
        }

        // Records an automatic dismissal as a non-interactive event, with the reason under
        // "source"; addAttribute takes the value first and the name second.
        @JvmStatic
        fun trackInAppAutoDismiss(
            context: Context,
            sdkInstance: SdkInstance,
            inAppConfigMeta: InAppConfigMeta,
            dismissReason: String,
        ) {
            val properties = EventProperties()
            CampaignAttributes.addTo(
                properties,
                inAppConfigMeta.campaignId,
                inAppConfigMeta.campaignName,
                inAppConfigMeta.campaignContext
            )
            properties.addAttribute(dismissReason, "source")
            properties.isInteractive = false
            // Nothing is tracked when the registry has no instance for this id, and that case is
            // silent.
            SdkInstanceRegistry.getInstance(sdkInstance.instanceMeta.instanceId)?.run {
                taskHandler.execute(
                    SdkJob(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(this, context, "MOE_IN_APP_AUTO_DISMISS", properties, 0)
                    )
                )
            }
        }

        // Payload fields are cast directly, so a payload whose id, name or context has another
        // type throws ClassCastException.
        @JvmStatic
        fun trackInAppClicked(
            context: Context,
            sdkInstance: SdkInstance,
            data: CampaignPayload,
            widgetName: Any?,
        ) {
            val properties = EventProperties()
            CampaignAttributes.addTo(
                properties,
                data.campaignId as String,
                data.campaignName as String,
                data.campaignContext as CampaignContext
            )
            // widget_id is added only for a positive Int or a non-blank String; 0, "  " or a Long
            // leave it out.
            if (widgetName is Int && widgetName > 0 || widgetName is String && !widgetName.isBlank()) {
                properties.addAttribute(widgetName, "widget_id")
            }
            SdkInstanceRegistry.getInstance(sdkInstance.instanceMeta.instanceId)?.run {
                taskHandler.execute(
                    SdkJob(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(this, context, "MOE_IN_APP_CLICKED", properties, 0)
                    )
                )
            }
        }

        // Unlike the auto-dismiss and shown events, this leaves isInteractive at its default.
        @JvmStatic
        fun trackInAppDismissed(
            context: Context,
            sdkInstance: SdkInstance,
            data: CampaignPayload,
        ) {
            val properties = EventProperties()
            CampaignAttributes.addTo(
                properties,
                data.campaignId as String,
                data.campaignName as String,
                data.campaignContext as CampaignContext
            )
            SdkInstanceRegistry.getInstance(sdkInstance.instanceMeta.instanceId)?.run {
                taskHandler.execute(
                    SdkJob(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(this, context, "MOE_IN_APP_DISMISSED", properties, 0)
                    )
                )
            }
        }

        // Marked non-interactive since showing a campaign involves no user action.
        @JvmStatic
        fun trackInAppShown(
            context: Context,
            sdkInstance: SdkInstance,
            data: CampaignPayload,
        ) {
            val properties = EventProperties()
            CampaignAttributes.addTo(
                properties,
                data.campaignId as String,
                data.campaignName as String,
                data.campaignContext as CampaignContext
            )
            properties.isInteractive = false
            SdkInstanceRegistry.getInstance(sdkInstance.instanceMeta.instanceId)?.run {
                taskHandler.execute(
                    SdkJob(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(this, context, "MOE_IN_APP_SHOWN", properties, 0)
                    )
                )
            }
        }

        @Composable
        @JvmStatic
        fun PagerWithDismissDialog(
            maxAutoDismiss: Int,
            minAutoScrollRole: Int,
            onDismiss: () -> Unit,
            onBackPressed: Boolean,
            onPageSelected: (Int) -> Unit
        ) {
            // Both derived states are remembered without keys, so they keep the values captured on
            // first composition even if the parameters later change.
            val baseState = remember { derivedStateOf(IntStateProvider(maxAutoDismiss, 2)) }
            val pageState = remember {
                derivedStateOf(PageStateProvider(baseState, maxAutoDismiss, minAutoScrollRole, 2))
            }
            val scrollState = rememberDialogScrollState()
            OverlayContainer {
                DismissDialogContent(onDismiss, scrollState, onBackPressed, pageState, onPageSelected)
            }
        }

        @Composable
        @JvmStatic
        fun SearchGenreContent(
            genreData: MutableState<*>,
            recentSearchList: MutableState<*>,
            onEvent: (Any?) -> Unit
        ) {
            // The Surface provides the background and content colours the list draws on.
            Surface {
                SearchGenreList(genreData, onEvent, recentSearchList)
            }
        }

        @Composable
        @JvmStatic
        fun MixedDataItemCard(
            item: MixedDataItem,
            itemClick: (MixedDataItem) -> Unit,
            index: Int
        ) {
            // Keyed on index, callback and item, so a new click action is built only when one of
            // them changes.
            val onItemClick = remember(index, itemClick, item) {
                ItemClickAction(itemClick, item, index, 3)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clickable(onClick = onItemClick)
            ) {
                ImageContent(
                    data = item.imageInfo?.imageV3,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                // A null title renders as an empty string, drawn over the bottom-left of the
                // image.
                Text(
                    text = item.title ?: "",
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 14.dp, bottom = 14.dp),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.login_font_1))
                )

                // Sent when the card enters composition or its item changes
                LaunchedEffect(item) {
                    EventsManager.setEventName("item_viewed")
                        .addProperty(item.slug, "slug")
                        .addProperty(item.title, "type")
                        .addProperty("genre", "item_type")
                        .addProperty("search", "screen_name")
                        .addProperty("mood", "screen_type")
                        .send()
                }
            }
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun RecentSearches(
            recentSearchList: MutableState<*>,
            onEvent: (Any?) -> Unit
        ) {
            // Header row with a clear button above a wrapping chip area.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 4.dp)
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Recent Searches")
                    // Wraps onEvent in a click handler, rebuilt only when onEvent changes.
                    val onClear = remember(onEvent) { DeferredCallback(24, onEvent) }
                    IconButton(onClick = onClear) {
                        ClearSearchIcon()
                    }
                }
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    maxLines = 2
                ) {
                    RecentSearchChips(recentSearchList, onEvent)
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun ShowTopBar(
            scrollOffset: Float,
            showPageUiState: ShowPageUiState,
            showDetailsUiState: ShowDetailsUiState,
            onShowPageEvent: (Any?) -> Unit
        ) {
            // Recomputed only when the offset changes; any non-zero offset counts as scrolled away
            // from the top.
            val isAtTop = remember(scrollOffset) { scrollOffset == 0f }
            TopAppBar(
                title = { ShowTopBarTitle(isAtTop, showPageUiState, showDetailsUiState) },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = { ShowTopBarNavigation(onShowPageEvent) },
                actions = { ShowTopBarActions(showPageUiState, onShowPageEvent, showDetailsUiState) },
                windowInsets = WindowInsets.statusBars.only(WindowInsetsSides.Horizontal),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent
                )
            )
        }

        @JvmStatic
        fun createStyledText(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int,
        ): Paragraph {
            // Passes no placeholders and false for ellipsis, so text beyond maxLines is cut off
            // without an ellipsis.
            return Paragraph(
                text,
                style,
                constraints,
                density,
                fontFamilyResolver,
                spanStyles,
                emptyList(),
                maxLines,
                false
            )
        }

        /** True when this rectangle lies entirely inside [rect]. */
        @JvmStatic
        fun RectF.containsRect(rect: RectF): Boolean {
            // Edges are inclusive, so a rectangle equal to rect counts as contained; (1, 1, 5, 5)
            // inside (0, 0, 5, 5) is true.
            if (left >= rect.left
                && top >= rect.top
                && right <= rect.right
                && bottom <= rect.bottom
            ) {
                return true
            }

            return false
        }

        // Writes alternating runs of true and false from `from` and returns how many cells were
        // written. Example: from 3, runs [2, 1, 3], first true sets 3 and 4 true, 5 false, 6 to 8
        // true, and returns 6.
        @JvmStatic
        fun fillAlternatingRuns(
            dest: BooleanArray,
            from: Int,
            runs: IntArray,
            first: Boolean,
        ): Int {
            var i = from
            var cur = first

            runs.forEach { run ->
                repeat(run) { dest[i++] = cur }
                // The value flips after every run, including a zero-length one, which makes two
                // neighbouring runs share a colour; writing past dest throws
                // ArrayIndexOutOfBoundsException.
                cur = !cur
            }

            return i - from
        }
    }
}
