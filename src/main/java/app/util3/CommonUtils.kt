@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util3

import K.A0_2
import actions.StateAction
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ZIndexElement
import app.banner.ui.LoadingIndicatorRestart
import app.reels.payment.EventCallback
import app.ui.lambdas.BackPressAction
import app.ui.lambdas.EpisodeRestartLambda
import app.ui.lambdas.PlayingIndexEffect
import app.ui.lambdas.ReelsPageChangedEffect
import app.ui.lambdas.ReelsPageContent
import app.ui.lambdas.ReelsPageCount
import app.ui.lambdas.ReelsPageKey
import app.ui.lambdas.ReelsScreenRestart
import app.ui.lambdas.ReelsSingletons
import clicks.ClickAction
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvelio.aravali.bytes.ui.BytesViewHolder
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import com.melvelio.aravali.reels.model.Reel
import com.melvelio.aravali.showV2.ui.model.EpisodeItem
import com.melvelio.aravali.signup.ui.fragments.FragmentComposeUtils
import d0.I3_2
import androidx.compose.material3.Typography as K3
import d0.M3_2
import d0.h1_2
import d0.l2_2
import holders.RowViewHolder
import paywall.PaywallUi
import show.databinding.BytesItemBinding
import show.databinding.RowItemBinding
import theme.AppColors
import java.io.Serializable
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background

@JvmField
var cachedIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * The arguments are passed to ColorUtils.compositeColors in reverse order, second before first.
 */
fun combineInts(first: Int, second: Int): Int = androidx.core.graphics.ColorUtils.compositeColors(second, first)

fun layerViewColors(
    layout: BaseTransientBottomBar.SnackbarBaseLayout,
    backgroundAttr: Int,
    overlayAttr: Int,
    overlayAlpha: Float
): Int = layerColors(overlayAlpha, resolveViewColor(backgroundAttr, layout), resolveViewColor(overlayAttr, layout))

fun reportEvent(
    handler: B7.b,
    event: F7.q_2
) {
    B7.b.a(event, null)
}

fun wrapHost(host: E.H0_2): m1.c_2 = m1.c_2(host)

fun parseSerializableOrParcelableType(clazz: Class<*>, isArray: Boolean): androidx.navigation.NavType<*>? =
    if (Parcelable::class.java.isAssignableFrom(clazz)) {
        if (isArray) androidx.navigation.NavType.ParcelableArrayType(clazz as Class<Parcelable>) else androidx.navigation.NavType.ParcelableType(clazz)
    } else if (Enum::class.java.isAssignableFrom(clazz) && !isArray) {
        androidx.navigation.NavType.EnumType(clazz as Class<Enum<*>>)
    } else if (Serializable::class.java.isAssignableFrom(clazz)) {
        if (isArray) androidx.navigation.NavType.SerializableArrayType(clazz as Class<Serializable>) else androidx.navigation.NavType.SerializableType(clazz as Class<Serializable>)
    } else {
        null
    }

/**
 * This fills item info only for a node that carries the Selected entry and whose parent carries
 * SelectableGroup. Any other node leaves collectionInfo untouched.
 */
fun applyCollectionInfo(collectionInfo: androidx.core.view.accessibility.AccessibilityNodeInfoCompat, node: androidx.compose.ui.semantics.SemanticsNode) {
    if (node.config.props[androidx.compose.ui.semantics.SemanticsProperties.CollectionItemInfo] != null) {
        throw ClassCastException()
    }

    val parent = node.parent ?: return

    if (parent.config.props[androidx.compose.ui.semantics.SemanticsProperties.SelectableGroup] != null) {
        // Lazy collections with unknown counts provide their own item info
        val parentCollectionInfo = parent.config.props[androidx.compose.ui.semantics.SemanticsProperties.CollectionInfo] as androidx.compose.ui.semantics.CollectionInfo?
        if (parentCollectionInfo != null && (parentCollectionInfo.rowCount < 0 || parentCollectionInfo.columnCount < 0)) {
            return
        }
        if (!node.config.props.containsKey(androidx.compose.ui.semantics.SemanticsProperties.Selected)) {
            return
        }
        val selectableChildren = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
        val children = parent.replacedChildren
        // itemIndex counts qualifying siblings whose placeOrder is smaller than this node's. For
        // example, three such siblings ahead of it give index 3.
        var itemIndex = 0
        for (i in 0 until children.size) {
            val child = children[i] as androidx.compose.ui.semantics.SemanticsNode
            if (child.config.props.containsKey(androidx.compose.ui.semantics.SemanticsProperties.Selected)) {
                selectableChildren.add(child)
                if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                    itemIndex++
                }
            }
        }

        if (selectableChildren.isNotEmpty()) {
            // The same index goes into the column for a horizontal layout and into the row
            // otherwise. Row and column spans are always 1.
            val horizontal = selectableChildren.isWithinDistanceSpan()
            val rowIndex = if (horizontal) 0 else itemIndex
            val columnIndex = if (horizontal) itemIndex else 0
            // The entry can hold null, which reads as not selected. A non-Boolean value makes the
            // cast throw.
            val selected = node.config.props[androidx.compose.ui.semantics.SemanticsProperties.Selected] ?: false
            collectionInfo.setCollectionItemInfo(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, columnIndex, 1, false, selected as Boolean))
        }
    }
}

