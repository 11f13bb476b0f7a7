/*
 * Provides an abstract base keyed by an integer view type, plus a companion of static helpers that
 * callers use directly. The helpers resolve theme attributes, build JSON arrays and int arrays,
 * pack and unpack float pairs in a long, and map blend modes. They also search a layout node's
 * modifier chain for semantics nodes and build navigation and list-item objects. The Compose
 * functions (a placeholder row, a column-major horizontal grid, a pager and a reel trailer page)
 * share one pattern. Each packs per-parameter change bits into dirty words, keeps remembered
 * values in composer slots and rebuilds them only when their inputs' bits say so. Each then
 * registers a restart lambda holding the original arguments.
 */
package belvifen

import D.W_2
import H.h0_2
import K.A0_2
import K.p0_2
import K.r0_2
import K.w0_2
import K.y0_2
import N.O_2
import P.P_2
import Q0.x0_2
import R0.j0_2
import W2.J_2
import W2.L_2
import W2.M_2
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
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.ui.belvifen.v_2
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
import f0.U_2
import f0.W0_2
import f0.X0_2
import f0.Z
import f0.k0_2
import f0.o0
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
import z0.T_2
import java.io.File
import java.util.Collections

/**
 * Subclasses supply getId; viewType is fixed at construction and is read only by toString in this
 * class.
 */
abstract class ManageDownloadsEvent(@JvmField val viewType: Int) {

    abstract fun getId(): Int

    /**
     * Both src and assetName default to null, so only subclasses that override them expose a
     * value.
     */
    open val src: String?
        get() = null

    open val assetName: String?
        get() = null

    /**
     * Needs the concrete subclass to also be a d5.s_2, because the cast on the next lines throws
     * ClassCastException otherwise. The single request is wrapped in a one-element list before
     * being handed to d5.m_2 together with that cast receiver.
     */
    open fun enqueue(workRequest: v_2) {
        val requests = Collections.singletonList(workRequest)
        val workManager = this as d5.s_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        d5.m_2(workManager, requests).Q()
    }

