@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package belvifen

import androidx.compose.foundation.gestures.Orientation
import K.A0_2
import K.w0_2
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState as O_2
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior as P_2
import androidx.compose.ui.node.SemanticsModifierNode as x0_2
import androidx.media3.common.MediaItem as J_2
import androidx.media3.common.MediaMetadata.Builder as L_2
import androidx.media3.common.MediaMetadata as M_2
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.pager.pagerSemantics
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.work.WorkRequest as v_2
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.coins.ui.fragments.ShowNavigationArgs
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.reels.data.ReelTrailerData
import com.melvelio.aravali.signup.ui.fragments.ComposeGroupHelpers
import app.config.AppConfig
import d0.I3_2
import d0.q1_2
import databinding.ItemBinding
import app.dispatch.ActionDispatcher
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import grid.GridRestartLambda
import interop.ViewUpdateLambda
import app.nav.args.ActionCommonListFragmentToShowPage
import org.json.JSONArray
import players.PlayerDisposeLambda
import reels.ReelComposableSingletons
import reels.ReelLifecycleEffect
import reels.ReelOverlayContent
import reels.ReelPageSyncEffect
import reels.ReelPlaybackEffect
import reels.ReelPlayerListener
import reels.ReelShowClickLambda
import reels.ReelTrailerRestartLambda
import reels.ReelViewFactory
import restart.IndexedRestartLambda
import seeall.SeeAllListItem
import theme.AppColors
import viewholders.ItemViewHolder
import views.ViewActionLambda
import java.io.File
import java.util.Collections
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.foundation.border
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.scrollableArea
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween

/**
 * Base type for in-app widget entries. `viewType` is fixed at construction, and `src` and
 * `assetName` are null unless a subclass overrides them.
 */
abstract class ManageDownloadsEvent(@JvmField val viewType: Int) {

    abstract fun getId(): Int

    open val src: String?
        get() = null

    open val assetName: String?
        get() = null

    open fun enqueue(workRequest: v_2) {
        val requests = Collections.singletonList(workRequest)
        // Throws ClassCastException unless the concrete subclass is also a `WorkManagerImpl`.
        val workManager = this as androidx.work.impl.WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        androidx.work.impl.WorkContinuationImpl(workManager, requests).enqueue()
    }

    override fun toString(): String {
        return when (viewType) {
            // Only view type 21 gets the id-based form. Every other type uses the default object
            // string.
            21 -> "BelviFenBase(id=" + getId() + ")"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun resolveBoolean3(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
            var result = defaultValue
            val typedValue = resolve(context, attributeResId)
            // 18 is TypedValue.TYPE_INT_BOOLEAN
            if (typedValue != null && typedValue.type == 18) {
                result = typedValue.data != 0
            }
            return result
        }

        @JvmStatic
        fun resolveOrThrow(context: Context, componentName: String, attributeResId: Int): TypedValue {
            val typedValue = resolve(context, attributeResId)
            if (typedValue == null) {
                // `getResourceName` runs only on this failure path; an id unknown to the resources
                // throws NotFoundException instead of this message.
                val message = String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attributeResId)
                )
                throw IllegalArgumentException(message)
            }
            return typedValue
        }