fun ArrayList<androidx.compose.ui.semantics.SemanticsNode>.isWithinDistanceSpan(): Boolean {
    // With fewer than two items there is no distance to compare, so they count as horizontal.
    if (size < 2) return true
    val distances: List<androidx.compose.ui.geometry.Offset> =
        if (this.size == 0 || this.size == 1) {
            emptyList()
        } else {
            val list = ArrayList<androidx.compose.ui.geometry.Offset>()
            var previousItem = this[0]
            for (i in 1..lastIndex) {
                val newItem = this[i]
                // Absolute distances between the centers of neighbouring items
                val x = abs(previousItem.boundsInRoot.center.x - newItem.boundsInRoot.center.x)
                val y = abs(previousItem.boundsInRoot.center.y - newItem.boundsInRoot.center.y)
                list.add(androidx.compose.ui.geometry.Offset(x, y))
                previousItem = newItem
            }
            list
        }
    val total = if (distances.size == 1) {
        distances.first()
    } else {
        distances.reduce { acc, vector -> acc + vector }
    }
    // This compares the y and x parts of the combined value, the same accessors used above for the
    // vertical and horizontal deltas. There is always at least one pair here, so reduce never sees
    // an empty list.
    return total.y < total.x
}

/**
 * Facebook's UserDataStore.setInternalUd, which the shrinker had inlined here: each value is
 * trimmed, normalised and hashed, at most five hashes are kept per key, and the store is written
 * on the SDK's executor; a failure is handed to the SDK's crash shield.
 */
fun appendUserData(ud: HashMap<String, String>) {
    com.facebook.appevents.UserDataStore.setInternalUd(ud)
}