    /**
     * Only view type 21 gets the short form; for example viewType 21 with getId() returning 7
     * prints "BelviFenBase(id=7)". Any other view type falls back to the default identity string.
     */
    override fun toString(): String {
        return when (viewType) {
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
        fun PlaceholderSection(composer: f0.m_2, changed: Int) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(530734166)
            // The emission branch is skipped only when the caller passed changed 0 and
            // composerImpl.E() returns true; in that case composerImpl.R() runs instead.
            if (changed == 0 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val companion = s0.o_2.a
                val sectionModifier = androidx.compose.foundation.layout.c_2.d(companion, 80f)
                val cornerRadius = 10f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(sectionModifier, 20f, cornerRadius)
                val verticalAlignment = s0.b.k
                val rowPolicy: y0_2 = w0_2.b(K.j_2.a, verticalAlignment, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals: k0_2 = composerImpl.m()
                val rowModifier = s0.a_2.f(composerImpl, paddedModifier)
                val constructor = Q0.i_2.b
                // Every node opened here follows the same order: b0, then l with the shared
                // constructor when O is true or k0 otherwise, then the measure policy, locals, key
                // hash and modifier setters. Each node is closed later by one r(true).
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
                val setCompositeKeyHash = Q0.i_2.j
                // The key hash is written only when O is true or the slot value from N() differs
                // from the hash captured before the node was opened.
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    A1.A_2.A(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                val setModifier = Q0.i_2.d
                f0.r_2.b0(composerImpl, rowModifier, setModifier)
                val imageModifier = com.paytm.pgsdk.e_2.n(
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 1.0f, false
                    ),
                    S.e_2.b(cornerRadius)
                )
                val placeholderColor = AppColors.placeholder
                // The image block's modifier applies a_2.d with 1.0f and false to c_2.b(companion,
                // 1.0f), clips it to the rounded shape and fills it with the placeholder color.
                K.o_2.a(androidx.compose.foundation.a_2.b(imageModifier, placeholderColor, T_2.a), composerImpl, 0)
                val lineHeight = 16f
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(companion, lineHeight))
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val columnPolicy = K.v_2.a(K.j_2.f, s0.b.r, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals: k0_2 = composerImpl.m()
                val columnModifier = s0.a_2.f(composerImpl, fillMaxSize)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    A1.A_2.A(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, columnModifier, setModifier)
                // The same lineHeight of 16 is used for the spacer before the column and for both
                // placeholder lines. The spacer call between the two lines passes 5.
                q1_2.h(com.paytm.pgsdk.e_2.n(companion, S.e_2.b(cornerRadius)), lineHeight, placeholderColor, composerImpl, 432, 0)
                K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(companion, 5f))
                q1_2.h(com.paytm.pgsdk.e_2.n(companion, S.e_2.b(cornerRadius)), lineHeight, placeholderColor, composerImpl, 432, 0)
                // The first r(true) closes the column and the second closes the row, in reverse
                // order of opening. Dropping either one leaves the composer's node nesting
                // unbalanced.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            // The restart lambda is registered on both the skip path and the emission path, using
            // the changed value originally passed in.
            val scope: o0? = composerImpl.v()
            if (scope != null) {
                scope.d = IndexedRestartLambda(changed, 4)
            }
        }

        @JvmStatic
        fun HorizontalGrid(
            modifier: s0.r_2,
            itemsPerColumn: Int,
            items: List<*>,
            horizontalArrangement: K.g_2,
            verticalArrangement: K.g_2,
            contentPadding: r0_2,
            itemContent: n0.a_2,
            composer: f0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(-1294644988)
            var dirty: Int
            // Each parameter has a 3-bit slot in dirty, starting at bit 1 and moving 3 bits per
            // parameter. When the caller's bits for a slot are zero, the composer is asked and the
            // slot gets 4 or 2 shifted into place; otherwise the caller's bits are kept as they
            // are.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(itemsPerColumn)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(items)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(horizontalArrangement)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(verticalArrangement)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(itemContent)) 1048576 else 524288)
            }
            // Masks bit 0 and the 2-valued bit of all seven slots. The value 599186 is
            // 2+16+128+1024+8192+65536+524288, every slot holding its 2 value with bit 0 clear, so
            // only that pattern together with composerImpl.E() returning true takes the skip
            // branch.
            if ((0x92493 and dirty) == 599186 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // Integer ceiling of items.size / itemsPerColumn: 7 items with 3 per column give
                // (7+3-1)/3 = 3. An empty list gives 0 columns, so only the outer row is emitted.
                val columnCount = (items.size + itemsPerColumn - 1) / itemsPerColumn
                // Only contentPadding.b and contentPadding.d go to the outer row, in a_2.o's
                // second and fourth positions with zeros elsewhere. The padding held in
                // contentPadding's other fields is applied per column in the loop below.
                val gridModifier = androidx.compose.foundation.layout.a_2.o(
                    W7.e_2.C(modifier, W7.e_2.P(composerImpl)), 0.0f, contentPadding.b, 0.0f, contentPadding.d, 5
                )
                // Moves the horizontalArrangement slot (bits 10 to 12) down to bits 1 to 3 for
                // w0_2.b. For example, a recorded 2048 becomes 2048 shr 6 = 32, masked to 32,
                // shifted right 3 to 4, masked to 4.
                val rowPolicy: y0_2 = w0_2.b(horizontalArrangement, s0.b.j, composerImpl, (((dirty shr 6) and 0x70) shr 3) and 0xe)
                val rowHash = composerImpl.P
                val rowLocals: k0_2 = composerImpl.m()
                val rowModifier = s0.a_2.f(composerImpl, gridModifier)
                val constructor = Q0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, rowPolicy, Q0.i_2.g)
                f0.r_2.b0(composerImpl, rowLocals, Q0.i_2.f)
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.O || composerImpl.N() != rowHash) {
                    A1.A_2.A(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, rowModifier, Q0.i_2.d)
                // Group 1182011694 wraps the whole column loop and is closed by the r(false) after
                // the loop, before the row node's r(true).
                composerImpl.X(1182011694)
                for (column in 0 until columnCount) {
                    var endModifier: s0.r_2 = s0.o_2.a
                    val startModifier: s0.r_2
                    // Only the first and last columns receive the horizontal content padding
                    if (column == 0) {
                        startModifier = androidx.compose.foundation.layout.a_2.o(
                            endModifier,
                            androidx.compose.foundation.layout.a_2.f(contentPadding, q1.k_2.Ltr), 0.0f, 0.0f, 0.0f, 14
                        )
                    } else {
                        startModifier = endModifier
                    }
                    // With a single column, column 0 is also the last one, so that column receives
                    // both the start padding and the end padding.
                    if (column == columnCount - 1) {
                        endModifier = androidx.compose.foundation.layout.a_2.o(
                            endModifier, 0.0f, 0.0f,
                            contentPadding.c, 0.0f, 11
                        )
                    }
                    // The start padding comes first in the chain and the end padding second; for
                    // middle columns both sides are the plain companion.
                    val paddedColumn = startModifier.n1(endModifier)
                    // Moves the verticalArrangement slot (bits 13 to 15) to bits 1 to 3. For
                    // example, 16384 shr 9 is 32, and shifting right by 3 gives 4.
                    val columnPolicy = K.v_2.a(verticalArrangement, s0.b.r, composerImpl, (((dirty shr 9) and 0x70) shr 3) and 0xe)
                    val columnHash = composerImpl.P
                    val columnLocals: k0_2 = composerImpl.m()
                    val columnModifier = s0.a_2.f(composerImpl, paddedColumn)
                    val columnConstructor = Q0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(columnConstructor)
                    } else {
                        composerImpl.k0()
                    }
                    f0.r_2.b0(composerImpl, columnPolicy, Q0.i_2.g)
                    f0.r_2.b0(composerImpl, columnLocals, Q0.i_2.f)
                    val setColumnKeyHash = Q0.i_2.j
                    if (composerImpl.O || composerImpl.N() != columnHash) {
                        A1.A_2.A(columnHash, composerImpl, columnHash, setColumnKeyHash)
                    }
                    f0.r_2.b0(composerImpl, columnModifier, Q0.i_2.d)
                    composerImpl.X(-1464026073)
                    // Every column opens itemsPerColumn row groups even when itemIndex runs past
                    // the list, so the last column may hold empty groups. For example, with 7
                    // items and 3 per column, indices 7 and 8 open and close groups without
                    // invoking itemContent.
                    for (row in 0 until itemsPerColumn) {
                        val itemIndex = column * itemsPerColumn + row
                        composerImpl.X(-1464021906)
                        if (itemIndex < items.size) {
                            // Moves the itemContent slot (bits 19 to 21) to bits 4 to 6 of the
                            // flags passed to the call. For example, a recorded 1048576 shifted
                            // right by 15 is 32.
                            itemContent.invoke(items[itemIndex], composerImpl, (dirty shr 15) and 0x70)
                        }
                        composerImpl.r(false)
                    }
                    // r(false) closes the per-column group -1464026073, then r(true) closes the
                    // column node. The outer loop group and the row are closed after the loop in
                    // the same order.
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            val scope: o0? = composerImpl.v()
            if (scope != null) {
                // Captures every argument plus the original changed word, not the computed dirty
                // value.
                scope.d = GridRestartLambda(
                    modifier, itemsPerColumn, items, horizontalArrangement, verticalArrangement, contentPadding, itemContent, changed
                )
            }
        }

        @JvmStatic
        fun PagerLayout(
            modifier: s0.r_2,
            state: P.e_2,
            contentPadding: p0_2,
            reverseLayout: Boolean,
            orientation: h0_2,
            flingBehavior: I.h_2,
            userScrollEnabled: Boolean,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: P.n,
            pageNestedScrollConnection: J0.a_2,
            key: Function1<*, *>,
            horizontalAlignment: s0.c_2,
            verticalAlignment: s0.d_2,
            snapPosition: I.m_2,
            pageContent: n0.a_2,
            composer: f0.m_2,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(538371694)
            var dirty: Int
            // dirty carries ten 3-bit slots for modifier through pageSize, and dirty1 carries six
            // more for pageNestedScrollConnection through pageContent. Both are filled the same
            // way as in HorizontalGrid.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.d(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.c(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.f(pageSize)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.h(pageNestedScrollConnection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(pageContent)) 131072 else 65536)
            }
            // 306783378 is the sum of the 2 values of all ten dirty slots, and 74898 is the sum
            // for the six dirty1 slots. Skipping therefore needs every parameter marked with its 2
            // value plus composerImpl.E() returning true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // A negative count throws IllegalArgumentException before any slot is read or
                // written. The message is built by l1.a_2.d from the count and the text.
                if (beyondViewportPageCount < 0) {
                    val message = l1.a_2.d(
                        beyondViewportPageCount,
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // The state slot occupies bits 4 to 6, and a value of 32 (4 shifted left by 3)
                // marks state as changed. stateChanged is reused below as a key for several
                // remembered values.
                val stateBits = dirty and 0x70
                val stateChanged = stateBits == 32
                var rememberedPageCount = composerImpl.N()
                val empty: U_2 = f0.l_2.a
                // P.g_2(state, 1) is rebuilt only when state changed or on first composition. A
                // second P.g_2 built with 0 is kept in its own slot further down.
                if (stateChanged || rememberedPageCount === empty) {
                    rememberedPageCount = P.g_2(state, 1)
                    composerImpl.h0(rememberedPageCount)
                }
                val intervalPageCount = rememberedPageCount as Function0<*>
                val shifted = dirty shr 3
                val stateFlag = shifted and 0xe
                val dirty1Shifted = dirty1 shr 12
                // Packs three slots together: state into bits 1 to 3, pageContent from dirty1 bits
                // 16 to 18 into bits 4 to 6, and key from dirty1 bits 4 to 6 into bits 7 to 9.
                val providerFlags = stateFlag or (dirty1Shifted and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent: Z = f0.r_2.X(pageContent, composerImpl)
                val latestKey: Z = f0.r_2.X(key, composerImpl)
                // Each slot test has the form ((slot xor 6) > 4 and composer check) or (slot and
                // 6) == 4. For slot values 0 and 8 the xor exceeds 4, so the composer is asked
                // again. A value of 4 counts as changed without a call, and 2 or 6 count as
                // unchanged.
                val providerInvalid = (((((providerFlags and 0xe) xor 6) > 4) && composerImpl.f(state)) || (providerFlags and 6) == 4) or
                    composerImpl.f(latestContent) or composerImpl.f(latestKey) or composerImpl.f(intervalPageCount)
                var rememberedProvider = composerImpl.N()
                if (providerInvalid || rememberedProvider === empty) {
                    val stateClass: Class<W0_2> = W0_2::class.java
                    val policy = U_2.d
                    // Both states use policy U_2.d. The first wraps the latest content, key and
                    // page-count function, and the second combines it with state. Kn.j_2 then
                    // produces a reference to the second state's value getter, as its string
                    // arguments name.
                    val intervalContentState = f0.r_2.H(policy, Df.a_2(latestContent, latestKey, intervalPageCount, 16))
                    val itemProviderState = f0.r_2.H(policy, Md.c_2(11, intervalContentState, state))
                    rememberedProvider = Kn.j_2(0, 4, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.h0(rememberedProvider)
                }
                val itemProviderLambda = rememberedProvider as Bn.g_2
                val rememberedScope = composerImpl.N()
                // The scope holder is created only on first composition and reused afterwards. The
                // coroutine scope is read from its a field, and that scope becomes a key of the
                // measure policy below.
                val coroutineScope: Kn.c_2 = ((if (rememberedScope === empty)
                    ComposeGroupHelpers.rememberScopeHolder(f0.r_2.D(kotlin.coroutines.j_2.a, composerImpl), composerImpl)
                else rememberedScope) as f0.y_2).a
                var rememberedCount = composerImpl.N()
                if (stateChanged || rememberedCount === empty) {
                    rememberedCount = P.g_2(state, 0)
                    composerImpl.h0(rememberedCount)
                }
                val pageCount = rememberedCount as Function0<*>
                val reverseBits = dirty and 0x1c00
                val dirtyShr6 = dirty shr 6
                val dirty1Shl18 = dirty1 shl 18
                // Repacks slots for the measure-policy check. Bits 4 to 15 (state, contentPadding,
                // reverseLayout, orientation) stay in place, and beyondViewportPageCount,
                // pageSpacing and pageSize move from bits 22 to 30 down to bits 16 to 24.
                // horizontalAlignment and verticalAlignment move from dirty1 bits 7 to 12 up to
                // bits 25 to 30.
                val measureFlags = (0xfff0 and dirty) or (dirtyShr6 and 0x70000) or (dirtyShr6 and 0x380000) or
                    (dirtyShr6 and 0x1c00000) or (dirty1Shl18 and 0xe000000) or (dirty1Shl18 and 0x70000000)
                val measureInvalid = (((((measureFlags and 0x70) xor 0x30) > 32) && composerImpl.f(state)) || (measureFlags and 0x30) == 32) or
                    (((((measureFlags and 0x380) xor 0x180) > 256) && composerImpl.f(contentPadding)) || (measureFlags and 0x180) == 256) or
                    (((((measureFlags and 0x1c00) xor 0xc00) > 2048) && composerImpl.g(reverseLayout)) || (measureFlags and 0xc00) == 2048) or
                    (((((0xe000 and measureFlags) xor 0x6000) > 16384) && composerImpl.f(orientation)) || (measureFlags and 0x6000) == 16384) or
                    (((((0xe000000 and measureFlags) xor 0x6000000) > 67108864) && composerImpl.f(horizontalAlignment)) || (measureFlags and 0x6000000) == 67108864) or
                    (((((0x70000000 and measureFlags) xor 0x30000000) > 536870912) && composerImpl.f(verticalAlignment)) || (measureFlags and 0x30000000) == 536870912) or
                    (((((measureFlags and 0x380000) xor 0x180000) > 1048576) && composerImpl.c(pageSpacing)) || (measureFlags and 0x180000) == 1048576) or
                    (((((0x1c00000 and measureFlags) xor 0xc00000) > 8388608) && composerImpl.f(pageSize)) || (measureFlags and 0xc00000) == 8388608)
                val snapChanged: Boolean
                // snapPosition's slot, dirty1 bits 13 to 15, arrives in bits 1 to 3 of
                // dirty1Shifted and is tested with the same xor rule as the other slots.
                if (((((dirty1Shifted and 0xe) xor 6) <= 4) || !composerImpl.f(snapPosition)) && (dirty1Shifted and 6) != 4) {
                    snapChanged = false
                } else {
                    snapChanged = true
                }
                // The measure policy is keyed by the repacked slots plus snapPosition, the
                // pageCount function, beyondViewportPageCount and the coroutine scope.
                // flingBehavior, userScrollEnabled, key and pageContent do not appear in this key
                // set.
                val policyInvalid = measureInvalid or snapChanged or composerImpl.f(pageCount) or
                    (((((measureFlags and 0x70000) xor 0x30000) > 131072) && composerImpl.d(beyondViewportPageCount)) || (measureFlags and 0x30000) == 131072) or
                    composerImpl.f(coroutineScope)
                var rememberedPolicy = composerImpl.N()
                if (policyInvalid || rememberedPolicy === empty) {
                    val pagerPolicy = P.A_2(
                        state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderLambda,
                        pageCount, verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
                    )
                    composerImpl.h0(pagerPolicy)
                    rememberedPolicy = pagerPolicy
                }
                val measurePolicy = rememberedPolicy as Function2<*, *, *>
                val vertical = h0_2.Vertical
                val isVertical: Boolean
                if (orientation == vertical) {
                    isVertical = true
                } else {
                    isVertical = false
                }
                // Keyed by state, using the same slot test, and by the isVertical flag, so
                // switching orientation rebuilds L.d_2.
                val semanticsInvalid = ((((stateFlag xor 6) > 4) && composerImpl.f(state)) || (shifted and 6) == 4) or composerImpl.g(isVertical)
                var rememberedSemantics = composerImpl.N()
                if (semanticsInvalid || rememberedSemantics === empty) {
                    rememberedSemantics = L.d_2(state, isVertical, 1)
                    composerImpl.h0(rememberedSemantics)
                }
                val semanticState = rememberedSemantics as O_2
                // Rebuilt when state changed or when the flingBehavior slot (bits 16 to 18) holds
                // its changed value 131072.
                val flingInvalid = stateChanged or ((dirty and 0x70000) == 131072)
                var rememberedFling = composerImpl.N()
                if (flingInvalid || rememberedFling === empty) {
                    rememberedFling = P_2(flingBehavior, state)
                    composerImpl.h0(rememberedFling)
                }
                val pagerFling = rememberedFling as P_2
                val bringIntoViewSpec = composerImpl.k(H.g_2.a) as H.d_2
                // The value read through composerImpl.k(H.g_2.a) is part of this key, together
                // with stateChanged.
                val bringIntoViewInvalid = stateChanged or composerImpl.f(bringIntoViewSpec)
                var rememberedBringIntoView = composerImpl.N()
                if (bringIntoViewInvalid || rememberedBringIntoView === empty) {
                    rememberedBringIntoView = P.p_2(state, bringIntoViewSpec)
                    composerImpl.h0(rememberedBringIntoView)
                }
                val pagerBringIntoView = rememberedBringIntoView as P.p_2
                // The chain starts with the caller's modifier, then state.x, then state.v, and
                // only then the lazy layout modifier built from the provider, semantics state,
                // orientation, userScrollEnabled and reverseLayout.
                val semanticsModifier = androidx.compose.foundation.lazy.layout.b.b(
                    modifier.n1(state.x).n1(state.v), itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                val verticalScroll = orientation == vertical
                val companion = s0.o_2.a
                // With userScrollEnabled false, the plain companion is appended in place of the
                // element built from P.u_2, so the chain length changes with the flag.
                val scrollModifier = if (userScrollEnabled) {
                    semanticsModifier.n1(X0.l_2.a(companion, false, P.u_2(0, state, coroutineScope, verticalScroll)))
                } else {
                    semanticsModifier.n1(companion)
                }
                // Combines the state slot (bits 1 to 3) with the beyondViewportPageCount slot,
                // moved from bits 22 to 24 down to bits 4 to 6, to key P.o_2.
                val beyondFlags = stateFlag or ((dirty shr 18) and 0x70)
                val beyondInvalid = (((((beyondFlags and 0xe) xor 6) > 4) && composerImpl.f(state)) || (beyondFlags and 6) == 4) or
                    (((((beyondFlags and 0x70) xor 0x30) > 32) && composerImpl.d(beyondViewportPageCount)) || (beyondFlags and 0x30) == 32)
                var rememberedBeyondBounds = composerImpl.N()
                if (beyondInvalid || rememberedBeyondBounds === empty) {
                    rememberedBeyondBounds = P.o_2(state, beyondViewportPageCount)
                    composerImpl.h0(rememberedBeyondBounds)
                }
                val beyondBoundsState = rememberedBeyondBounds as P.o_2
                val layoutDirection = composerImpl.k(j0_2.l) as q1.k_2
                // The flags passed to fi.b.G are built from 0x200, the reverseLayout slot kept at
                // bits 10 to 12, the orientation slot moved from bits 13 to 15 to bits 16 to 18,
                // and the userScrollEnabled slot left at bits 19 to 21.
                val pagerModifier = X7.i_2.z(
                    fi.b.G(
                        scrollModifier, beyondBoundsState, state.u, reverseLayout, layoutDirection, orientation, userScrollEnabled,
                        composerImpl, 0x200 or reverseBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                    ),
                    state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.q, pagerBringIntoView, composerImpl, 0
                )
                val pointerHandler = P.j_2(state, null)
                // The pointer element is keyed by state and appended after the modifiers above.
                // The nested scroll connection then wraps the whole chain before the lazy layout
                // is emitted with state.t and the measure policy.
                androidx.compose.foundation.lazy.layout.b.a(
                    itemProviderLambda,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        pagerModifier.n1(SuspendPointerInputElement(state, null, pointerHandler, 6)),
                        pageNestedScrollConnection, null
                    ),
                    state.t, measurePolicy, composerImpl, 0, 0
                )
            }
            val scope: o0? = composerImpl.v()
            if (scope != null) {
                // Captures both original changed words alongside every argument.
                scope.d = P.f_2(
                    modifier, state, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled,
                    beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key, horizontalAlignment,
                    verticalAlignment, snapPosition, pageContent, changed, changed1
                )
            }
        }

        @JvmStatic
        fun ReelTrailerItem(
            modifier: s0.r_2,
            reel: ReelTrailerData,
            index: Int,
            onEvent: ActionDispatcher,
            totalItems: Int,
            showSwipeHint: Boolean,
            lifecycleEvent: androidx.lifecycle.q_2,
            currentPage: Int,
            settledPage: Int,
            autoScrollToItem: Function1<*, *>,
            composer: f0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(-2106709321)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(reel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onEvent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.d(totalItems)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(showSwipeHint)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.f(lifecycleEvent)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.d(currentPage)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.d(settledPage)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.h(autoScrollToItem)) 536870912 else 268435456)
            }
            // Same ten-slot skip test as PagerLayout, with 306783378 being the sum of every slot's
            // 2 value.
            if ((dirty and 0x12492493) == 306783378 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val localContext: X0_2 = AndroidCompositionLocals_androidKt.b_2
                val context = composerImpl.k(localContext) as Context
                composerImpl.X(-37336935)
                var rememberedListenerState = composerImpl.N()
                val empty: U_2 = f0.l_2.a
                val structuralPolicy = U_2.f
                if (rememberedListenerState === empty) {
                    // The listener flag starts true and is passed only to ReelPlayerListener.
                    rememberedListenerState = f0.r_2.T(true, structuralPolicy)
                    composerImpl.h0(rememberedListenerState)
                }
                val listenerState = rememberedListenerState as Z
                var rememberedListener = L.r_2.w(composerImpl, false, -37332284)
                // Built only when the slot is empty, so this listener keeps the reel, index,
                // totalItems and autoScrollToItem values from its first composition for the life
                // of the slot.
                if (rememberedListener === empty) {
                    rememberedListener = ReelPlayerListener(reel, index, totalItems, autoScrollToItem, listenerState)
                    composerImpl.h0(rememberedListener)
                }
                val playerListener = rememberedListener as ReelPlayerListener
                var rememberedPlayer = L.r_2.w(composerImpl, false, -37237208)
                // The player is created once per slot and never rebuilt here. It gets the listener
                // attached, a media item built from the reel of first composition, and is stored
                // after those calls.
                if (rememberedPlayer === empty) {
                    val audioAttributes = W2.f_2(2, 0, 1, 3, 0)
                    val playerBuilder = g3.o_2(context)
                    playerBuilder.h()
                    playerBuilder.i()
                    playerBuilder.d()
                    playerBuilder.k()
                    playerBuilder.c(z3.f_2.g(context))
                    playerBuilder.g(g3.k_2(context))
                    val extractorsFactory = wb.g_2()
                    playerBuilder.j(y3.o_2(context, extractorsFactory))
                    playerBuilder.b(audioAttributes, true)
                    playerBuilder.f(true)
                    val exoPlayer = playerBuilder.a()
                    rememberedPlayer = exoPlayer
                    exoPlayer.y0(playerListener)
                    val clippingBuilder = W2.y_2()
                    val drmBuilder = R0.w0_2()
                    val streamKeys = Collections.emptyList<Any>()
                    val subtitles = Ab.r0_2.e
                    val liveBuilder = W2.C_2()
                    val requestMetadata = W2.F_2.d
                    val videoHlsUrl = reel.videoHlsUrl
                    val uri: Uri?
                    if (videoHlsUrl == null) {
                        uri = null
                    } else {
                        uri = Uri.parse(videoHlsUrl)
                    }
                    val metadataBuilder = L_2()
                    val fullscreenImage = reel.fullscreenImage
                    // An empty fullscreenImage falls back to thumbnailImage. The background
                    // request further down repeats this fallback, so both spots must change
                    // together.
                    metadataBuilder.m = Uri.parse(if (fullscreenImage.length == 0) reel.thumbnailImage else fullscreenImage)
                    val mediaMetadata = M_2(metadataBuilder)
                    Z2.c_2.l(drmBuilder.e == null || drmBuilder.d != null)
                    val localConfiguration: W2.E_2?
                    if (uri != null) {
                        localConfiguration = W2.E_2(
                            uri, null, if (drmBuilder.d != null) W2.B_2(drmBuilder) else null, null, streamKeys, null, subtitles,
                            -9223372036854775807L
                        )
                    } else {
                        localConfiguration = null
                    }
                    // The media item's id is the empty string, and the metadata carries the chosen
                    // artwork URI.
                    val mediaItem = J_2("", W2.A_2(clippingBuilder), localConfiguration, W2.D_2(liveBuilder), mediaMetadata, requestMetadata)
                    exoPlayer.Q1(mediaItem)
                    exoPlayer.b()
                    composerImpl.h0(rememberedPlayer)
                }
                val player = rememberedPlayer as ExoPlayer
                composerImpl.r(false)
                composerImpl.X(-37192857)
                var rememberedView = composerImpl.N()
                if (rememberedView === empty) {
                    // Inflated once with no parent. The found view is cast to PlayerView and bound
                    // to the remembered player, and a view of another type under that id would
                    // throw ClassCastException.
                    val inflated = LayoutInflater.from(context).inflate(2131558703, null)
                    rememberedView = inflated
                    (inflated.findViewById<View>(2131364093) as PlayerView).setPlayer(player)
                    composerImpl.h0(rememberedView)
                }
                val view = rememberedView as View
                var rememberedViewAction = L.r_2.w(composerImpl, false, -37185547)
                if (rememberedViewAction === empty) {
                    rememberedViewAction = ViewActionLambda(view, 15)
                    composerImpl.h0(rememberedViewAction)
                }
                val viewAction = rememberedViewAction as Function0<*>
                var rememberedHintState = L.r_2.w(composerImpl, false, -37180518)
                if (rememberedHintState === empty) {
                    // The hint and overlay flags both start false. Among the shown calls,
                    // ReelPlaybackEffect is the only one that receives them, and their values
                    // drive the two animated sections below.
                    rememberedHintState = f0.r_2.T(false, structuralPolicy)
                    composerImpl.h0(rememberedHintState)
                }
                val hintVisibleState = rememberedHintState as Z
                var rememberedOverlayState = L.r_2.w(composerImpl, false, -37178278)
                if (rememberedOverlayState === empty) {
                    rememberedOverlayState = f0.r_2.T(false, structuralPolicy)
                    composerImpl.h0(rememberedOverlayState)
                }
                val overlayVisibleState = rememberedOverlayState as Z
                composerImpl.r(false)
                composerImpl.X(-37174996)
                // Slot values: currentPage changed is 8388608, settledPage changed is 67108864 and
                // index changed is 256. Any of these, or a change in player, rebuilds the
                // page-sync block.
                val currentPageBits = dirty and 0x1c00000
                val indexBits = dirty and 0x380
                val pageSyncInvalid = (currentPageBits == 8388608) or ((0xe000000 and dirty) == 67108864) or
                    (indexBits == 256) or composerImpl.h(player)
                var rememberedPageSync = composerImpl.N()
                if (pageSyncInvalid || rememberedPageSync === empty) {
                    val pageSyncEffect = ReelPageSyncEffect(currentPage, index, settledPage, player, null)
                    composerImpl.h0(pageSyncEffect)
                    rememberedPageSync = pageSyncEffect
                }
                val pageSyncBlock = rememberedPageSync as Function2<*, *, *>
                composerImpl.r(false)
                f0.r_2.h(currentPage, settledPage, pageSyncBlock, composerImpl)
                composerImpl.X(-37168363)
                val reelBits = dirty and 0x70
                // Playback keys are currentPage, index, reel (32), player and showSwipeHint
                // (131072), with onEvent (2048) and totalItems (16384) added. The effect call
                // itself receives only currentPage as its key argument.
                val playbackKeysChanged = (currentPageBits == 8388608) or (indexBits == 256) or (reelBits == 32) or
                    composerImpl.h(player) or ((0x70000 and dirty) == 131072)
                val onEventBits = dirty and 0x1c00
                val playbackInvalid = playbackKeysChanged or (onEventBits == 2048) or ((0xe000 and dirty) == 16384)
                var rememberedPlayback = composerImpl.N()
                if (playbackInvalid || rememberedPlayback === empty) {
                    rememberedPlayback = ReelPlaybackEffect(
                        index, currentPage, reel, player, showSwipeHint, onEvent, hintVisibleState, overlayVisibleState, totalItems, null
                    )
                    composerImpl.h0(rememberedPlayback)
                }
                val playbackBlock = rememberedPlayback as Function2<*, *, *>
                composerImpl.r(false)
                f0.r_2.f(composerImpl, currentPage, playbackBlock)
                composerImpl.X(-37116534)
                // The lifecycle block is rebuilt only when the lifecycleEvent slot holds its
                // changed value 1048576, and lifecycleEvent is also the key passed to f0.r_2.f.
                val lifecycleChanged = (0x380000 and dirty) == 1048576
                var rememberedLifecycle = composerImpl.N()
                if (lifecycleChanged || rememberedLifecycle === empty) {
                    rememberedLifecycle = ReelLifecycleEffect(lifecycleEvent, viewAction, null)
                    composerImpl.h0(rememberedLifecycle)
                }
                val lifecycleBlock = rememberedLifecycle as Function2<*, *, *>
                composerImpl.r(false)
                f0.r_2.f(composerImpl, lifecycleEvent, lifecycleBlock)
                composerImpl.X(-37110938)
                val playerChanged = composerImpl.h(player)
                var rememberedDispose = composerImpl.N()
                if (playerChanged || rememberedDispose === empty) {
                    // Rebuilt when player changes, and registered with Unit as its key, so it is
                    // created once for the slot.
                    rememberedDispose = PlayerDisposeLambda(viewAction, player, playerListener, 1)
                    composerImpl.h0(rememberedDispose)
                }
                val disposeEffect = rememberedDispose as Function1<*, *>
                composerImpl.r(false)
                f0.r_2.d(Unit, disposeEffect, composerImpl)
                val centerAlignment = s0.b.e
                val rootPolicy = K.o_2.e(centerAlignment, false)
                val rootHash = composerImpl.P
                val rootLocals: k0_2 = composerImpl.m()
                val rootModifier = s0.a_2.f(composerImpl, modifier)
                val constructor = Q0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = Q0.i_2.g
                f0.r_2.b0(composerImpl, rootPolicy, setMeasurePolicy)
                val setLocals = Q0.i_2.f
                f0.r_2.b0(composerImpl, rootLocals, setLocals)
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.O || composerImpl.N() != rootHash) {
                    A1.A_2.A(rootHash, composerImpl, rootHash, setCompositeKeyHash)
                }
                val setModifier = Q0.i_2.d
                f0.r_2.b0(composerImpl, rootModifier, setModifier)
                // Repeats the fullscreen-or-thumbnail choice for the background request that sits
                // under the player view.
                val backgroundBuilder = H5.d_2(context)
                val fullscreenImage = reel.fullscreenImage
                backgroundBuilder.c = if (fullscreenImage.length == 0) reel.thumbnailImage else fullscreenImage
                val backgroundRequest = backgroundBuilder.a()
                val backgroundPlaceholder = d8.h_2.M(2131231591, composerImpl, 6)
                val cropScale = O0.i_2.d
                val companion = s0.o_2.a
                s5.p_2.d(
                    backgroundRequest, "", androidx.compose.foundation.layout.c_2.c(companion, 1.0f), null, backgroundPlaceholder,
                    null, cropScale, composerImpl, 432, 6, 31720
                )
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val contentPolicy = K.o_2.e(centerAlignment, false)
                val contentHash = composerImpl.P
                val contentLocals: k0_2 = composerImpl.m()
                val contentModifier = s0.a_2.f(composerImpl, fillMaxSize)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, contentPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, contentLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != contentHash) {
                    A1.A_2.A(contentHash, composerImpl, contentHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, contentModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                composerImpl.X(1867995821)
                val viewChanged = composerImpl.h(view)
                var rememberedFactory = composerImpl.N()
                if (viewChanged || rememberedFactory === empty) {
                    // The factory hands back the same remembered view, so the inflated player
                    // layout is reused rather than inflated again. The update lambda is created
                    // once.
                    rememberedFactory = ReelViewFactory(2, view)
                    composerImpl.h0(rememberedFactory)
                }
                val viewFactory = rememberedFactory as Function1<*, *>
                var rememberedUpdate = L.r_2.w(composerImpl, false, 1867997400)
                if (rememberedUpdate === empty) {
                    rememberedUpdate = ViewUpdateLambda(4)
                    composerImpl.h0(rememberedUpdate)
                }
                val viewUpdate = rememberedUpdate as Function1<*, *>
                composerImpl.r(false)
                androidx.compose.ui.viewinterop.b.a(viewFactory, fillMaxSize, viewUpdate, composerImpl, 432, 0)
                val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                val horizontalPadding = 20f
                // horizontalPadding is passed in both the second and fourth positions, so changing
                // it keeps those two values equal. The 36 goes in the fifth.
                val infoRowPadding = androidx.compose.foundation.layout.a_2.o(fillWidth, horizontalPadding, 0.0f, horizontalPadding, 36f, 2)
                val bottomAlignment = s0.b.h
                val infoRowAligned = boxScope.a(infoRowPadding, bottomAlignment)
                val verticalCenter = s0.b.k
                val infoRowPolicy: y0_2 = w0_2.b(K.j_2.g, verticalCenter, composerImpl, 54)
                val infoRowHash = composerImpl.P
                val infoRowLocals: k0_2 = composerImpl.m()
                val infoRowModifier = s0.a_2.f(composerImpl, infoRowAligned)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, infoRowPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, infoRowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != infoRowHash) {
                    A1.A_2.A(infoRowHash, composerImpl, infoRowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, infoRowModifier, setModifier)
                val rowScope = A0_2.a
                val thumbnailContext = composerImpl.k(localContext) as Context
                val thumbnailBuilder = H5.d_2(thumbnailContext)
                thumbnailBuilder.c = reel.thumbnailImage
                H5.h_2.a(thumbnailBuilder)
                val thumbnailRequest = thumbnailBuilder.a()
                val thumbnailPlaceholder = d8.h_2.M(2131231591, composerImpl, 6)
                val thumbnailScale = O0.i_2.g
                // thumbnailSize is passed to both c_2.o and c_2.d, so the thumbnail's two
                // dimensions stay equal.
                val thumbnailSize = 40f
                s5.p_2.d(
                    thumbnailRequest, "",
                    com.paytm.pgsdk.e_2.n(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.o(companion, thumbnailSize), thumbnailSize
                        ),
                        S.e_2.b(5f)
                    ),
                    null, thumbnailPlaceholder, null, thumbnailScale, composerImpl, 48, 6, 31720
                )
                val innerPadding = 12f
                val titleColumnPadding = androidx.compose.foundation.layout.a_2.o(companion, innerPadding, 0.0f, 0.0f, 0.0f, 14)
                val startAlignment = s0.b.r
                val centeredArrangement = K.j_2.e
                val titleColumnPolicy = K.v_2.a(centeredArrangement, startAlignment, composerImpl, 54)
                val titleColumnHash = composerImpl.P
                val titleColumnLocals: k0_2 = composerImpl.m()
                val titleColumnModifier = s0.a_2.f(composerImpl, titleColumnPadding)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, titleColumnPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, titleColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != titleColumnHash) {
                    A1.A_2.A(titleColumnHash, composerImpl, titleColumnHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, titleColumnModifier, setModifier)
                val title = reel.title
                val white = z0.w_2.e
                val titleWeight = e1.x_2(900)
                val titleSize = mb.b.A(14)
                I3_2.b(
                    title, androidx.compose.foundation.layout.c_2.o(companion, 150f), white, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 200112, 3120, 120784
                )
                val playsRowPadding = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 2f, 0.0f, 0.0f, 13)
                val playsRowPolicy: y0_2 = w0_2.b(K.j_2.a, verticalCenter, composerImpl, 48)
                val playsRowHash = composerImpl.P
                val playsRowLocals: k0_2 = composerImpl.m()
                val playsRowModifier = s0.a_2.f(composerImpl, playsRowPadding)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, playsRowPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, playsRowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != playsRowHash) {
                    A1.A_2.A(playsRowHash, composerImpl, playsRowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, playsRowModifier, setModifier)
                val playsIcon = d8.h_2.M(2131232043, composerImpl, 6)
                val sdkInt = Build.VERSION.SDK_INT
                val colorFilterFactory = z0.o_2.a
                val playsFilter: ColorFilter
                // Blend-mode color filters are only available from API 29
                if (sdkInt >= 29) {
                    playsFilter = colorFilterFactory.a(white, 5)
                } else {
                    val argb = T_2.J(white)
                    val mode: PorterDuff.Mode = T_2.N(5)
                    playsFilter = PorterDuffColorFilter(argb, mode)
                }
                V4.a_2.b(playsIcon, null, null, null, null, 0.0f, z0.n(white, 5, playsFilter), composerImpl, 1572912, 60)
                val application: KukuFMApplication = AppConfig.application
                // The count text comes from AppConfig.formatCount(0, reel.listenCount) with "
                // Plays" as the second argument to l1.a_2.f.
                val playsText = l1.a_2.f(AppConfig.formatCount(0, reel.listenCount), " Plays")
                val playsWeight = e1.x_2(600)
                val playsSize = mb.b.A(12)
                val iconSpacing = 4f
                I3_2.b(
                    playsText, androidx.compose.foundation.layout.a_2.o(companion, iconSpacing, 0.0f, 0.0f, 0.0f, 14), white, playsSize,
                    null, playsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200112, 0, 131024
                )
                // Closes the plays row and then the title column, in reverse order of opening.
                composerImpl.r(true)
                composerImpl.r(true)
                K.d_2.b(composerImpl, F.w_2.B(companion))
                val topStartAlignment = s0.b.a
                val buttonBoxPolicy = K.o_2.e(topStartAlignment, false)
                val buttonBoxHash = composerImpl.P
                val buttonBoxLocals: k0_2 = composerImpl.m()
                val buttonBoxModifier = s0.a_2.f(composerImpl, companion)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, buttonBoxPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, buttonBoxLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != buttonBoxHash) {
                    A1.A_2.A(buttonBoxHash, composerImpl, buttonBoxHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, buttonBoxModifier, setModifier)
                val buttonWidth = androidx.compose.foundation.layout.c_2.o(companion, 110f)
                val buttonRadius = 30f
                val buttonBackground = androidx.compose.foundation.a_2.b(
                    Gb.b.i(
                        com.paytm.pgsdk.e_2.n(buttonWidth, S.e_2.b(buttonRadius)), 1f, z0.w_2.b(white, 0.3f), S.e_2.b(buttonRadius)
                    ),
                    z0.w_2.i, T_2.a
                )
                composerImpl.X(1503462979)
                val onEventChanged: Boolean
                if (onEventBits == 2048) {
                    onEventChanged = true
                } else {
                    onEventChanged = false
                }
                // The click lambda is rebuilt when reel (32) or onEvent (2048) is marked changed,
                // so the button always dispatches with the current pair.
                val clickInvalid = (reelBits == 32) or onEventChanged
                var rememberedClick = composerImpl.N()
                if (clickInvalid || rememberedClick === empty) {
                    rememberedClick = ReelShowClickLambda(onEvent, reel, 0)
                    composerImpl.h0(rememberedClick)
                }
                val onShowClick = rememberedClick as Function0<*>
                composerImpl.r(false)
                // The clickable element wraps the bordered background, and the padding call then
                // receives innerPadding 12 and 8 on top of it.
                val buttonPadding = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.f(buttonBackground, false, null, onShowClick, 7), innerPadding, 8f
                )
                val buttonRowPolicy: y0_2 = w0_2.b(centeredArrangement, verticalCenter, composerImpl, 54)
                val buttonRowHash = composerImpl.P
                val buttonRowLocals: k0_2 = composerImpl.m()
                val buttonRowModifier = s0.a_2.f(composerImpl, buttonPadding)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, buttonRowPolicy, setMeasurePolicy)
                f0.r_2.b0(composerImpl, buttonRowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != buttonRowHash) {
                    A1.A_2.A(buttonRowHash, composerImpl, buttonRowHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, buttonRowModifier, setModifier)
                val buttonWeight = e1.x_2(900)
                I3_2.b(
                    "Go to Show", null, white, mb.b.A(12), null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200070, 0, 131026
                )
                val arrowIcon = d8.h_2.M(2131231805, composerImpl, 6)
                val arrowFilter: ColorFilter
                if (sdkInt >= 29) {
                    arrowFilter = colorFilterFactory.a(white, 5)
                } else {
                    val argb = T_2.J(white)
                    val mode: PorterDuff.Mode = T_2.N(5)
                    arrowFilter = PorterDuffColorFilter(argb, mode)
                }
                // sdkInt is read once above and reused here, so both icons take the same branch.
                val arrowTint = z0.n(white, 5, arrowFilter)
                val arrowSize = 16f
                V4.a_2.b(
                    arrowIcon, null,
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.o(companion, arrowSize), arrowSize
                        ),
                        iconSpacing, 0.0f, 0.0f, 0.0f, 14
                    ),
                    null, null, 0.0f, arrowTint, composerImpl, 1573296, 56
                )
                composerImpl.r(true)
                // Placed in the row scope after the button box closes. Visibility follows
                // overlayVisibleState, and both transitions use E.e_2.t with 1000 as the first
                // argument.
                androidx.compose.animation.a_2.c(
                    rowScope, overlayVisibleState.value as Boolean, null,
                    W_2.b(E.e_2.t(1000, 0, null, 6), 0.0f, 2), W_2.c(E.e_2.t(1000, 0, null, 6), 2), null,
                    n0.b.d(-19306327, ReelOverlayContent(3, onEvent, reel), composerImpl), composerImpl, 1600518, 18
                )
                composerImpl.r(true)
                composerImpl.r(true)
                composerImpl.X(1868203816)
                // Shown only on the first page, index 0, when showSwipeHint is true. Its hint box
                // opens and closes inside this block.
                if (showSwipeHint && index == 0) {
                    val hintModifier = androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(androidx.compose.foundation.layout.c_2.o(companion, 80f), bottomAlignment), 0.0f, 0.0f, 0.0f, 94f, 7
                    )
                    val hintPolicy = K.o_2.e(topStartAlignment, false)
                    val hintHash = composerImpl.P
                    val hintLocals: k0_2 = composerImpl.m()
                    val hintBoxModifier = s0.a_2.f(composerImpl, hintModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    f0.r_2.b0(composerImpl, hintPolicy, setMeasurePolicy)
                    f0.r_2.b0(composerImpl, hintLocals, setLocals)
                    if (composerImpl.O || composerImpl.N() != hintHash) {
                        A1.A_2.A(hintHash, composerImpl, hintHash, setCompositeKeyHash)
                    }
                    f0.r_2.b0(composerImpl, hintBoxModifier, setModifier)
                    androidx.compose.animation.a_2.d(
                        hintVisibleState.value as Boolean, null,
                        W_2.b(E.e_2.t(1000, 0, null, 6), 0.0f, 2), W_2.c(E.e_2.t(1000, 0, null, 6), 2), null,
                        ReelComposableSingletons.swipeHint, composerImpl, 200064, 18
                    )
                    composerImpl.r(true)
                }
                // At this point the group 1868203816, the full-size content box and the root box
                // are still open. The three flags passed to endGroups follow that nesting.
                ComposeGroupHelpers.endGroups(composerImpl, false, true, true)
            }
            val scope: o0? = composerImpl.v()
            if (scope != null) {
                scope.d = ReelTrailerRestartLambda(
                    modifier, reel, index, onEvent, totalItems, showSwipeHint, lifecycleEvent, currentPage, settledPage,
                    autoScrollToItem, changed
                )
            }
        }

        @JvmStatic
        fun createSemanticsNode(layoutNode: Q0.F_2, mergingEnabled: Boolean): X0.o_2 {
            val head = layoutNode.X.f as s0.q_2
            val aggregateFlags = head.d and 8
            var found: s0.q_2? = null
            // Depth-first search of the node chain for the first semantics modifier node
            if (aggregateFlags != 0) {
                var node: s0.q_2? = head
                search@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: s0.q_2? = node
                        var stack: h0.d_2? = null
                        while (current != null) {
                            if (current is x0_2) {
                                found = current
                                break@search
                            }
                            if ((current.c and 8) != 0 && current is Q0.l_2) {
                                var child: s0.q_2? = current.v
                                var matches = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        // A single matching child is followed directly without any
                                        // stack. From the second match on, a 16-slot h0.d_2 is
                                        // created once, the pending current node is pushed, and
                                        // then each further child is pushed.
                                        matches++
                                        if (matches == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = h0.d_2(arrayOfNulls<s0.q_2>(16))
                                            }
                                            if (current != null) {
                                                stack.c(current)
                                                current = null
                                            }
                                            stack.c(child)
                                        }
                                    }
                                    child = child.f
                                }
                                // Exactly one match continues with that child; otherwise the next
                                // node comes from Q0.e_2.f(stack), and a null from it ends the
                                // inner loop.
                                if (matches == 1) {
                                    continue
                                }
                            }
                            current = Q0.e_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            val semanticsModifierNode = found as x0_2
            // The semantics node is built from the found node's a_4 field rather than from the
            // node itself.
            val outerNode = (semanticsModifierNode as s0.q_2).a_4
            val config = layoutNode.p()
            return X0.o_2(outerNode, mergingEnabled, layoutNode, config!!)
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Raw bits keep NaN payloads unchanged, and masking the second value stops sign
            // extension from overwriting the high half. For example, packFloats(1.0f, 0.0f) is
            // 0x3F80000000000000.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun <T> mapToIntArray(collection: Collection<T>, transform: (T) -> Int): IntArray {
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
            val resolvedSource = if ((defaultsMask and 0x10) != 0) null else source
            return ActionCommonListFragmentToShowPage(showId, null, null, false, resolvedSource, eventData, null, null, true, false)
        }

        @JvmStatic
        fun seeAllListItem(title: String?): SeeAllListItem {
            // The id is always -1, and the type string is fixed.
            return SeeAllListItem(-1, title, "see_all_list")
        }

        @JvmStatic
        fun showNavigationArgs(uri: String, label: String?, source: String?, eventData: EventData?): ShowNavigationArgs {
            return ShowNavigationArgs(uri, label, source, 0, "Constants.SHOW", eventData, false)
        }

        @JvmStatic
        fun sizeWithSpacing(size: Float, spacing: Float, count: Int): Float {
            return Math.max(0, count - 1) * spacing + size
        }

        @JvmStatic
        fun halfOffset(start: Float, size: Float, count: Int): Float {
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
                builder.append(Integer.toHexString(System.identityHashCode(target)))
            }
        }

        @JvmStatic
        fun combineFlows(
            collector: Hn.k_2,
            continuation: kn.c_2,
            arrayFactory: Function0<*>,
            transform: un.c_2,
            flows: Array<Hn.j_2>
        ): Any? {
            val block = In.x_2(collector, null, arrayFactory, transform, flows)
            val scopeCoroutine = In.z_2(continuation, continuation.context)
            val result = fi.j_2.d0(scopeCoroutine, scopeCoroutine, block)
            val suspended = ln.a_2.COROUTINE_SUSPENDED
            if (result === suspended) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun createFontFamilyResolver(context: Context): e1.o_2 {
            val fontLoader = com.google.gson.internal.e_2(context)
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) e1.y_2.a.a(context) else 0
            val resolveInterceptor = e1.b(fontWeightAdjustment)
            return e1.o_2(fontLoader, resolveInterceptor)
        }

        @JvmStatic
        fun findNavController(view: View): p4.t_2 {
            val navController = Cn.u_2.h(Cn.u_2.j(Cn.p_2.e(p4.c_2.L, view), p4.c_2.M)) as p4.t_2?
            if (navController == null) {
                throw IllegalStateException("View $view does not have a NavController set")
            }
            return navController
        }

        @JvmStatic
        fun center(size: Long): Long {
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            return Rm.m_2.f(
                java.lang.Float.intBitsToFloat((size shr 32).toInt()) / 2.0f,
                java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) / 2.0f
            )
        }

        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: Q0.F_2): x0_2? {
            val head = layoutNode.X.f as s0.q_2
            val aggregateFlags = head.d and 8
            var found: s0.q_2? = null
            if (aggregateFlags != 0) {
                var node: s0.q_2? = head
                search@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: s0.q_2? = node
                        var stack: h0.d_2? = null
                        while (current != null) {
                            if (current is x0_2) {
                                if (current.f0()) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.c and 8) != 0 && current is Q0.l_2) {
                                var child: s0.q_2? = current.v
                                var matches = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        matches++
                                        if (matches == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = h0.d_2(arrayOfNulls<s0.q_2>(16))
                                            }
                                            if (current != null) {
                                                stack.c(current)
                                                current = null
                                            }
                                            stack.c(child)
                                        }
                                    }
                                    child = child.f
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            current = Q0.e_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            return found as x0_2?
        }

        @JvmStatic
        fun createViewHolder(parent: ViewGroup): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val bindingFlag = ItemBinding.bindingFlag
            // The binding is inflated with attachToParent false, so the returned holder's view is
            // not yet added to parent.
            val binding = t2.e_2.a(inflater, 2131558905, parent, false) as ItemBinding
            return ItemViewHolder(binding)
        }

        @JvmStatic
        fun obtainPorterDuffMode(blendMode: S1.b?): PorterDuff.Mode? {
            if (blendMode == null) {
                return null
            }
            // Maps 18 blend modes, with PLUS becoming ADD and MODULATE becoming MULTIPLY. Every
            // other mode, like a null input, gives null.
            return when (blendMode) {
                S1.b.CLEAR -> PorterDuff.Mode.CLEAR
                S1.b.SRC -> PorterDuff.Mode.SRC
                S1.b.DST -> PorterDuff.Mode.DST
                S1.b.SRC_OVER -> PorterDuff.Mode.SRC_OVER
                S1.b.DST_OVER -> PorterDuff.Mode.DST_OVER
                S1.b.SRC_IN -> PorterDuff.Mode.SRC_IN
                S1.b.DST_IN -> PorterDuff.Mode.DST_IN
                S1.b.SRC_OUT -> PorterDuff.Mode.SRC_OUT
                S1.b.DST_OUT -> PorterDuff.Mode.DST_OUT
                S1.b.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
                S1.b.DST_ATOP -> PorterDuff.Mode.DST_ATOP
                S1.b.XOR -> PorterDuff.Mode.XOR
                S1.b.PLUS -> PorterDuff.Mode.ADD
                S1.b.MODULATE -> PorterDuff.Mode.MULTIPLY
                S1.b.SCREEN -> PorterDuff.Mode.SCREEN
                S1.b.OVERLAY -> PorterDuff.Mode.OVERLAY
                S1.b.DARKEN -> PorterDuff.Mode.DARKEN
                S1.b.LIGHTEN -> PorterDuff.Mode.LIGHTEN
                else -> null
            }
        }

        @JvmStatic
        fun wrapIfSupported(source: m1.h_2): m1.k_2? {
            // Returns null whenever m1.k_2.b is false. Otherwise only source.a is passed to the
            // new wrapper.
            if (!m1.k_2.b) {
                return null
            }
            val metadata: m1.r_2 = source.b
            val content: E.L_2 = source.a
            return m1.k_2(content)
        }
    }
}