        @JvmStatic
        fun resolve(context: Context, attributeResId: Int): TypedValue? {
            val typedValue = TypedValue()
            // References are followed (third argument true), so an attribute pointing at another
            // attribute resolves to its final value.
            if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
                return typedValue
            }
            return null
        }

        @JvmStatic
        fun <T> toJSONArray(iterable: Iterable<T>, transformation: (JSONArray, T) -> Unit): JSONArray {
            val array = JSONArray()
            for (item in iterable) {
                transformation(array, item)
            }
            return array
        }

        @JvmStatic
        fun spacedOffset(fallback: Float, start: Float, size: Float, count: Int): Float {
            // With `count` > 0 this returns the midpoint: start 10 and size 40 give 30. Otherwise
            // `fallback` is returned unchanged.
            if (count > 0) {
                return size / 2.0f + start
            }
            return fallback
        }

        @JvmStatic
        fun checkFile(target: k7.b, file: File, name: String): Boolean {
            return target.d(file, name, false)
        }

        @JvmStatic
        fun PlaceholderSection(composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(530734166)
            // The body is skipped only when the caller passes `changed` as 0 and
            // `composerImpl.skipping` is true.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = Modifier
                val sectionModifier = companion.height(Dp(80f))
                val cornerRadius = 10f
                val paddedModifier = sectionModifier.padding(Dp(20f), Dp(cornerRadius))
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy: MeasurePolicy = w0_2.b(Arrangement.Start, verticalAlignment, composerImpl, 48)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowModifier = composerImpl.materializeModifier(paddedModifier)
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
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    A1.A_2.A(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                val setModifier = Q0.i_2.d
                f0.r_2.b0(composerImpl, rowModifier, setModifier)
                val imageModifier = companion.fillMaxHeight(1.0f).aspectRatio(1.0f, false).clip(RoundedCornerShape(Dp(cornerRadius)))
                val placeholderColor = AppColors.placeholder.value.toLong()
                K.o_2.a(imageModifier.background(Color(placeholderColor.toULong()), RectangleShape), composerImpl, 0)
                val lineHeight = 16f
                K.d_2.b(composerImpl, companion.size(Dp(lineHeight)))
                val fillMaxSize: Modifier = Modifier.fillMaxSize()
                val columnPolicy = K.v_2.a(Arrangement.SpaceEvenly, Alignment.Start, composerImpl, 6)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materializeModifier(fillMaxSize)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    A1.A_2.A(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, columnModifier, setModifier)
                // Two placeholder text lines, each 16 high and using the same color and corner
                // radius as the image, with 5 of spacing between them.
                q1_2.h(companion.clip(RoundedCornerShape(Dp(cornerRadius))), lineHeight, placeholderColor, composerImpl, 432, 0)
                K.d_2.b(composerImpl, companion.height(Dp(5f)))
                q1_2.h(companion.clip(RoundedCornerShape(Dp(cornerRadius))), lineHeight, placeholderColor, composerImpl, 432, 0)
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps `changed`, so the skip check above sees the same value
                // when run again.
                scope.updateScope(IndexedRestartLambda(changed, 4))
            }
        }

        @JvmStatic
        fun HorizontalGrid(
            modifier: Modifier,
            itemsPerColumn: Int,
            items: List<*>,
            horizontalArrangement: Arrangement.HorizontalOrVertical,
            verticalArrangement: Arrangement.HorizontalOrVertical,
            contentPadding: PaddingValues,
            itemContent: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1294644988)
            var dirty: Int
            // Each parameter owns a slot in `changed`: 0x6 for `modifier`, 0x30 for
            // `itemsPerColumn`, and so on up to 0x180000. A slot is filled from the composer check
            // only when the caller left it zero, so a non-zero slot passed in by the caller is
            // kept as it is.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(itemsPerColumn)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(items)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(horizontalArrangement)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(itemContent)) 1048576 else 524288)
            }
            // The body is skipped only when every one of the seven parameter slots holds the
            // second of its two values (2, 16, 128, 1024, 8192, 65536, 524288), bit 0 of `dirty`
            // is clear, and `composerImpl.skipping` is true. For example 0x92492 passes the 0x92493
            // mask, but any slot holding 4, 32, 256 and so on forces the grid to be emitted again.
            if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Ceiling division. For example 7 items at 3 per column give (7 + 2) / 3 = 3
                // columns, the last holding one item. No items give 0 columns and an empty row. An
                // `itemsPerColumn` of 0 throws ArithmeticException here, so it must be positive.
                val columnCount = (items.size + itemsPerColumn - 1) / itemsPerColumn
                val gridModifier = W7.e_2.C(modifier, W7.e_2.P(composerImpl)).padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding())
                val rowPolicy: MeasurePolicy = w0_2.b(horizontalArrangement, Alignment.Top, composerImpl, (((dirty shr 6) and 0x70) shr 3) and 0xe)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowModifier = composerImpl.materializeModifier(gridModifier)
                val constructor = Q0.i_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, rowPolicy, Q0.i_2.g)
                f0.r_2.b0(composerImpl, rowLocals, Q0.i_2.f)
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    A1.A_2.A(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, rowModifier, Q0.i_2.d)
                composerImpl.startReplaceGroup(1182011694)
                for (column in 0 until columnCount) {
                    var endModifier: Modifier = Modifier
                    val startModifier: Modifier
                    // Only the first and last columns receive the horizontal content padding
                    if (column == 0) {
                        startModifier = endModifier.padding(start = contentPadding.calculateStartPadding(androidx.compose.ui.unit.LayoutDirection.Ltr))
                    } else {
                        startModifier = endModifier
                    }
                    // When `columnCount` is 1 the single column takes both the start padding and
                    // the end padding. Padding is resolved with a fixed Ltr direction, so
                    // right-to-left layouts get the same sides.
                    if (column == columnCount - 1) {
                        endModifier = endModifier.padding(end = contentPadding.calculateStartPadding(androidx.compose.ui.unit.LayoutDirection.Ltr))
                    }
                    val paddedColumn = startModifier.then(endModifier)
                    val columnPolicy = K.v_2.a(verticalArrangement, Alignment.Start, composerImpl, (((dirty shr 9) and 0x70) shr 3) and 0xe)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materializeModifier(paddedColumn)
                    val columnConstructor = Q0.i_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(columnConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    f0.r_2.b0(composerImpl, columnPolicy, Q0.i_2.g)
                    f0.r_2.b0(composerImpl, columnLocals, Q0.i_2.f)
                    val setColumnKeyHash = Q0.i_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        A1.A_2.A(columnHash, composerImpl, columnHash, setColumnKeyHash)
                    }
                    f0.r_2.b0(composerImpl, columnModifier, Q0.i_2.d)
                    composerImpl.startReplaceGroup(-1464026073)
                    // Every column runs the full `itemsPerColumn` rows, so the open call at the
                    // head of each row is always paired with the `r(false)` below it, even when
                    // `itemIndex` is past the end and nothing is drawn.
                    for (row in 0 until itemsPerColumn) {
                        val itemIndex = column * itemsPerColumn + row
                        composerImpl.startReplaceGroup(-1464021906)
                        if (itemIndex < items.size) {
                            itemContent.invoke(items[itemIndex], composerImpl, (dirty shr 15) and 0x70)
                        }
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GridRestartLambda(
                    modifier, itemsPerColumn, items, horizontalArrangement, verticalArrangement, contentPadding, itemContent, changed
                ))
            }
        }

        @JvmStatic
        fun PagerLayout(
            modifier: Modifier,
            state: androidx.compose.foundation.pager.PagerState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            orientation: Orientation,
            flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior,
            userScrollEnabled: Boolean,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: androidx.compose.foundation.pager.PageSize,
            pageNestedScrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection,
            key: Function1<*, *>,
            horizontalAlignment: Alignment.Horizontal,
            verticalAlignment: Alignment.Vertical,
            snapPosition: androidx.compose.foundation.gestures.snapping.SnapPosition,
            pageContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(538371694)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(pageSize)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.changedInstance(pageNestedScrollConnection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(pageContent)) 131072 else 65536)
            }
            // The 0x12492493 mask covers the ten slots of `dirty`, and 0x12493 covers the six
            // slots of `dirty1`. The body is skipped only when all sixteen slots hold their second
            // value, both bit-0 flags are clear, and `composerImpl.skipping` is true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // This is checked before anything is remembered, so a negative count throws on
                // every pass that is not skipped.
                if (beyondViewportPageCount < 0) {
                    val message = (
                        "beyondViewportPageCount should be greater than or equal to 0, you selected " +
                        beyondViewportPageCount
                    )
                    throw IllegalArgumentException(message.toString())
                }
                val stateBits = dirty and 0x70
                val stateChanged = stateBits == 32
                var rememberedPageCount = composerImpl.rememberedValue()
                val empty: Any = Composer.Empty
                // `pageCount` further down is built the same way from `state` with 0 instead of 1.
                // Both are rebuilt only when the `state` slot reads 32 or nothing is stored yet.
                if (stateChanged || rememberedPageCount === empty) {
                    rememberedPageCount = { state.pageCount }
                    composerImpl.updateRememberedValue(rememberedPageCount)
                }
                val intervalPageCount = rememberedPageCount as Function0<*>
                val shifted = dirty shr 3
                val stateFlag = shifted and 0xe
                val dirty1Shifted = dirty1 shr 12
                // Moves the slots of `state`, `pageContent` and `key` into slots 0, 1 and 2 of
                // `providerFlags`. Only the `state` slot is tested bit-wise; content, key and page
                // count always go through the composer check.
                val providerFlags = stateFlag or (dirty1Shifted and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent: State<*> = f0.r_2.X(pageContent, composerImpl)
                val latestKey: State<*> = f0.r_2.X(key, composerImpl)
                // Rule used by every `...Invalid` check below: a slot value of 4 (or 32, 256 and
                // so on in higher slots) forces a rebuild, and a value of 2 never does. A slot of
                // 0, or one with its top bit set, is decided by calling the composer check on the
                // value itself.
                val providerInvalid = (((((providerFlags and 0xe) xor 6) > 4) && composerImpl.changed(state)) || (providerFlags and 6) == 4) or
                    composerImpl.changed(latestContent) or composerImpl.changed(latestKey) or composerImpl.changed(intervalPageCount)
                var rememberedProvider = composerImpl.rememberedValue()
                if (providerInvalid || rememberedProvider === empty) {
                    val stateClass: Class<*> = State::class.java
                    val policy = referentialEqualityPolicy()
                    val intervalContentState = derivedStateOf(policy, { androidx.compose.foundation.pager.PagerLayoutIntervalContent(latestContent.value as kotlin.jvm.functions.Function4<androidx.compose.foundation.pager.PagerScope, Int, Composer, Int, Unit>, latestKey.value as ((Int) -> Any)?, (intervalPageCount as () -> Int)()) })
                    val itemProviderState = derivedStateOf(policy, { androidx.compose.foundation.pager.PagerLazyLayoutItemProvider(state, intervalContentState.value, androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(state.nearestRange, intervalContentState.value)) })
                    rememberedProvider = kotlin.jvm.internal.PropertyReference0Impl(itemProviderState, stateClass, "value", "getValue()Ljava/lang/Object;", 0)
                    composerImpl.updateRememberedValue(rememberedProvider)
                }
                val itemProviderLambda = rememberedProvider as kotlin.reflect.KProperty0<*>
                val rememberedScope = composerImpl.rememberedValue()
                val coroutineScope: kotlinx.coroutines.CoroutineScope = ((if (rememberedScope === empty)
                    ComposeGroupHelpers.rememberScopeHolder(f0.r_2.D(kotlin.coroutines.EmptyCoroutineContext, composerImpl), composerImpl)
                else rememberedScope) as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
                var rememberedCount = composerImpl.rememberedValue()
                if (stateChanged || rememberedCount === empty) {
                    rememberedCount = { state.pageCount }
                    composerImpl.updateRememberedValue(rememberedCount)
                }
                val pageCount = rememberedCount as Function0<*>
                val reverseBits = dirty and 0x1c00
                val dirtyShr6 = dirty shr 6
                val dirty1Shl18 = dirty1 shl 18
                // Re-packs slots from `dirty` and `dirty1` into one word so that the checks below
                // can test each input at a fixed position. The low 16 bits keep modifier, state,
                // contentPadding, reverseLayout and orientation. The others are shifted, for
                // example horizontalAlignment from `dirty1` 0x180 to 0x6000000.
                val measureFlags = (0xfff0 and dirty) or (dirtyShr6 and 0x70000) or (dirtyShr6 and 0x380000) or
                    (dirtyShr6 and 0x1c00000) or (dirty1Shl18 and 0xe000000) or (dirty1Shl18 and 0x70000000)
                val measureInvalid = (((((measureFlags and 0x70) xor 0x30) > 32) && composerImpl.changed(state)) || (measureFlags and 0x30) == 32) or
                    (((((measureFlags and 0x380) xor 0x180) > 256) && composerImpl.changed(contentPadding)) || (measureFlags and 0x180) == 256) or
                    (((((measureFlags and 0x1c00) xor 0xc00) > 2048) && composerImpl.changed(reverseLayout)) || (measureFlags and 0xc00) == 2048) or
                    (((((0xe000 and measureFlags) xor 0x6000) > 16384) && composerImpl.changed(orientation)) || (measureFlags and 0x6000) == 16384) or
                    (((((0xe000000 and measureFlags) xor 0x6000000) > 67108864) && composerImpl.changed(horizontalAlignment)) || (measureFlags and 0x6000000) == 67108864) or
                    (((((0x70000000 and measureFlags) xor 0x30000000) > 536870912) && composerImpl.changed(verticalAlignment)) || (measureFlags and 0x30000000) == 536870912) or
                    (((((measureFlags and 0x380000) xor 0x180000) > 1048576) && composerImpl.changed(pageSpacing)) || (measureFlags and 0x180000) == 1048576) or
                    (((((0x1c00000 and measureFlags) xor 0xc00000) > 8388608) && composerImpl.changed(pageSize)) || (measureFlags and 0xc00000) == 8388608)
                val snapChanged: Boolean
                if (((((dirty1Shifted and 0xe) xor 6) <= 4) || !composerImpl.changed(snapPosition)) && (dirty1Shifted and 6) != 4) {
                    snapChanged = false
                } else {
                    snapChanged = true
                }
                // The measure policy depends on everything in `measureInvalid`, plus the snap
                // position, page count, `beyondViewportPageCount` and the coroutine scope. Any new
                // input to `P.A_2` needs its own term here, or stale values stay in use.
                val policyInvalid = measureInvalid or snapChanged or composerImpl.changed(pageCount) or
                    (((((measureFlags and 0x70000) xor 0x30000) > 131072) && composerImpl.changed(beyondViewportPageCount)) || (measureFlags and 0x30000) == 131072) or
                    composerImpl.changed(coroutineScope)
                var rememberedPolicy = composerImpl.rememberedValue()
                if (policyInvalid || rememberedPolicy === empty) {
                    val pagerPolicy = P.A_2(
                        state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderLambda,
                        pageCount, verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
                    )
                    composerImpl.updateRememberedValue(pagerPolicy)
                    rememberedPolicy = pagerPolicy
                }
                val measurePolicy = rememberedPolicy as Function2<*, *, *>
                val vertical = Orientation.Vertical
                val isVertical: Boolean
                if (orientation == vertical) {
                    isVertical = true
                } else {
                    isVertical = false
                }
                val semanticsInvalid = ((((stateFlag xor 6) > 4) && composerImpl.changed(state)) || (shifted and 6) == 4) or composerImpl.changed(isVertical)
                var rememberedSemantics = composerImpl.rememberedValue()
                if (semanticsInvalid || rememberedSemantics === empty) {
                    rememberedSemantics = androidx.compose.foundation.pager.LazyLayoutSemanticState(state, isVertical)
                    composerImpl.updateRememberedValue(rememberedSemantics)
                }
                val semanticState = rememberedSemantics as O_2
                // Rebuilt when the `state` slot reads 32 or the `flingBehavior` slot reads 131072
                // (slot value 4). Unlike the other checks, no composer comparison is made for this
                // one.
                val flingInvalid = stateChanged or ((dirty and 0x70000) == 131072)
                var rememberedFling = composerImpl.rememberedValue()
                if (flingInvalid || rememberedFling === empty) {
                    rememberedFling = P_2(flingBehavior, state)
                    composerImpl.updateRememberedValue(rememberedFling)
                }
                val pagerFling = rememberedFling as P_2
                val bringIntoViewSpec = composerImpl.consume(androidx.compose.foundation.gestures.LocalBringIntoViewSpec) as androidx.compose.foundation.gestures.BringIntoViewSpec
                val bringIntoViewInvalid = stateChanged or composerImpl.changed(bringIntoViewSpec)
                var rememberedBringIntoView = composerImpl.rememberedValue()
                if (bringIntoViewInvalid || rememberedBringIntoView === empty) {
                    rememberedBringIntoView = androidx.compose.foundation.pager.PagerBringIntoViewSpec(state, bringIntoViewSpec)
                    composerImpl.updateRememberedValue(rememberedBringIntoView)
                }
                val pagerBringIntoView = rememberedBringIntoView as androidx.compose.foundation.pager.PagerBringIntoViewSpec
                val semanticsModifier = androidx.compose.foundation.lazy.layout.lazyLayoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                val verticalScroll = orientation == vertical
                val companion = Modifier
                // With scrolling disabled, the semantics modifier is combined with the empty
                // modifier only, and no scroll handler is attached.
                val scrollModifier = if (userScrollEnabled) {
                    semanticsModifier.then(companion.pagerSemantics(state, verticalScroll, coroutineScope, true))
                } else {
                    semanticsModifier.then(companion)
                }
                val beyondFlags = stateFlag or ((dirty shr 18) and 0x70)
                val beyondInvalid = (((((beyondFlags and 0xe) xor 6) > 4) && composerImpl.changed(state)) || (beyondFlags and 6) == 4) or
                    (((((beyondFlags and 0x70) xor 0x30) > 32) && composerImpl.changed(beyondViewportPageCount)) || (beyondFlags and 0x30) == 32)
                var rememberedBeyondBounds = composerImpl.rememberedValue()
                if (beyondInvalid || rememberedBeyondBounds === empty) {
                    rememberedBeyondBounds = androidx.compose.foundation.pager.PagerBeyondBoundsState(state, beyondViewportPageCount)
                    composerImpl.updateRememberedValue(rememberedBeyondBounds)
                }
                val beyondBoundsState = rememberedBeyondBounds as androidx.compose.foundation.pager.PagerBeyondBoundsState
                val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
                val pagerModifier = (
                    fi.b.G(
                        scrollModifier, beyondBoundsState, state.beyondBoundsInfo, reverseLayout, layoutDirection, orientation, userScrollEnabled,
                        composerImpl, 0x200 or reverseBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                    )).scrollableArea(
                    state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.internalInteractionSource, pagerBringIntoView
                )
                val pointerHandler = P.j_2(state, null)
                androidx.compose.foundation.lazy.layout.b.a(
                    itemProviderLambda,
                    (
                        pagerModifier.then(Modifier.pointerInput(state, pointerHandler))).nestedScroll(
                        pageNestedScrollConnection, null
                    ),
                    state.prefetchState, measurePolicy, composerImpl, 0, 0
                )
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures both `changed` and `changed1`, so a later pass
                // starts from the same caller-provided slots.
                scope.updateScope(P.f_2(
                    modifier, state, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled,
                    beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key, horizontalAlignment,
                    verticalAlignment, snapPosition, pageContent, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun ReelTrailerItem(
            modifier: Modifier,
            reel: ReelTrailerData,
            index: Int,
            onEvent: ActionDispatcher,
            totalItems: Int,
            showSwipeHint: Boolean,
            lifecycleEvent: androidx.lifecycle.Lifecycle.Event,
            currentPage: Int,
            settledPage: Int,
            autoScrollToItem: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-2106709321)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(reel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(totalItems)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(showSwipeHint)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(lifecycleEvent)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(currentPage)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(settledPage)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(autoScrollToItem)) 536870912 else 268435456)
            }
            // Ten slots, from `modifier` (0x6) to `autoScrollToItem` (0x30000000). The body is
            // skipped only when each slot holds its second value, bit 0 is clear and
            // `composerImpl.skipping` is true.
            if ((dirty and 0x12492493) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val localContext: ProvidableCompositionLocal<Context> = LocalContext
                val context = composerImpl.consume(localContext) as Context
                composerImpl.startReplaceGroup(-37336935)
                var rememberedListenerState = composerImpl.rememberedValue()
                val empty: Any = Composer.Empty
                val structuralPolicy = structuralEqualityPolicy()
                if (rememberedListenerState === empty) {
                    // Starts true and is handed only to `ReelPlayerListener`.
                    rememberedListenerState = mutableStateOf(true, structuralPolicy)
                    composerImpl.updateRememberedValue(rememberedListenerState)
                }
                val listenerState = rememberedListenerState as MutableState<Boolean>
                // The listener and the player are created only while nothing is stored, and are
                // never keyed on inputs. Later changes to `reel`, `index`, `totalItems` or
                // `autoScrollToItem` do not reach them.
                var rememberedListener = L.r_2.w(composerImpl, false, -37332284)
                if (rememberedListener === empty) {
                    rememberedListener = ReelPlayerListener(reel, index, totalItems, autoScrollToItem, listenerState)
                    composerImpl.updateRememberedValue(rememberedListener)
                }
                val playerListener = rememberedListener as ReelPlayerListener
                var rememberedPlayer = L.r_2.w(composerImpl, false, -37237208)
                if (rememberedPlayer === empty) {
                    val audioAttributes = androidx.media3.common.AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(3).setSpatializationBehavior(0).build()
                    val playerBuilder = ExoPlayer.Builder(context)
                    playerBuilder.h()
                    playerBuilder.i()
                    playerBuilder.d()
                    playerBuilder.k()
                    playerBuilder.setBandwidthMeter(androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.getSingletonInstance(context))
                    playerBuilder.setRenderersFactory(androidx.media3.exoplayer.DefaultRenderersFactory(context))
                    val extractorsFactory = androidx.media3.extractor.DefaultExtractorsFactory()
                    playerBuilder.setMediaSourceFactory(androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context, extractorsFactory))
                    playerBuilder.setAudioAttributes(audioAttributes, true)
                    playerBuilder.setHandleAudioBecomingNoisy(true)
                    val exoPlayer = playerBuilder.build()
                    rememberedPlayer = exoPlayer
                    exoPlayer.addListener(playerListener)
                    val clippingBuilder = J_2.ClippingConfiguration.Builder()
                    val drmBuilder: J_2.DrmConfiguration? = null
                    val streamKeys = Collections.emptyList<androidx.media3.common.StreamKey>()
                    val subtitles = com.google.common.collect.ImmutableList.of<J_2.SubtitleConfiguration>()
                    val liveBuilder = J_2.LiveConfiguration.Builder()
                    val requestMetadata = J_2.RequestMetadata.EMPTY
                    val videoHlsUrl = reel.videoHlsUrl
                    val uri: Uri?
                    if (videoHlsUrl == null) {
                        uri = null
                    } else {
                        uri = Uri.parse(videoHlsUrl)
                    }
                    val metadataBuilder = L_2()
                    val fullscreenImage = reel.fullscreenImage
                    // An empty `fullscreenImage` falls back to `thumbnailImage`, for both the
                    // player artwork and the background image below. `fullscreenImage` is read
                    // with `.length`, so it must be non-null.
                    metadataBuilder.setArtworkUri(Uri.parse(if (fullscreenImage.length == 0) reel.thumbnailImage else fullscreenImage))
                    val mediaMetadata: M_2 = metadataBuilder.build()
                    androidx.media3.common.util.Assertions.checkState(drmBuilder?.licenseUri == null || drmBuilder.scheme != null)
                    val localConfiguration: J_2.Builder?
                    if (uri != null) {
                        localConfiguration = J_2.Builder().setUri(
                            uri).setMimeType(null).setDrmConfiguration(drmBuilder).setStreamKeys(streamKeys).setCustomCacheKey(null).setSubtitleConfigurations(subtitles).setImageDurationMs(
                            -9223372036854775807L
                        )
                    } else {
                        localConfiguration = null
                    }
                    val mediaItem = (localConfiguration ?: J_2.Builder()).setMediaId("").setClippingConfiguration(clippingBuilder.build()).setLiveConfiguration(liveBuilder.build()).setMediaMetadata(mediaMetadata).setRequestMetadata(requestMetadata).build()
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.prepare()
                    composerImpl.updateRememberedValue(rememberedPlayer)
                }
                val player = rememberedPlayer as ExoPlayer
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-37192857)
                var rememberedView = composerImpl.rememberedValue()
                if (rememberedView === empty) {
                    val inflated = LayoutInflater.from(context).inflate(2131558703, null)
                    rememberedView = inflated
                    (inflated.findViewById<View>(2131364093) as PlayerView).setPlayer(player)
                    composerImpl.updateRememberedValue(rememberedView)
                }
                val view = rememberedView as View
                var rememberedViewAction = L.r_2.w(composerImpl, false, -37185547)
                if (rememberedViewAction === empty) {
                    rememberedViewAction = ViewActionLambda(view, 15)
                    composerImpl.updateRememberedValue(rememberedViewAction)
                }
                val viewAction = rememberedViewAction as Function0<*>
                var rememberedHintState = L.r_2.w(composerImpl, false, -37180518)
                if (rememberedHintState === empty) {
                    rememberedHintState = mutableStateOf(false, structuralPolicy)
                    composerImpl.updateRememberedValue(rememberedHintState)
                }
                val hintVisibleState = rememberedHintState as MutableState<Boolean>
                var rememberedOverlayState = L.r_2.w(composerImpl, false, -37178278)
                if (rememberedOverlayState === empty) {
                    rememberedOverlayState = mutableStateOf(false, structuralPolicy)
                    composerImpl.updateRememberedValue(rememberedOverlayState)
                }
                val overlayVisibleState = rememberedOverlayState as MutableState<Boolean>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-37174996)
                val currentPageBits = dirty and 0x1c00000
                val indexBits = dirty and 0x380
                // Rebuilt when the slot for `currentPage` (8388608), `settledPage` (67108864) or
                // `index` (256) reads as value 4, or when the composer check on `player` is true.
                val pageSyncInvalid = (currentPageBits == 8388608) or ((0xe000000 and dirty) == 67108864) or
                    (indexBits == 256) or composerImpl.changedInstance(player)
                var rememberedPageSync = composerImpl.rememberedValue()
                if (pageSyncInvalid || rememberedPageSync === empty) {
                    // The trailing null is passed to the `ReelPageSyncEffect` constructor, just as
                    // for `ReelPlaybackEffect` and `ReelLifecycleEffect`.
                    val pageSyncEffect = ReelPageSyncEffect(currentPage, index, settledPage, player, null)
                    composerImpl.updateRememberedValue(pageSyncEffect)
                    rememberedPageSync = pageSyncEffect
                }
                val pageSyncBlock = rememberedPageSync as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                f0.r_2.h(currentPage, settledPage, pageSyncBlock, composerImpl)
                composerImpl.startReplaceGroup(-37168363)
                val reelBits = dirty and 0x70
                val playbackKeysChanged = (currentPageBits == 8388608) or (indexBits == 256) or (reelBits == 32) or
                    composerImpl.changedInstance(player) or ((0x70000 and dirty) == 131072)
                val onEventBits = dirty and 0x1c00
                // The playback block is also rebuilt on `onEvent`, `totalItems` and
                // `showSwipeHint`, but it is handed to `f0.r_2.f` with only `currentPage` beside
                // it.
                val playbackInvalid = playbackKeysChanged or (onEventBits == 2048) or ((0xe000 and dirty) == 16384)
                var rememberedPlayback = composerImpl.rememberedValue()
                if (playbackInvalid || rememberedPlayback === empty) {
                    rememberedPlayback = ReelPlaybackEffect(
                        index, currentPage, reel, player, showSwipeHint, onEvent, hintVisibleState, overlayVisibleState, totalItems, null
                    )
                    composerImpl.updateRememberedValue(rememberedPlayback)
                }
                val playbackBlock = rememberedPlayback as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                f0.r_2.f(composerImpl, currentPage, playbackBlock)
                composerImpl.startReplaceGroup(-37116534)
                val lifecycleChanged = (0x380000 and dirty) == 1048576
                var rememberedLifecycle = composerImpl.rememberedValue()
                if (lifecycleChanged || rememberedLifecycle === empty) {
                    rememberedLifecycle = ReelLifecycleEffect(lifecycleEvent, viewAction, null)
                    composerImpl.updateRememberedValue(rememberedLifecycle)
                }
                val lifecycleBlock = rememberedLifecycle as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                f0.r_2.f(composerImpl, lifecycleEvent, lifecycleBlock)
                composerImpl.startReplaceGroup(-37110938)
                val playerChanged = composerImpl.changedInstance(player)
                var rememberedDispose = composerImpl.rememberedValue()
                if (playerChanged || rememberedDispose === empty) {
                    // Gets both the player and the listener created above. It is rebuilt only when
                    // the composer check on `player` is true.
                    rememberedDispose = PlayerDisposeLambda(viewAction, player, playerListener, 1)
                    composerImpl.updateRememberedValue(rememberedDispose)
                }
                val disposeEffect = rememberedDispose as Function1<*, *>
                composerImpl.endReplaceGroup()
                f0.r_2.d(Unit, disposeEffect, composerImpl)
                val centerAlignment = Alignment.Center
                val rootPolicy = K.o_2.e(centerAlignment, false)
                val rootHash = composerImpl.compoundKeyHash
                val rootLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rootModifier = composerImpl.materializeModifier(modifier)
                val constructor = Q0.i_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = Q0.i_2.g
                f0.r_2.b0(composerImpl, rootPolicy, setMeasurePolicy)
                val setLocals = Q0.i_2.f
                f0.r_2.b0(composerImpl, rootLocals, setLocals)
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
                    A1.A_2.A(rootHash, composerImpl, rootHash, setCompositeKeyHash)
                }
                val setModifier = Q0.i_2.d
                f0.r_2.b0(composerImpl, rootModifier, setModifier)
                val backgroundBuilder = coil.request.ImageRequest.Builder(context)
                val fullscreenImage = reel.fullscreenImage
                backgroundBuilder.data(if (fullscreenImage.length == 0) reel.thumbnailImage else fullscreenImage)
                val backgroundRequest = backgroundBuilder.build()
                val backgroundPlaceholder = d8.h_2.M(2131231591, composerImpl, 6)
                val cropScale = androidx.compose.ui.layout.ContentScale.Crop
                val companion = Modifier
                s5.p_2.d(
                    backgroundRequest, "", companion.fillMaxWidth(1.0f), null, backgroundPlaceholder,
                    null, cropScale, composerImpl, 432, 6, 31720
                )
                val fillMaxSize: Modifier = Modifier.fillMaxSize()
                val contentPolicy = K.o_2.e(centerAlignment, false)
                val contentHash = composerImpl.compoundKeyHash
                val contentLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val contentModifier = composerImpl.materializeModifier(fillMaxSize)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, contentPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, contentLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != contentHash) {
                    A1.A_2.A(contentHash, composerImpl, contentHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, contentModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                composerImpl.startReplaceGroup(1867995821)
                val viewChanged = composerImpl.changedInstance(view)
                var rememberedFactory = composerImpl.rememberedValue()
                if (viewChanged || rememberedFactory === empty) {
                    rememberedFactory = ReelViewFactory(2, view)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                val viewFactory = rememberedFactory as Function1<*, *>
                var rememberedUpdate = L.r_2.w(composerImpl, false, 1867997400)
                if (rememberedUpdate === empty) {
                    rememberedUpdate = ViewUpdateLambda(4)
                    composerImpl.updateRememberedValue(rememberedUpdate)
                }
                val viewUpdate = rememberedUpdate as Function1<*, *>
                composerImpl.endReplaceGroup()
                androidx.compose.ui.viewinterop.b.a(viewFactory, fillMaxSize, viewUpdate, composerImpl, 432, 0)
                val fillWidth = companion.fillMaxWidth(1.0f)
                val horizontalPadding = 20f
                val infoRowPadding = fillWidth.padding(start = Dp(horizontalPadding), end = Dp(horizontalPadding), bottom = Dp(36f))
                val bottomAlignment = Alignment.BottomCenter
                val infoRowAligned = with(boxScope) { infoRowPadding.align(bottomAlignment) }
                val verticalCenter = Alignment.CenterVertically
                val infoRowPolicy: MeasurePolicy = w0_2.b(Arrangement.SpaceBetween, verticalCenter, composerImpl, 54)
                val infoRowHash = composerImpl.compoundKeyHash
                val infoRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val infoRowModifier = composerImpl.materializeModifier(infoRowAligned)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, infoRowPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, infoRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != infoRowHash) {
                    A1.A_2.A(infoRowHash, composerImpl, infoRowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, infoRowModifier, setModifier)
                val rowScope = A0_2.a
                val thumbnailContext = composerImpl.consume(localContext) as Context
                val thumbnailBuilder = coil.request.ImageRequest.Builder(thumbnailContext)
                thumbnailBuilder.data(reel.thumbnailImage)
                thumbnailBuilder.crossfade(true)
                val thumbnailRequest = thumbnailBuilder.build()
                val thumbnailPlaceholder = d8.h_2.M(2131231591, composerImpl, 6)
                val thumbnailScale = androidx.compose.ui.layout.ContentScale.FillBounds
                val thumbnailSize = 40f
                s5.p_2.d(
                    thumbnailRequest, "",
                    companion.size(Dp(thumbnailSize)).height(Dp(thumbnailSize)).clip(RoundedCornerShape(Dp(5f))),
                    null, thumbnailPlaceholder, null, thumbnailScale, composerImpl, 48, 6, 31720
                )
                val innerPadding = 12f
                val titleColumnPadding = companion.padding(start = Dp(innerPadding))
                val startAlignment = Alignment.Start
                val centeredArrangement = Arrangement.Center
                val titleColumnPolicy = K.v_2.a(centeredArrangement, startAlignment, composerImpl, 54)
                val titleColumnHash = composerImpl.compoundKeyHash
                val titleColumnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val titleColumnModifier = composerImpl.materializeModifier(titleColumnPadding)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, titleColumnPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, titleColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleColumnHash) {
                    A1.A_2.A(titleColumnHash, composerImpl, titleColumnHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, titleColumnModifier, setModifier)
                val title = reel.title
                val white = Color.White.value.toLong()
                val titleWeight = FontWeight(900)
                val titleSize = mb.b.A(14)
                I3_2.b(
                    title, companion.size(Dp(150f)), white, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 200112, 3120, 120784
                )
                val playsRowPadding = companion.padding(top = Dp(2f))
                val playsRowPolicy: MeasurePolicy = w0_2.b(Arrangement.Start, verticalCenter, composerImpl, 48)
                val playsRowHash = composerImpl.compoundKeyHash
                val playsRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val playsRowModifier = composerImpl.materializeModifier(playsRowPadding)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, playsRowPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, playsRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != playsRowHash) {
                    A1.A_2.A(playsRowHash, composerImpl, playsRowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, playsRowModifier, setModifier)
                val playsIcon = d8.h_2.M(2131232043, composerImpl, 6)
                val sdkInt = Build.VERSION.SDK_INT
                val colorFilterFactory = androidx.compose.ui.graphics.ColorFilter.Companion
                val playsFilter: ColorFilter
                // Blend-mode color filters are only available from API 29
                if (sdkInt >= 29) {
                    playsFilter = colorFilterFactory.tint(Color(white.toULong()), BlendMode.SrcIn).asAndroidColorFilter()
                } else {
                    val argb = Color(white.toULong()).toArgb()
                    val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
                    playsFilter = PorterDuffColorFilter(argb, mode)
                }
                V4.a_2.b(playsIcon, null, null, null, null, 0.0f, playsFilter.asComposeColorFilter(), composerImpl, 1572912, 60)
                val application: KukuFMApplication = AppConfig.application
                // The count goes through `AppConfig.formatCount` with 0 as the first argument,
                // then " Plays" is appended.
                val playsText = AppConfig.formatCount(0, reel.listenCount) + " Plays"
                val playsWeight = FontWeight(600)
                val playsSize = mb.b.A(12)
                val iconSpacing = 4f
                I3_2.b(
                    playsText, companion.padding(start = Dp(iconSpacing)), white, playsSize,
                    null, playsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200112, 0, 131024
                )
                composerImpl.endNode()
                composerImpl.endNode()
                K.d_2.b(composerImpl, F.w_2.B(companion))
                val topStartAlignment = Alignment.TopStart
                val buttonBoxPolicy = K.o_2.e(topStartAlignment, false)
                val buttonBoxHash = composerImpl.compoundKeyHash
                val buttonBoxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val buttonBoxModifier = composerImpl.materializeModifier(companion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, buttonBoxPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, buttonBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != buttonBoxHash) {
                    A1.A_2.A(buttonBoxHash, composerImpl, buttonBoxHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, buttonBoxModifier, setModifier)
                val buttonWidth = companion.size(Dp(110f))
                val buttonRadius = 30f
                val buttonBackground = (
                        buttonWidth.clip(RoundedCornerShape(Dp(buttonRadius)))).border(Dp(1f), Color(white.toULong()).copy(alpha = 0.3f), RoundedCornerShape(Dp(buttonRadius))
                    ).background(Color.Transparent, RectangleShape)
                composerImpl.startReplaceGroup(1503462979)
                val onEventChanged: Boolean
                if (onEventBits == 2048) {
                    onEventChanged = true
                } else {
                    onEventChanged = false
                }
                // Rebuilt when the `reel` slot reads 32 or the `onEvent` slot reads 2048, so the
                // click always sees the current pair.
                val clickInvalid = (reelBits == 32) or onEventChanged
                var rememberedClick = composerImpl.rememberedValue()
                if (clickInvalid || rememberedClick === empty) {
                    rememberedClick = ReelShowClickLambda(onEvent, reel, 0)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val onShowClick = rememberedClick as Function0<*>
                composerImpl.endReplaceGroup()
                val buttonPadding = buttonBackground.clickable(onClick = onShowClick as () -> Unit).padding(Dp(innerPadding), Dp(8f))
                val buttonRowPolicy: MeasurePolicy = w0_2.b(centeredArrangement, verticalCenter, composerImpl, 54)
                val buttonRowHash = composerImpl.compoundKeyHash
                val buttonRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val buttonRowModifier = composerImpl.materializeModifier(buttonPadding)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, buttonRowPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, buttonRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != buttonRowHash) {
                    A1.A_2.A(buttonRowHash, composerImpl, buttonRowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, buttonRowModifier, setModifier)
                val buttonWeight = FontWeight(900)
                I3_2.b(
                    "Go to Show", null, white, mb.b.A(12), null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200070, 0, 131026
                )
                val arrowIcon = d8.h_2.M(2131231805, composerImpl, 6)
                val arrowFilter: ColorFilter
                // Same API 29 split as the plays icon, with the same white color and mode value 5.
                if (sdkInt >= 29) {
                    arrowFilter = colorFilterFactory.tint(Color(white.toULong()), BlendMode.SrcIn).asAndroidColorFilter()
                } else {
                    val argb = Color(white.toULong()).toArgb()
                    val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
                    arrowFilter = PorterDuffColorFilter(argb, mode)
                }
                val arrowTint = arrowFilter.asComposeColorFilter()
                val arrowSize = 16f
                V4.a_2.b(
                    arrowIcon, null,
                    companion.size(Dp(arrowSize)).height(Dp(arrowSize)).padding(start = Dp(iconSpacing)),
                    null, null, 0.0f, arrowTint, composerImpl, 1573296, 56
                )
                composerImpl.endNode()
                // The overlay fades in and out over 1000 ms, driven by `overlayVisibleState`,
                // which starts false.
                androidx.compose.animation.a_2.c(
                    rowScope, overlayVisibleState.value, null,
                    fadeIn(tween(1000)), fadeOut(tween(1000)), null,
                    n0.b.d(-19306327, ReelOverlayContent(3, onEvent, reel), composerImpl), composerImpl, 1600518, 18
                )
                composerImpl.endNode()
                composerImpl.endNode()
                composerImpl.startReplaceGroup(1868203816)
                // The swipe hint is drawn only on the first item and only when `showSwipeHint` is
                // set. Its visibility comes from `hintVisibleState`, which is also handed to
                // `ReelPlaybackEffect`.
                if (showSwipeHint && index == 0) {
                    val hintModifier = with(boxScope) { companion.size(Dp(80f)).align(bottomAlignment) }.padding(bottom = Dp(94f))
                    val hintPolicy = K.o_2.e(topStartAlignment, false)
                    val hintHash = composerImpl.compoundKeyHash
                    val hintLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val hintBoxModifier = composerImpl.materializeModifier(hintModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    f0.r_2.b0(composerImpl, hintPolicy, setMeasurePolicy)
                    f0.r_2.b0(composerImpl, hintLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hintHash) {
                        A1.A_2.A(hintHash, composerImpl, hintHash, setCompositeKeyHash)
                    }
                    f0.r_2.b0(composerImpl, hintBoxModifier, setModifier)
                    androidx.compose.animation.a_2.d(
                        hintVisibleState.value, null,
                        fadeIn(tween(1000)), fadeOut(tween(1000)), null,
                        ReelComposableSingletons.swipeHint, composerImpl, 200064, 18
                    )
                    composerImpl.endNode()
                }
                ComposeGroupHelpers.endGroups(composerImpl, false, true, true)
            }
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // Every parameter and `changed` are captured so that the item can be run again
                // with the same inputs.
                scope.updateScope(ReelTrailerRestartLambda(
                    modifier, reel, index, onEvent, totalItems, showSwipeHint, lifecycleEvent, currentPage, settledPage,
                    autoScrollToItem, changed
                ))
            }
        }

        @JvmStatic
        fun createSemanticsNode(layoutNode: androidx.compose.ui.node.LayoutNode, mergingEnabled: Boolean): androidx.compose.ui.semantics.SemanticsNode {
            val head = layoutNode.nodes.head as Modifier.Node
            val aggregateFlags = head.aggregateChildKindSet and 8
            var found: Modifier.Node? = null
            // Depth-first search of the node chain for the first semantics modifier node
            if (aggregateFlags != 0) {
                var node: Modifier.Node? = head
                // The walk stops once a node's `aggregateChildKindSet` lacks bit 8, because no later node in the chain
                // carries that bit either. When the head's `aggregateChildKindSet` lacks it, the loop never runs.
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is x0_2) {
                                found = current
                                break@search
                            }
                            // A parent with exactly one flagged child moves straight to that child
                            // without using `stack`. With two or more, `current` and every further
                            // flagged child are pushed, and the walk continues from `stack`.
                            if ((current.kindSet and 8) != 0 && current is androidx.compose.ui.node.DelegatingNode) {
                                var child: Modifier.Node? = current.delegate
                                var matches = 0
                                while (child != null) {
                                    if ((child.kindSet and 8) != 0) {
                                        matches++
                                        if (matches == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = androidx.compose.runtime.collection.MutableVector<Modifier.Node>(16)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            // The next candidate comes from `stack`; the inner loop ends once that
                            // yields null.
                            current = androidx.compose.ui.node.pop(stack)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // When no `x0_2` node is found, `found` is null and this cast throws. Callers must
            // only pass a layout node that has one. `config!!` likewise throws when
            // `layoutNode.semanticsConfiguration` returns null.
            val semanticsModifierNode = found as x0_2
            val outerNode = (semanticsModifierNode as Modifier.Node).node
            val config = layoutNode.semanticsConfiguration
            return androidx.compose.ui.semantics.SemanticsNode(outerNode, mergingEnabled, layoutNode, config!!)
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask is needed because a negative float has a sign-extended bit pattern. Without
            // it, for example -1f (0xBF800000) would fill the high half with ones. packFloats(1f,
            // 2f) gives 0x3F800000_40000000.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun <T> mapToIntArray(collection: Collection<T>, transform: (T) -> Int): IntArray {
            // The array is sized from `collection.size` up front. A collection whose iterator
            // yields more elements than its size reports throws ArrayIndexOutOfBoundsException;
            // one that yields fewer leaves trailing zeros.
            val result = IntArray(collection.size)
            val iterator = collection.iterator()
            var index = 0
            while (iterator.hasNext()) {
                result[index] = transform(iterator.next())
                index++
            }
            return result
        }

        @JvmStatic
        fun actionToShowPage(showId: Int, source: String?, eventData: EventData?, defaultsMask: Int): ActionCommonListFragmentToShowPage {
            // Bit 0x10 of `defaultsMask` drops `source` to null even when one is given. All other
            // arguments are fixed.
            val resolvedSource = if ((defaultsMask and 0x10) != 0) null else source
            return ActionCommonListFragmentToShowPage(showId, null, null, false, resolvedSource, eventData, null, null, true, false)
        }

        @JvmStatic
        fun seeAllListItem(title: String?): SeeAllListItem {
            // Uses -1 as the id of the "see all" entry.
            return SeeAllListItem(-1, title, "see_all_list")
        }

        @JvmStatic
        fun showNavigationArgs(uri: String, label: String?, source: String?, eventData: EventData?): ShowNavigationArgs {
            return ShowNavigationArgs(uri, label, source, 0, "Constants.SHOW", eventData, false)
        }

        @JvmStatic
        fun sizeWithSpacing(size: Float, spacing: Float, count: Int): Float {
            // For example size 100, spacing 8 and count 3 give 116. A count of 0 or 1 adds no
            // spacing, and a negative count is clamped rather than subtracting.
            return Math.max(0, count - 1) * spacing + size
        }

        @JvmStatic
        fun halfOffset(start: Float, size: Float, count: Int): Float {
            // Same midpoint as `spacedOffset`, except that an empty count returns `start` itself.
            if (count > 0) {
                return size / 2.0f + start
            }
            return start
        }

        @JvmStatic
        fun appendShortClassTag(builder: StringBuilder, target: Any?) {
            if (target == null) {
                builder.append("null")
            } else {
                var simpleName = target.javaClass.simpleName
                // Anonymous and some synthetic classes have an empty simple name. The text after
                // the last dot of the full name is used instead, for example "a.b.Outer$1" gives
                // "Outer$1". A name whose only dot is at index 0 is kept whole.
                if (simpleName.length <= 0) {
                    simpleName = target.javaClass.name
                    var lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0) {
                        lastIndexOf++
                        simpleName = simpleName.substring(lastIndexOf)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                // The identity hash is used, so an overridden `hashCode` never changes the tag.
                builder.append(Integer.toHexString(System.identityHashCode(target)))
            }
        }

        @JvmStatic
        fun combineFlows(
            collector: kotlinx.coroutines.flow.FlowCollector<*>,
            continuation: kotlin.coroutines.Continuation<Any?>,
            arrayFactory: Function0<*>,
            transform: Function3<*, *, *, *>,
            flows: Array<kotlinx.coroutines.flow.Flow<*>>
        ): Any? {
            val block = In.x_2(collector, null, arrayFactory, transform, flows)
            val scopeCoroutine = kotlinx.coroutines.flow.internal.FlowCoroutine(continuation.context, continuation)
            val result = scopeCoroutine.startUndispatchedOrReturn(scopeCoroutine, block)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED must be passed back unchanged so that the caller suspends. Any
            // completed result is reported as Unit.
            if (result === suspended) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun createFontFamilyResolver(context: Context): androidx.compose.ui.text.font.FontFamily.Resolver {
            val fontLoader = androidx.compose.ui.text.font.AndroidFontLoader(context)
            // The value from `FontWeightAdjustmentHelperApi31` is only read on API 31 and above; older
            // versions always use 0.
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context) else 0
            val resolveInterceptor = androidx.compose.ui.text.font.AndroidFontResolveInterceptor(fontWeightAdjustment)
            return androidx.compose.ui.text.font.FontFamilyResolverImpl(fontLoader, resolveInterceptor)
        }

        @JvmStatic
        fun findNavController(view: View): androidx.navigation.NavController {
            val navController = generateSequence(view) { it.parent as? View }.mapNotNull { it.getTag(androidx.navigation.R.id.nav_controller_view_tag).let { tag -> (tag as? java.lang.ref.WeakReference<*>)?.get() ?: tag as? androidx.navigation.NavController } }.firstOrNull() as androidx.navigation.NavController?
            if (navController == null) {
                throw IllegalStateException("View $view does not have a NavController set")
            }
            return navController
        }

        @JvmStatic
        fun center(size: Long): Long {
            // This packed value is rejected before halving.
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            // Splits the high and low 32 bits back into floats and halves each. For example a
            // packed (100f, 50f) gives (50f, 25f).
            return packFloats(
                java.lang.Float.intBitsToFloat((size shr 32).toInt()) / 2.0f,
                java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) / 2.0f
            )
        }

        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: androidx.compose.ui.node.LayoutNode): x0_2? {
            val head = layoutNode.nodes.head as Modifier.Node
            val aggregateFlags = head.aggregateChildKindSet and 8
            var found: Modifier.Node? = null
            if (aggregateFlags != 0) {
                var node: Modifier.Node? = head
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            // Unlike `createSemanticsNode`, a matching node is accepted only when
                            // `shouldMergeDescendantSemantics` is true. Because of the `else if`, the walk does not descend
                            // into a rejected `x0_2` node.
                            if (current is x0_2) {
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.kindSet and 8) != 0 && current is androidx.compose.ui.node.DelegatingNode) {
                                var child: Modifier.Node? = current.delegate
                                var matches = 0
                                while (child != null) {
                                    if ((child.kindSet and 8) != 0) {
                                        matches++
                                        if (matches == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = androidx.compose.runtime.collection.MutableVector<Modifier.Node>(16)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            current = androidx.compose.ui.node.pop(stack)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Returns null when the chain has no accepted node.
            return found as x0_2?
        }

        @JvmStatic
        fun createViewHolder(parent: ViewGroup): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val bindingFlag = ItemBinding.bindingFlag
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558905, parent, false) as ItemBinding
            return ItemViewHolder(binding)
        }

        @JvmStatic
        fun obtainPorterDuffMode(blendMode: androidx.core.graphics.BlendModeCompat?): PorterDuff.Mode? {
            if (blendMode == null) {
                return null
            }
            // Two names differ between the enums: PLUS maps to ADD and MODULATE maps to MULTIPLY.
            // Any blend mode without a PorterDuff counterpart gives null, as null input does.
            return when (blendMode) {
                androidx.core.graphics.BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
                androidx.core.graphics.BlendModeCompat.SRC -> PorterDuff.Mode.SRC
                androidx.core.graphics.BlendModeCompat.DST -> PorterDuff.Mode.DST
                androidx.core.graphics.BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
                androidx.core.graphics.BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
                androidx.core.graphics.BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
                androidx.core.graphics.BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
                androidx.core.graphics.BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
                androidx.core.graphics.BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
                androidx.core.graphics.BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
                androidx.core.graphics.BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
                androidx.core.graphics.BlendModeCompat.XOR -> PorterDuff.Mode.XOR
                androidx.core.graphics.BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
                androidx.core.graphics.BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
                androidx.core.graphics.BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
                androidx.core.graphics.BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
                androidx.core.graphics.BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
                androidx.core.graphics.BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
                else -> null
            }
        }

        @JvmStatic
        fun wrapIfSupported(source: androidx.compose.ui.tooling.animation.AnimationSearch.InfiniteTransitionSearchInfo): androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation? {
            // Returns null whenever the `apiAvailable` flag is off, without reading `source`.
            if (!androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation.apiAvailable) {
                return null
            }
            val metadata: androidx.compose.ui.tooling.animation.ToolingState<Long> = source.toolingState
            val content: androidx.compose.animation.core.InfiniteTransition = source.infiniteTransition
            return androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation(metadata, content)
        }
    }
}