@Throws(androidx.media3.common.ParserException::class)
fun skipToChunk(chunkId: Int, input: androidx.media3.extractor.ExtractorInput, scratch: androidx.media3.common.util.ParsableByteArray): Y6.s_2 {
    var chunkHeader = Y6.s_2.c(input, scratch)
    var id: Int
    while (true) {
        id = chunkHeader.a
        if (id == chunkId) {
            return chunkHeader
        }
        L.r_2.H(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
        val size = chunkHeader.b
        // Header plus body, padded to an even length
        var bytesToSkip = 8L + size
        if (size % 2L != 0L) {
            bytesToSkip = 9L + size
        }
        // input.skipFully takes an Int, so a skip that would overflow it stops the search with an error.
        if (bytesToSkip > Int.MAX_VALUE) {
            break
        }
        input.skipFully(bytesToSkip.toInt())
        chunkHeader = Y6.s_2.c(input, scratch)
    }
    throw androidx.media3.common.ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $id")
}

fun formatIso8601(timestamp: Long): String {
    // A new formatter is built per call, so no SimpleDateFormat, which is not thread-safe, is
    // shared. Locale.ROOT keeps the digits ASCII. For example, 0 gives "1970-01-01T00:00:00.000Z".
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(timestamp)
}

suspend fun <T, V> runWithCoroutineContext(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = Kn.x_2.c(context, countOrElement)
    try {
        // The finally runs as soon as the block returns or first suspends, so the value set by
        // Kn.x_2.c is restored before this frame hands back COROUTINE_SUSPENDED. Later resumption
        // goes through the In.J_2 wrapper with the same context.
        block.startCoroutineUninterceptedOrReturn(value, In.J_2(continuation, context))
    } finally {
        Kn.x_2.a(context, oldValue)
    }
}

fun LockedEpisodeItem(modifier: Modifier?, episodeItem: EpisodeItem, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1458800567)
    val restartModifier: Modifier?
    val dirty = if ((changed and 0x30) == 0) (if (composerImpl.changed(episodeItem)) 32 else 16) or changed else changed
    // Skipping is allowed only when episodeItem compared equal, bit 0 is clear and the composer
    // permits skipping.
    if ((dirty and 0x11) == 16 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = Modifier
        restartModifier = base.fillMaxWidth(1.0f).heightIn(min = Dp(60f)).padding(horizontal = Dp(20f))
        val centerVertically = Alignment.CenterVertically
        val startArrangement = Arrangement.Start
        val rowPolicy = K.w0_2.b(startArrangement, centerVertically, composerImpl, 48)
        val rowHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materializeModifier(base)
        val nodeFactory = Q0.i_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = Q0.i_2.g
        f0.r_2.b0(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = Q0.i_2.f
        f0.r_2.b0(composerImpl, rowLocals, setLocals)
        val setCompositeHash = Q0.i_2.j
        // The composite hash is written on first insertion or when the stored hash differs.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            A1.A_2.A(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        val setModifier = Q0.i_2.d
        f0.r_2.b0(composerImpl, rowModifier, setModifier)
        val rowScope = A0_2.a

        // Thumbnail with lock overlay
        val thumbnailPolicy = K.o_2.e(Alignment.TopStart, false)
        val thumbnailHash = composerImpl.compoundKeyHash
        val thumbnailLocals = composerImpl.currentCompositionLocalMap
        val thumbnailModifier = composerImpl.materializeModifier(base)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, thumbnailPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, thumbnailLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != thumbnailHash) {
            A1.A_2.A(thumbnailHash, composerImpl, thumbnailHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, thumbnailModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b.a
        val imageModifier = (
            base.width(Dp(74f)).clip(RoundedCornerShape(Dp(10f)))
        ).alpha(0.7f)
        V4.a_2.c(fi.g_2.P(2131232038, composerImpl, 54), "Episode thumbnail", imageModifier, androidx.compose.ui.layout.ContentScale.FillBounds, null, composerImpl, 24624, 104)
        val lockSizeModifier = base.width(Dp(28f))
        val center = Alignment.Center
        val lockModifier = with(boxScope) { lockSizeModifier.align(center) }
        val lockIcon = fi.g_2.P(2131231912, composerImpl, 54)
        val iconTint = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        h1_2.b(lockIcon, "Locked Episode", lockModifier, iconTint, composerImpl, 3120, 0)
        composerImpl.endNode()
        val spacing = 16f
        K.d_2.b(composerImpl, base.size(Dp(spacing)))

        // Title and schedule column
        val columnModifier = F.w_2.B(base)
        val columnPolicy = K.v_2.a(Arrangement.SpaceEvenly, Alignment.Start, composerImpl, 6)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val materializedColumn = composerImpl.materializeModifier(columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            A1.A_2.A(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materializedColumn, setModifier)
        val title = episodeItem.cuPart.title
        // A missing title shows as an empty string.
        val titleText = title ?: ""
        val typography = M3_2.a
        val titleStyle = (composerImpl.consume(typography) as K3).labelMedium
        val textColor = androidx.compose.ui.graphics.Color.White.value.toLong()
        I3_2.b(
            titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Z0.P_2.a(titleStyle, androidx.compose.ui.graphics.Color(textColor.toULong()).copy(alpha = 0.7f).value.toLong(), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214),
            composerImpl, 0, 0, 65534
        )
        val smallSpacing = 5f
        K.d_2.b(composerImpl, base.height(Dp(smallSpacing)))

        // Schedule row
        val schedulePolicy = K.w0_2.b(startArrangement, centerVertically, composerImpl, 48)
        val scheduleHash = composerImpl.compoundKeyHash
        val scheduleLocals = composerImpl.currentCompositionLocalMap
        val scheduleModifier = composerImpl.materializeModifier(base)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, schedulePolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, scheduleLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != scheduleHash) {
            A1.A_2.A(scheduleHash, composerImpl, scheduleHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, scheduleModifier, setModifier)
        val timeIconModifier = with(rowScope) { base.width(Dp(spacing)).alignByBaseline() }.alpha(0.7f)
        h1_2.b(fi.g_2.P(2131232232, composerImpl, 54), "Time icon", timeIconModifier, iconTint, composerImpl, 3120, 0)
        K.d_2.b(composerImpl, base.size(Dp(4f)))
        I3_2.b(
            fi.b.Q(episodeItem.scheduleDate.message, arrayOf<Any?>(episodeItem.scheduleDate.argument), composerImpl),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Z0.P_2.a(
                (composerImpl.consume(typography) as K3).labelSmall, androidx.compose.ui.graphics.Color(textColor.toULong()).copy(alpha = 0.7f).value.toLong(), 0L, null, null, null, 0L, null, 0, 0L,
                null, null, 16777214
            ),
            composerImpl, 0, 0, 65534
        )
        composerImpl.endNode()
        K.d_2.b(composerImpl, base.height(Dp(smallSpacing)))

        // Gradient badge
        val edgeColor = AppColors.gradientEdgeColor
        val startColor = androidx.compose.ui.graphics.Color(edgeColor.value)
        val middleColor = androidx.compose.ui.graphics.Color(4285937660L).value.toLong()
        val badgeBackground = base.background(
            androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(startColor, androidx.compose.ui.graphics.Color(middleColor.toULong()), androidx.compose.ui.graphics.Color(edgeColor.value)))
        )
        val badgePolicy = K.o_2.e(center, false)
        val badgeHash = composerImpl.compoundKeyHash
        val badgeLocals = composerImpl.currentCompositionLocalMap
        val badgeModifier = composerImpl.materializeModifier(badgeBackground)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, badgePolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, badgeLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
            A1.A_2.A(badgeHash, composerImpl, badgeHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, badgeModifier, setModifier)
        val badgeTextModifier = base.padding(Dp(12f), Dp(2f))
        I3_2.b(
            fi.b.R(composerImpl, 2132017384), badgeTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null,
            Z0.P_2.a((composerImpl.consume(typography) as K3).labelSmall, textColor, 0L, FontWeight.Bold, null, null, 0L, null, 0, 0L, null, null, 16777210),
            composerImpl, 0, 0, 65532
        )
        FragmentComposeUtils.endNodes(composerImpl, true, true, true)
    }
    // The restart lambda re-invokes this composable with the same arguments when its scope is
    // invalidated.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EpisodeRestartLambda(restartModifier, episodeItem, changed, 19))
    }
}

fun combineAll(vararg values: androidx.compose.ui.text.font.Font): androidx.compose.ui.text.font.FontFamily {
    return androidx.compose.ui.text.font.FontFamily(values.asList())
}

fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1729617684)
    // The 6 bits track modifier, where 4 means changed and 2 means unchanged.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val boxPolicy = K.o_2.e(Alignment.Center, false)
        val compositeHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materializeModifier(modifier)
        val nodeFactory = Q0.i_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, boxPolicy, Q0.i_2.g)
        f0.r_2.b0(composerImpl, locals, Q0.i_2.f)
        val setCompositeHash = Q0.i_2.j
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeHash) {
            A1.A_2.A(compositeHash, composerImpl, compositeHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materialized, Q0.i_2.d)
        l2_2.b(null, AppColors.progressColor.value.toLong(), 0.0f, 0L, 0, composerImpl, 48, 29)
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LoadingIndicatorRestart(modifier, changed, 0))
    }
}

fun ReelsScreen(
    modifier: Modifier,
    reelsItems: List<Reel>,
    playbackState: PlaybackState,
    isPaymentInProgress: MutableState<*>,
    showPaywall: MutableState<*>,
    coinsPackFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
    downloadStatusFlow: kotlinx.coroutines.flow.Flow<*>,
    episodesPagingFlow: kotlinx.coroutines.flow.StateFlow<*>,
    isReverseOrderFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
    onEvent: EventCallback,
    onCommentsEvent: EventCallback,
    onEpisodeQueueEvent: EventCallback,
    onScrollUp: Function0<*>,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-412723041)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(reelsItems)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(playbackState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(isPaymentInProgress)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(showPaywall)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(coinsPackFlow)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(downloadStatusFlow)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(episodesPagingFlow)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(isReverseOrderFlow)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changedInstance(onCommentsEvent)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onEpisodeQueueEvent)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onScrollUp)) 256 else 128)
    }
    // The body is skipped only when bit 0 is clear and the low bit of every three-bit argument
    // slot is set, which the "same" codes 2, 16, 128 … do. 0x12492493 selects bit 0 plus those low
    // bits, and 306783378 is 0x12492492, the same bits with bit 0 clear. 0x93 against 146 does the
    // same for the three slots of changed1.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(474774445)
        // The page-count lambda is rebuilt only when the item list changes.
        val itemsChanged = composerImpl.changedInstance(reelsItems)
        var pageCountValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (itemsChanged || pageCountValue === empty) {
            pageCountValue = ReelsPageCount(reelsItems, 0)
            composerImpl.updateRememberedValue(pageCountValue)
        }
        val pageCount = pageCountValue as Function0<*>
        composerImpl.endReplaceGroup()
        val pagerState = P.M_2.b(0, pageCount, composerImpl, 0, 3)
        composerImpl.startReplaceGroup(474776123)
        var initialLoadValue = composerImpl.rememberedValue()
        if (initialLoadValue === empty) {
            initialLoadValue = mutableStateOf(true, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(initialLoadValue)
        }
        val initialLoadState = initialLoadValue as MutableState<Boolean>
        composerImpl.endReplaceGroup()
        val scopeValue = composerImpl.rememberedValue()
        (if (scopeValue === empty) {
            FragmentComposeUtils.rememberScopeHolder(f0.r_2.D(EmptyCoroutineContext, composerImpl), composerImpl)
        } else {
            scopeValue
        }) as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
        val currentPage = pagerState.currentPage
        composerImpl.startReplaceGroup(474780412)
        // The masked value 536870912 means onEvent's slot reads "changed", so a new callback
        // rebuilds the page-change effect just as new items or a new pager state do.
        val pageEffectChanged = composerImpl.changedInstance(reelsItems) or composerImpl.changed(pagerState) or
            ((dirty and 0x70000000) == 536870912)
        var pageEffectValue = composerImpl.rememberedValue()
        if (pageEffectChanged || pageEffectValue === empty) {
            pageEffectValue = ReelsPageChangedEffect(reelsItems, pagerState, onEvent, null)
            composerImpl.updateRememberedValue(pageEffectValue)
        }
        val pageEffect = pageEffectValue as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        // The effect is keyed on the current page, so it restarts on every page change and keeps
        // running while the page stays the same.
        f0.r_2.f(composerImpl, currentPage, pageEffect)
        composerImpl.startReplaceGroup(474787861)
        if (showPaywall.value as Boolean) {
            composerImpl.startReplaceGroup(474793931)
            // 16384 is showPaywall's "changed" code. The dismiss action is rebuilt only when a
            // different state holder is passed in.
            val dismissChanged = (dirty and 0xe000) == 16384
            var dismissValue = composerImpl.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = StateAction(showPaywall, 14)
                composerImpl.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as Function0<*>
            composerImpl.endReplaceGroup()
            PaywallUi.PaywallSheet(
                coinsPackFlow, isPaymentInProgress, onEvent, onDismiss, composerImpl,
                ((dirty shr 15) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 21) and 0x380)
            )
        }
        composerImpl.endReplaceGroup()
        val backDispatcherOwner = h.d_2.a(composerImpl)
        val playingIndex = playbackState.playingIndex
        composerImpl.startReplaceGroup(474800079)
        // The value 256 means playbackState's slot reads "changed". The effect below is keyed on
        // playingIndex, so it restarts only when that index moves.
        val playingEffectChanged = ((dirty and 0x380) == 256) or composerImpl.changed(pagerState)
        var playingEffectValue = composerImpl.rememberedValue()
        if (playingEffectChanged || playingEffectValue === empty) {
            playingEffectValue = PlayingIndexEffect(playbackState, pagerState, null)
            composerImpl.updateRememberedValue(playingEffectValue)
        }
        val playingEffect = playingEffectValue as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        // This can scroll the pager to the playing index, so it runs after the page-change effect
        // above has been registered.
        f0.r_2.f(composerImpl, playingIndex, playingEffect)

        // Root box
        val rootPolicy = K.o_2.e(Alignment.TopStart, false)
        val rootHash = composerImpl.compoundKeyHash
        val rootLocals = composerImpl.currentCompositionLocalMap
        val rootModifier = composerImpl.materializeModifier(modifier)
        val nodeFactory = Q0.i_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = Q0.i_2.g
        f0.r_2.b0(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = Q0.i_2.f
        f0.r_2.b0(composerImpl, rootLocals, setLocals)
        val setCompositeHash = Q0.i_2.j
        if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
            A1.A_2.A(rootHash, composerImpl, rootHash, setCompositeHash)
        }
        val setModifier = Q0.i_2.d
        f0.r_2.b0(composerImpl, rootModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b.a
        val base = Modifier

        // Top bar
        val fullWidth = base.fillMaxWidth(1.0f)
        val barHeight = 64f
        val barSized = fullWidth.height(Dp(barHeight))
        val cornerRadius = 10f
        val barModifier = with(boxScope) {
            barSized.clip(RoundedCornerShape(topStart = Dp(cornerRadius), topEnd = Dp(cornerRadius))).then(ZIndexElement()).align(
            Alignment.TopCenter
        ) }
        composerImpl.startReplaceGroup(1909733276)
        var barClickValue = composerImpl.rememberedValue()
        // The bar's click action has no keys, so it is created once and kept for the life of this
        // call site.
        if (barClickValue === empty) {
            barClickValue = ClickAction(8)
            composerImpl.updateRememberedValue(barClickValue)
        }
        val onBarClick = barClickValue as Function0<*>
        composerImpl.endReplaceGroup()
        val clickableBar = barModifier.clickable(onClick = onBarClick as () -> Unit)
        val centerVertically = Alignment.CenterVertically
        val barPolicy = K.w0_2.b(Arrangement.Start, centerVertically, composerImpl, 48)
        val barHash = composerImpl.compoundKeyHash
        val barLocals = composerImpl.currentCompositionLocalMap
        val materializedBar = composerImpl.materializeModifier(clickableBar)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, barPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, barLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != barHash) {
            A1.A_2.A(barHash, composerImpl, barHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materializedBar, setModifier)
        val backButtonShape = base.width(Dp(barHeight)).clip(CircleShape)
        composerImpl.startReplaceGroup(-1744311924)
        // The back action is rebuilt whenever the dispatcher owner changes.
        val ownerChanged = composerImpl.changedInstance(backDispatcherOwner)
        var backClickValue = composerImpl.rememberedValue()
        if (ownerChanged || backClickValue === empty) {
            backClickValue = BackPressAction(backDispatcherOwner, 0)
            composerImpl.updateRememberedValue(backClickValue)
        }
        val onBackClick = backClickValue as Function0<*>
        composerImpl.endReplaceGroup()
        val backButtonModifier = backButtonShape.clickable(onClick = onBackClick as () -> Unit)
        val backPolicy = K.o_2.e(Alignment.Center, false)
        val backHash = composerImpl.compoundKeyHash
        val backLocals = composerImpl.currentCompositionLocalMap
        val materializedBack = composerImpl.materializeModifier(backButtonModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        f0.r_2.b0(composerImpl, backPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, backLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != backHash) {
            A1.A_2.A(backHash, composerImpl, backHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materializedBack, setModifier)
        h1_2.b(fi.g_2.P(2131231713, composerImpl, 54), fi.b.R(composerImpl, 2132017272), null, androidx.compose.ui.graphics.Color.White.value.toLong(), composerImpl, 3072, 4)
        composerImpl.endNode()
        U7.p_2.c(
            if (reelsItems.size > pagerState.currentPage) reelsItems[pagerState.currentPage].title else "",
            null, null, null, "", null, ReelsSingletons.titleBarContent, composerImpl, 1597440, 46
        )
        composerImpl.endNode()

        // An empty list shows only the loading indicator, and the pager appears once items arrive.
        if (reelsItems.isEmpty()) {
            composerImpl.startReplaceGroup(-926718890)
            LoadingIndicator(
                Modifier.fillMaxSize().clip(RoundedCornerShape(Dp(cornerRadius))),
                composerImpl,
                0
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-926437720)
            composerImpl.startReplaceGroup(1909777086)
            val keyItemsChanged = composerImpl.changedInstance(reelsItems)
            var pageKeyValue = composerImpl.rememberedValue()
            if (keyItemsChanged || pageKeyValue === empty) {
                // Page keys come from the items, so pages keep their state when the list is
                // rebuilt.
                pageKeyValue = ReelsPageKey(reelsItems, 0)
                composerImpl.updateRememberedValue(pageKeyValue)
            }
            val pageKey = pageKeyValue as Function1<*, *>
            composerImpl.endReplaceGroup()
            com.bumptech.glide.c_2.l(
                pagerState, null, null, null, 2, 0.0f, null, null, false, false, pageKey, null, null,
                n0.b.d(
                    108404057,
                    ReelsPageContent(
                        reelsItems, onScrollUp, isPaymentInProgress, coinsPackFlow, onEvent, playbackState,
                        downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onCommentsEvent, onEpisodeQueueEvent
                    ),
                    composerImpl
                ),
                composerImpl, 24576, 3072, 7150
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ReelsScreenRestart(
            modifier, reelsItems, playbackState, isPaymentInProgress, showPaywall, coinsPackFlow,
            downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onEvent, onCommentsEvent,
            onEpisodeQueueEvent, onScrollUp, changed, changed1
        ))
    }
}

fun buildViewDetails(rootView: View, view: View?): F7.r_2 {
    var tabLayoutView: View? = null
    var tabDescription: String? = null
    // The description is tried in this order: r7.a_2.c, then s7.a_2.a, then the click listener's
    // mMethodName by reflection, then tab details. "-" remains when none of them applies.
    val activity = if (view != null) r7.a_2.b(view) else null
    val activityName: String = activity?.javaClass?.simpleName ?: ""
    val rect = Rect()
    // The rect is the visible area of the given view, or of rootView when no view is given.
    if (view != null) {
        view.getGlobalVisibleRect(rect)
    } else {
        rootView.getGlobalVisibleRect(rect)
    }
    var description: String? = if (view != null) r7.a_2.c(view) else null
    if (description == null) {
        description = "-"
        if (view != null) {
            var resolved: String? = s7.a_2.a(view)
            if (resolved == null) {
                resolved = if (view.hasOnClickListeners()) {
                    try {
                        var listenerInfoField = s7.a_2.a
                        // Reflected fields are cached in s7.a_2 statics after the first lookup and
                        // reused for later views.
                        if (listenerInfoField == null) {
                            listenerInfoField = U7.h_2.i(view.javaClass, "mListenerInfo")
                            s7.a_2.a = listenerInfoField
                        }
                        val listenerInfo = l8.j0_2.q(view, listenerInfoField)
                        if (listenerInfo != null) {
                            var clickListenerField = s7.a_2.b
                            if (clickListenerField == null) {
                                clickListenerField = U7.h_2.i(listenerInfo.javaClass, "mOnClickListener")
                                s7.a_2.b = clickListenerField
                            }
                            val clickListener = l8.j0_2.q(listenerInfo, clickListenerField)
                            if (clickListener != null) {
                                var methodNameField = s7.a_2.c
                                if (methodNameField == null) {
                                    methodNameField = U7.h_2.i(clickListener.javaClass, "mMethodName")
                                    s7.a_2.c = methodNameField
                                }
                                l8.j0_2.q(clickListener, methodNameField) as String?
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: NoSuchFieldException) {
                        null
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                if (resolved == null) {
                    if (view.javaClass == s7.a_2.d) {
                        var tab: TabLayout.Tab? = null
                        try {
                            var tabField = s7.a_2.e
                            if (tabField == null) {
                                tabField = U7.h_2.i(view.javaClass, "tab")
                                s7.a_2.e = tabField
                            }
                            tab = l8.j0_2.q(view, tabField) as TabLayout.Tab?
                        } catch (e: NoSuchFieldException) {
                        }
                        val parentView = view.parent as? View
                        if (parentView != null && parentView is TabLayout) {
                            tabLayoutView = parentView
                        }
                        val tabLayoutName = tabLayoutView?.let { s7.a_2.a(it) } ?: "TabLayout"
                        // This produces, for example, "TabLayout position=[2] tag=[-]". The tag is
                        // always "-", and position is "-" when the tab field could not be read.
                        tabDescription = String.format(
                            "%s position=[%s] tag=[%s]",
                            tabLayoutName,
                            if (tab != null) tab.position else "-",
                            "-"
                        )
                    }
                    if (tabDescription != null) {
                        description = tabDescription
                    }
                } else {
                    description = resolved
                }
            } else {
                description = resolved
            }
        }
    }
    val targetClassName = (view ?: rootView).javaClass.simpleName
    return F7.r_2(activityName, rect, description, targetClassName)
}

fun decodeScaledBitmap(width: Int, height: Int, filePath: String): Bitmap {
    val options = BitmapFactory.Options()
    // This first pass reads only the dimensions and allocates no pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    val outHeight = options.outHeight
    val outWidth = options.outWidth
    var sampleSize = 1
    // The sample size stays a power of two, and it doubles only while both halves still exceed the
    // target. For example, a 4000x3000 file with a 1000x750 target gives halves 2000x1500. That
    // yields sample 2 and a 2000x1500 decode, which is then scaled to 1000x750 exactly.
    if (outHeight > height || outWidth > width) {
        val halfHeight = outHeight / 2
        val halfWidth = outWidth / 2
        while (halfHeight / sampleSize > height && halfWidth / sampleSize > width) {
            sampleSize *= 2
        }
    }
    options.inSampleSize = sampleSize
    options.inJustDecodeBounds = false
    // RGB_565 uses 2 bytes per pixel and drops alpha.
    options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inDither = true
    // An undecodable file makes decodeFile return null, which fails this non-null declaration.
    var bitmap: Bitmap = BitmapFactory.decodeFile(filePath, options)
    j7.d_2.d(64L, "BitmapLoader", Me.c_2(width, height, bitmap))
    // The result is always exactly width x height. The larger intermediate is recycled once the
    // scaled copy exists.
    if (bitmap.width != width || bitmap.height != height) {
        val scaled: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        bitmap.recycle()
        bitmap = scaled
    }
    return bitmap
}

fun isWavFile(input: androidx.media3.extractor.ExtractorInput): Boolean {
    val scratch = androidx.media3.common.util.ParsableByteArray(8)
    val riffId = Y6.s_2.c(input, scratch).a
    // "RIFF" or "RF64"
    if (riffId != 1380533830 && riffId != 1380333108) {
        return false
    }
    // The scratch buffer is reset to offset 0 so the next four bytes are read as the form type.
    input.peekFully(scratch.data, 0, 4, false)
    scratch.setPosition(0)
    val formType = scratch.readInt()
    // "WAVE"
    if (formType != 1463899717) {
        androidx.media3.common.util.Log.e("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}

/**
 * This scales the existing alpha rather than replacing it, with integer division. For example,
 * alpha 128 with 128 gives 128 * 128 / 255 = 64.
 */
fun compositeWithAlpha(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

fun navTypeFromArgType(type: String?, packageName: String?): androidx.navigation.NavType<*> {
    if ("integer" == type) return androidx.navigation.NavType.IntType
    if ("integer[]" == type) return androidx.navigation.NavType.IntArrayType
    if ("List<Int>" == type) return p4.X_2.e
    if ("long" == type) return androidx.navigation.NavType.LongType
    if ("long[]" == type) return androidx.navigation.NavType.LongArrayType
    if ("List<Long>" == type) return p4.X_2.h
    if ("boolean" == type) return androidx.navigation.NavType.BoolType
    if ("boolean[]" == type) return androidx.navigation.NavType.BoolArrayType
    if ("List<Boolean>" == type) return p4.X_2.n
    val stringType = androidx.navigation.NavType.StringType
    if ("string" == type) return stringType
    if ("string[]" == type) return androidx.navigation.NavType.StringArrayType
    if ("List<String>" == type) return p4.X_2.q
    if ("float" == type) return androidx.navigation.NavType.FloatType
    if ("float[]" == type) return androidx.navigation.NavType.FloatArrayType
    if ("List<Float>" == type) return p4.X_2.k
    if ("reference" == type) return androidx.navigation.NavType.ReferenceType
    // A null or empty type falls through to the string type.
    if (type != null && type.length != 0) {
        try {
            // A leading "." makes the name relative to packageName. For example, ".model.Item[]"
            // with package "com.x" loads com.x.model.Item as an array type.
            var className = if (type.startsWith(".") && packageName != null) packageName + type else type
            val isArray = type.endsWith("[]")
            if (isArray) {
                className = className.substring(0, className.length - 2)
            }
            val clazz = Class.forName(className)
            return parseSerializableOrParcelableType(clazz, isArray)
                ?: throw IllegalArgumentException("$className is not Serializable or Parcelable.")
        } catch (e: ClassNotFoundException) {
            // An unknown class surfaces as a RuntimeException. A class that is neither Parcelable,
            // Enum nor Serializable surfaces as IllegalArgumentException.
            throw RuntimeException(e)
        }
    }
    return stringType
}

fun generateCodeChallenge(codeVerifier: String, codeChallengeMethod: com.facebook.login.CodeChallengeMethod): String {
    if (!isValidCodeVerifier(codeVerifier)) {
        throw com.facebook.FacebookException("Invalid Code Verifier.")
    }
    // With PLAIN the challenge is the verifier itself.
    if (codeChallengeMethod == com.facebook.login.CodeChallengeMethod.PLAIN) {
        return codeVerifier
    }
    try {
        // A SHA-256 digest is 32 bytes, which encodes to 43 URL-safe Base64 characters without
        // padding or line breaks.
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (e: Exception) {
        throw com.facebook.FacebookException(e as Throwable)
    }
}

fun createSmsRetrieverClient(context: Context): SmsRetrieverClient = SmsRetriever.getClient(context)

fun resolveViewColor(attr: Int, view: View): Int {
    val context = view.context
    val value = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    // A non-zero resource id is resolved through the context, and otherwise the attribute's raw
    // data is the color.
    return if (resourceId != 0) androidx.core.content.ContextCompat.getColor(context, resourceId) else value.data
}

fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
    val color = resolveColorOrNull(context, attr)
    return color ?: defaultColor
}

fun resolveContextColor(context: Context, componentName: String, attr: Int): Int {
    val value = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, componentName)
    val resourceId = value.resourceId
    return if (resourceId != 0) androidx.core.content.ContextCompat.getColor(context, resourceId) else value.data
}

/**
 * A missing attribute gives 0.
 */
fun resolveLayoutColor(layout: TextInputLayout, attr: Int): Int = resolveColorOrDefault(layout.context, attr, 0)

fun resolveColorOrNull(context: Context, attr: Int): Int? {
    val value = com.google.android.material.resources.MaterialAttributes.resolve(context, attr)
    val color: Int?
    if (value != null) {
        val resourceId = value.resourceId
        color = if (resourceId != 0) androidx.core.content.ContextCompat.getColor(context, resourceId) else value.data
    } else {
        color = null
    }
    return color
}

fun resolveColorStateList(context: Context, attr: Int): ColorStateList? {
    val value = com.google.android.material.resources.MaterialAttributes.resolve(context, attr) ?: return null
    val resourceId = value.resourceId
    if (resourceId != 0) {
        return androidx.core.content.ContextCompat.getColorStateList(context, resourceId)
    }
    val data = value.data
    // A data value of 0 is treated as absent, so fully transparent black yields null rather than a
    // list.
    if (data != 0) {
        return ColorStateList.valueOf(data)
    }
    return null
}

fun getOrNull(config: androidx.compose.ui.semantics.SemanticsConfiguration, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? = config.props[key]

/**
 * This folds the high 32 bits into the low ones before truncating. For example, 0x1_0000_0001
 * gives 0x1_0000_0000, which truncates to 0.
 */
fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

fun createBytesViewHolder(parent: ViewGroup): BytesViewHolder {
    val binding = BytesItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    val root: View = binding.d
    return BytesViewHolder(0, root)
}

fun createRowViewHolder(parent: ViewGroup): RowViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558805, parent, false) as RowItemBinding
    return RowViewHolder(binding)
}

/**
 * 0 is never light, whatever ColorUtils.calculateLuminance returns for it.
 */
fun isLightColor(color: Int): Boolean = color != 0 && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5

/**
 * This is true only when both components of every corner equal the first component of the top-left
 * corner.
 */
fun isSimpleRoundRect(rect: androidx.compose.ui.geometry.RoundRect): Boolean {
    val topLeft = rect.topLeftCornerRadius
    if (topLeft.x == topLeft.y) {
        val topRight = rect.topRightCornerRadius
        if (topLeft.x == topRight.x && topLeft.x == topRight.y) {
            val bottomRight = rect.bottomRightCornerRadius
            if (topLeft.x == bottomRight.x && topLeft.x == bottomRight.y) {
                val bottomLeft = rect.bottomLeftCornerRadius
                if (topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y) {
                    return true
                }
            }
        }
    }
    return false
}

fun isValidCodeVerifier(codeVerifier: String?): Boolean {
    // The verifier must be 43 to 128 characters long and use only letters, digits and "-._~". For
    // example, 42 characters are rejected.
    if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
        return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
    }
    return false
}

/**
 * overlayAlpha scales the overlay's own alpha, rounded. For example, 255 * 0.5 = 127.5 becomes
 * 128. The result is then combined with the background.
 */
fun layerColors(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int =
    androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)
