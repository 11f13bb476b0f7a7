/*
 * Gathers unrelated top-level helpers: theme-color lookup and blending, WAV header probing,
 * sampled bitmap decoding, navigation argument type parsing, code-challenge hashing, reflective
 * view description, collection item info for nodes, and three Compose screens. Several of them
 * form small chains: layerViewColors resolves two attributes through resolveViewColor and blends
 * them in layerColors; navTypeFromArgType falls back to parseSerializableOrParcelableType;
 * generateCodeChallenge validates with isValidCodeVerifier first; applyCollectionInfo picks an
 * orientation with isWithinDistanceSpan; ReelsScreen shows LoadingIndicator while its list is
 * empty. isWavFile and skipToChunk both read chunk headers with Y6.s_2.c. Mutable state lives
 * outside the functions: cachedIcon, the reflected Field cache in s7.a_2, and the per-key value
 * lists in U7.w_2.e.
 */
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
import com.google.android.gms.internal.auth_api_phone.zzab
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvelio.aravali.bytes.ui.BytesViewHolder
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import com.melvelio.aravali.reels.model.Reel
import com.melvelio.aravali.showV2.ui.model.EpisodeItem
import com.melvelio.aravali.signup.ui.fragments.FragmentComposeUtils
import d0.I3_2
import d0.K3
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

@JvmField
var cachedIcon: E0.f_2? = null

/**
 * Calls S1.e_2.g with the parameters swapped, so second goes in the slot where layerColors passes
 * the overlay and first goes where it passes the background.
 */
fun combineInts(first: Int, second: Int): Int = S1.e_2.g(second, first)

/**
 * Both attributes are resolved against the snackbar layout's own context and class name before
 * blending, and overlayAlpha scales only the overlay's alpha, as layerColors shows.
 */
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

/**
 * Order matters: Parcelable is tested first, so a class that is both Parcelable and Serializable
 * gets a Parcelable type. Enums match only as single values; an enum array falls through to the
 * Serializable branch, because every Java enum implements Serializable, and yields p4.V_2.
 * Anything else gives null so the caller can report the class.
 */
fun parseSerializableOrParcelableType(clazz: Class<*>, isArray: Boolean): p4.X_2<*>? =
    if (Parcelable::class.java.isAssignableFrom(clazz)) {
        if (isArray) p4.T_2(clazz) else p4.U_2(clazz)
    } else if (Enum::class.java.isAssignableFrom(clazz) && !isArray) {
        p4.S_2(clazz)
    } else if (Serializable::class.java.isAssignableFrom(clazz)) {
        if (isArray) p4.V_2(clazz) else p4.W_2(clazz)
    } else {
        null
    }

/**
 * Fills collectionInfo with the node's position among its selectable siblings. It does nothing
 * when the node has no parent, when the parent lacks an X0.r_2.e entry, or when the node has no
 * X0.r_2.A entry, and it throws ClassCastException when the node itself carries X0.r_2.g.
 */
fun applyCollectionInfo(collectionInfo: c2.l_2, node: X0.o_2) {
    if (node.i().a[X0.r_2.g] != null) {
        throw ClassCastException()
    }

    val parent = node.j() ?: return

    if (parent.i().a[X0.r_2.e] != null) {
        // Lazy collections with unknown counts provide their own item info
        val parentCollectionInfo = parent.i().a[X0.r_2.f] as X0.b?
        if (parentCollectionInfo != null && (parentCollectionInfo.a < 0 || parentCollectionInfo.b < 0)) {
            return
        }
        if (!node.i().a.containsKey(X0.r_2.A)) {
            return
        }
        val selectableChildren = ArrayList<X0.o_2>()
        // Siblings come from X0.o_2.h(parent, true, 4), and only those with an X0.r_2.A entry
        // count toward the index.
        val children = X0.o_2.h(parent, true, 4)
        var itemIndex = 0
        for (i in 0 until children.size) {
            val child = children[i] as X0.o_2
            if (child.i().a.containsKey(X0.r_2.A)) {
                selectableChildren.add(child)
                // itemIndex counts selectable siblings whose c.B() is below the node's own. With
                // siblings at 10, 20 and 30 and the node at 30, itemIndex becomes 2; the node
                // never counts itself because its value is not smaller than itself.
                if (child.c.B() < node.c.B()) {
                    itemIndex++
                }
            }
        }

        // Orientation decides where the index goes: horizontal gives row 0 and column itemIndex,
        // otherwise row itemIndex and column 0. Both spans are 1, and a missing selected entry
        // counts as false.
        if (selectableChildren.isNotEmpty()) {
            val horizontal = selectableChildren.isWithinDistanceSpan()
            val rowIndex = if (horizontal) 0 else itemIndex
            val columnIndex = if (horizontal) itemIndex else 0
            val selected = node.i().a[X0.r_2.A] ?: false
            collectionInfo.q(c2.k_2.a(rowIndex, 1, columnIndex, false, selected as Boolean, 1))
        }
    }
}

/**
 * Sums the absolute offsets between each neighbouring pair and returns true when the summed y0.b.f
 * component is smaller than the y0.b.e component, which applyCollectionInfo reads as a horizontal
 * run. Lists of zero or one item return true at once, so the reduce below always sees at least one
 * distance.
 */
fun ArrayList<X0.o_2>.isWithinDistanceSpan(): Boolean {
    if (size < 2) return true
    val distances: List<y0.b> =
        if (this.size == 0 || this.size == 1) {
            emptyList()
        } else {
            val list = ArrayList<y0.b>()
            var previousItem = this[0]
            for (i in 1..lastIndex) {
                val newItem = this[i]
                // Absolute distances between the centers of neighbouring items
                val x = abs(y0.b.e(previousItem.e().c()) - y0.b.e(newItem.e().c()))
                val y = abs(y0.b.f(previousItem.e().c()) - y0.b.f(newItem.e().c()))
                list.add(y0.b(PaywallUi.offsetOf(x, y)))
                previousItem = newItem
            }
            list
        }
    // With exactly one distance its value is used directly; otherwise the distances are folded
    // pairwise with y0.b.j.
    val total = if (distances.size == 1) {
        distances.first().a
    } else {
        distances.reduce { acc, vector -> y0.b(y0.b.j(acc.a, vector.a)) }.a
    }
    return y0.b.f(total) < y0.b.e(total)
}

/**
 * Merges user data into the per-key history in U7.w_2.e, then serializes the whole map and hands
 * it to an executor as a U7.v_2 task. Each value is trimmed of leading and trailing characters at
 * or below a space and passed through store.c and l8.j0_2.s0 before it is compared. Any throwable
 * goes to q8.a_2.a rather than being thrown.
 */
fun appendUserData(ud: HashMap<String, String>) {
    // Returns without work when q8.a_2.b reports true for U7.w_2; the same check guards the store
    // before the task is queued.
    if (q8.a_2.b(U7.w_2::class.java)) {
        return
    }
    try {
        val updateAdvertData: Boolean = U7.w_2.c.get()
        val store = U7.w_2.a
        // store.b() runs only when the U7.w_2.c flag is false.
        if (!updateAdvertData) {
            store.b()
        }
        val hashedData = U7.w_2.e
        for (entry in ud.entries) {
            val key: String = entry.key
            val value: String = l8.j0_2.s0(store.c(key, entry.value.trim { it <= ' ' }))
            if (hashedData.containsKey(key)) {
                val oldData = hashedData[key] as String?
                val cvlist: Array<String> = oldData?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                val existingData: MutableSet<String> = mutableSetOf(*cvlist)
                if (existingData.contains(value)) {
                    return
                }
                val newData = StringBuilder()
                if (cvlist.isEmpty()) {
                    newData.append(value)
                } else if (cvlist.size < 5) {
                    newData.append(oldData)
                    newData.append(",")
                    newData.append(value)
                } else {
                    // Keep at most five values: drop the oldest one
                    for (i in 1 until 5) {
                        newData.append(cvlist[i])
                        newData.append(",")
                    }
                    // With "a,b,c,d,e" stored, adding "f" copies indices 1 to 4 and appends it,
                    // giving "b,c,d,e,f"; any entries past the fifth are dropped as well.
                    newData.append(value)
                    existingData.remove(cvlist[0])
                }
                hashedData[key] = newData.toString()
            } else {
                hashedData[key] = value
            }
        }
        // The full map is serialized for the task, not only the keys changed by this call.
        val advertData: String = l8.j0_2.T(hashedData)
        if (q8.a_2.b(store)) {
            return
        }
        try {
            // A failure to queue the task is reported against store; a failure earlier in the
            // method is reported against U7.w_2.
            T7.B_2.d().execute(U7.v_2(advertData, 0))
        } catch (th: Throwable) {
            q8.a_2.a(store, th)
        }
    } catch (th: Throwable) {
        q8.a_2.a(U7.w_2::class.java, th)
    }
}

/**
 * Reads chunk headers from the current input position and returns the first one whose id equals
 * chunkId. Every other chunk is logged and skipped, header and body together.
 */
@Throws(W2.Q_2::class)
fun skipToChunk(chunkId: Int, input: D3.k_2, scratch: Z2.p_2): Y6.s_2 {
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
        // An odd size gets one pad byte: a size of 11 skips 8 + 11 + 1 = 20 bytes, and a size of
        // 12 also skips 20.
        if (size % 2L != 0L) {
            bytesToSkip = 9L + size
        }
        // The skip is passed on as an Int, so a skip that would not fit ends the loop and raises
        // W2.Q_2 with the last id seen instead of overflowing.
        if (bytesToSkip > Int.MAX_VALUE) {
            break
        }
        input.q(bytesToSkip.toInt())
        chunkHeader = Y6.s_2.c(input, scratch)
    }
    throw W2.Q_2.c("Chunk is too large (~2GB+) to skip; id: $id")
}

/**
 * Creates a new formatter on each call, since SimpleDateFormat keeps mutable state and is not
 * thread-safe. The UTC zone and Locale.ROOT keep the output independent of device settings, so a
 * timestamp of 0 gives "1970-01-01T00:00:00.000Z".
 */
fun formatIso8601(timestamp: Long): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(timestamp)
}

/**
 * Calls Kn.x_2.c with context and countOrElement before block starts and hands its result back to
 * Kn.x_2.a in finally, so the pair stays balanced even when block throws. block starts without
 * interception on the caller's thread, with the continuation wrapped in In.J_2 together with
 * context.
 */
suspend fun <T, V> runWithCoroutineContext(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = Kn.x_2.c(context, countOrElement)
    try {
        // If block suspends, startCoroutineUninterceptedOrReturn returns the suspended marker at
        // once, so the finally step runs at that point rather than when block later resumes.
        block.startCoroutineUninterceptedOrReturn(value, In.J_2(continuation, context))
    } finally {
        Kn.x_2.a(context, oldValue)
    }
}

/**
 * Draws one locked episode row: a 74-unit thumbnail with a 28-unit lock icon over it, a column
 * with the title, a clock icon beside the formatted schedule text, and a text badge on a
 * three-color gradient built from AppColors.gradientEdgeColor.
 */
fun LockedEpisodeItem(modifier: s0.r_2?, episodeItem: EpisodeItem, composer: f0.m_2, changed: Int) {
    val composerImpl = composer as f0.q_2
    composerImpl.Z(1458800567)
    val restartModifier: s0.r_2?
    val dirty = if ((changed and 0x30) == 0) (if (composerImpl.f(episodeItem)) 32 else 16) or changed else changed
    // The body is skipped only when the slot holds 16 with bit 0 clear and composerImpl.E() is
    // true. In that case the incoming modifier is kept for the restart lambda.
    if ((dirty and 0x11) == 16 && composerImpl.E()) {
        composerImpl.R()
        restartModifier = modifier
    } else {
        val base = s0.o_2.a
        restartModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 60f, 0.0f, 2),
            20f, 0.0f, 2
        )
        val centerVertically = s0.b.k
        val startArrangement = K.j_2.a
        val rowPolicy = K.w0_2.b(startArrangement, centerVertically, composerImpl, 48)
        // Each layout node in this function repeats one sequence. It captures composerImpl.P and
        // composerImpl.m() and materializes the modifier. It then calls
        // composerImpl.l(nodeFactory) when composerImpl.O is true or composerImpl.k0() otherwise.
        // Last, it applies policy, locals, hash and modifier through the Q0.i_2 setters in that
        // order.
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = s0.a_2.f(composerImpl, base)
        val nodeFactory = Q0.i_2.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = Q0.i_2.g
        f0.r_2.b0(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = Q0.i_2.f
        f0.r_2.b0(composerImpl, rowLocals, setLocals)
        val setCompositeHash = Q0.i_2.j
        // The hash setter runs only when composerImpl.O is true or the stored value differs from
        // the hash captured before the node started.
        if (composerImpl.O || composerImpl.N() != rowHash) {
            A1.A_2.A(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        val setModifier = Q0.i_2.d
        f0.r_2.b0(composerImpl, rowModifier, setModifier)
        val rowScope = A0_2.a

        // Thumbnail with lock overlay
        val thumbnailPolicy = K.o_2.e(s0.b.a, false)
        val thumbnailHash = composerImpl.P
        val thumbnailLocals = composerImpl.m()
        val thumbnailModifier = s0.a_2.f(composerImpl, base)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, thumbnailPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, thumbnailLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != thumbnailHash) {
            A1.A_2.A(thumbnailHash, composerImpl, thumbnailHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, thumbnailModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b.a
        val imageModifier = com.bumptech.glide.e_2.n(
            com.paytm.pgsdk.e_2.n(androidx.compose.foundation.layout.c_2.k(base, 74f), S.e_2.b(10f)),
            0.7f
        )
        V4.a_2.c(fi.g_2.P(2131232038, composerImpl, 54), "Episode thumbnail", imageModifier, O0.i_2.g, null, composerImpl, 24624, 104)
        val lockSizeModifier = androidx.compose.foundation.layout.c_2.k(base, 28f)
        val center = s0.b.e
        val lockModifier = boxScope.a(lockSizeModifier, center)
        val lockIcon = fi.g_2.P(2131231912, composerImpl, 54)
        val iconTint = z0.w_2.j
        h1_2.b(lockIcon, "Locked Episode", lockModifier, iconTint, composerImpl, 3120, 0)
        composerImpl.r(true)
        val spacing = 16f
        K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(base, spacing))

        // Title and schedule column
        val columnModifier = F.w_2.B(base)
        val columnPolicy = K.v_2.a(K.j_2.f, s0.b.r, composerImpl, 6)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val materializedColumn = s0.a_2.f(composerImpl, columnModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != columnHash) {
            A1.A_2.A(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materializedColumn, setModifier)
        val title = episodeItem.cuPart.title
        // A null title renders as an empty string rather than leaving the text out.
        val titleText = title ?: ""
        val typography = M3_2.a
        val titleStyle = (composerImpl.k(typography) as K3).n
        val textColor = z0.w_2.e
        I3_2.b(
            titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Z0.P_2.a(titleStyle, z0.w_2.b(textColor, 0.7f), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214),
            composerImpl, 0, 0, 65534
        )
        val smallSpacing = 5f
        K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(base, smallSpacing))

        // Schedule row
        val schedulePolicy = K.w0_2.b(startArrangement, centerVertically, composerImpl, 48)
        val scheduleHash = composerImpl.P
        val scheduleLocals = composerImpl.m()
        val scheduleModifier = s0.a_2.f(composerImpl, base)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, schedulePolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, scheduleLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != scheduleHash) {
            A1.A_2.A(scheduleHash, composerImpl, scheduleHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, scheduleModifier, setModifier)
        val timeIconModifier = com.bumptech.glide.e_2.n(rowScope.a(androidx.compose.foundation.layout.c_2.k(base, spacing)), 0.7f)
        h1_2.b(fi.g_2.P(2131232232, composerImpl, 54), "Time icon", timeIconModifier, iconTint, composerImpl, 3120, 0)
        K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(base, 4f))
        // The schedule text is built by fi.b.Q from scheduleDate.message, with
        // scheduleDate.argument as its single format argument.
        I3_2.b(
            fi.b.Q(episodeItem.scheduleDate.message, arrayOf<Any?>(episodeItem.scheduleDate.argument), composerImpl),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Z0.P_2.a(
                (composerImpl.k(typography) as K3).o, z0.w_2.b(textColor, 0.7f), 0L, null, null, null, 0L, null, 0, 0L,
                null, null, 16777214
            ),
            composerImpl, 0, 0, 65534
        )
        composerImpl.r(true)
        K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(base, smallSpacing))

        // Gradient badge
        val edgeColor = AppColors.gradientEdgeColor
        val startColor = z0.w_2(edgeColor)
        val middleColor = z0.T_2.d(4285937660L)
        val badgeBackground = androidx.compose.foundation.a_2.a(
            base,
            wb.k_2.a(listOf(startColor, z0.w_2(middleColor), z0.w_2(edgeColor))),
            null,
            6
        )
        val badgePolicy = K.o_2.e(center, false)
        val badgeHash = composerImpl.P
        val badgeLocals = composerImpl.m()
        val badgeModifier = s0.a_2.f(composerImpl, badgeBackground)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, badgePolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, badgeLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != badgeHash) {
            A1.A_2.A(badgeHash, composerImpl, badgeHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, badgeModifier, setModifier)
        val badgeTextModifier = androidx.compose.foundation.layout.a_2.l(base, 12f, 2f)
        I3_2.b(
            fi.b.R(composerImpl, 2132017384), badgeTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null,
            Z0.P_2.a((composerImpl.k(typography) as K3).o, textColor, 0L, e1.x_2.j, null, null, 0L, null, 0, 0L, null, null, 16777210),
            composerImpl, 0, 0, 65532
        )
        FragmentComposeUtils.endNodes(composerImpl, true, true, true)
    }
    // When composerImpl.v() returns a scope, its d receives a lambda built from this call's
    // arguments, so the same inputs can be replayed; this happens whether the body ran or was
    // skipped.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = EpisodeRestartLambda(restartModifier, episodeItem, changed, 19)
    }
}

/**
 * asList wraps the vararg array without copying it.
 */
fun combineAll(vararg values: e1.B_2): e1.q_2 {
    return e1.q_2(values.asList())
}

/**
 * Shows a progress indicator in AppColors.progressColor inside a box that takes the caller's
 * modifier.
 */
fun LoadingIndicator(modifier: s0.r_2, composer: f0.m_2, changed: Int) {
    val composerImpl = composer as f0.q_2
    composerImpl.Z(1729617684)
    // Only modifier is tracked. When the caller left bits 0x6 clear, composerImpl.f picks slot
    // value 4 or 2, and the body is skipped when the low two bits equal 2 and composerImpl.E() is
    // true.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.E()) {
        composerImpl.R()
    } else {
        val boxPolicy = K.o_2.e(s0.b.e, false)
        val compositeHash = composerImpl.P
        val locals = composerImpl.m()
        val materialized = s0.a_2.f(composerImpl, modifier)
        val nodeFactory = Q0.i_2.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, boxPolicy, Q0.i_2.g)
        f0.r_2.b0(composerImpl, locals, Q0.i_2.f)
        val setCompositeHash = Q0.i_2.j
        if (composerImpl.O || composerImpl.N() != compositeHash) {
            A1.A_2.A(compositeHash, composerImpl, compositeHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materialized, Q0.i_2.d)
        l2_2.b(null, AppColors.progressColor, 0.0f, 0L, 0, composerImpl, 48, 29)
        composerImpl.r(true)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = LoadingIndicatorRestart(modifier, changed, 0)
    }
}

/**
 * Composes the reels screen: a root box with a top bar holding a back button and the current
 * reel's title, then either LoadingIndicator while reelsItems is empty or a pager keyed per reel
 * whose pages are drawn by ReelsPageContent. Two effects link pager and player:
 * ReelsPageChangedEffect is passed with the current page, and PlayingIndexEffect with
 * playbackState.playingIndex. A PaywallSheet is added while showPaywall holds true.
 */
fun ReelsScreen(
    modifier: s0.r_2,
    reelsItems: List<Reel>,
    playbackState: PlaybackState,
    isPaymentInProgress: f0.g0_2<*>,
    showPaywall: f0.g0_2<*>,
    coinsPackFlow: Hn.o0<*>,
    downloadStatusFlow: In.q_2<*>,
    episodesPagingFlow: Hn.F0_2<*>,
    isReverseOrderFlow: Hn.o0<*>,
    onEvent: EventCallback,
    onCommentsEvent: EventCallback,
    onEpisodeQueueEvent: EventCallback,
    onScrollUp: Function0<*>,
    composer: f0.m_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as f0.q_2
    composerImpl.Z(-412723041)
    // changed and changed1 carry three bits per parameter, starting at bit 1: modifier uses bits 1
    // to 3, reelsItems 4 to 6, and so on up to onEvent at 28 to 30, with the last three lambdas in
    // changed1. When a slot is zero, the composer check picks its high bit (4, 32, 256, ...) or
    // its low bit (2, 16, 128, ...).
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(reelsItems)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(playbackState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(isPaymentInProgress)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(showPaywall)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(coinsPackFlow)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(downloadStatusFlow)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(episodesPagingFlow)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(isReverseOrderFlow)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onEvent)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.h(onCommentsEvent)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onEpisodeQueueEvent)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(onScrollUp)) 256 else 128)
    }
    // 0x12492493 selects bit 0 plus the low bit of each of the ten slots, and 306783378 is
    // 0x12492492. Skipping therefore needs every slot's low bit set and bit 0 clear. 0x93 and 146
    // apply the same test to the three slots in dirty1.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composerImpl.E()) {
        composerImpl.R()
    } else {
        composerImpl.X(474774445)
        // Remembered values follow one pattern: read composerImpl.N(), then rebuild and store with
        // h0 only when a key input changed or the slot still holds the f0.l_2.a sentinel.
        val itemsChanged = composerImpl.h(reelsItems)
        var pageCountValue = composerImpl.N()
        val empty = f0.l_2.a
        if (itemsChanged || pageCountValue === empty) {
            pageCountValue = ReelsPageCount(reelsItems, 0)
            composerImpl.h0(pageCountValue)
        }
        val pageCount = pageCountValue as Function0<*>
        composerImpl.r(false)
        // The pager state starts at page 0 and reads its count from the remembered ReelsPageCount
        // lambda, which is rebuilt whenever reelsItems changes.
        val pagerState = P.M_2.b(0, pageCount, composerImpl, 0, 3)
        composerImpl.X(474776123)
        var initialLoadValue = composerImpl.N()
        if (initialLoadValue === empty) {
            initialLoadValue = f0.r_2.T(true, f0.U_2.f)
            composerImpl.h0(initialLoadValue)
        }
        val initialLoadState = initialLoadValue as f0.Z
        composerImpl.r(false)
        val scopeValue = composerImpl.N()
        (if (scopeValue === empty) {
            FragmentComposeUtils.rememberScopeHolder(f0.r_2.D(EmptyCoroutineContext, composerImpl), composerImpl)
        } else {
            scopeValue
        }) as f0.y_2
        val currentPage = pagerState.j()
        composerImpl.X(474780412)
        // The page effect is rebuilt when reelsItems or pagerState changes, or when onEvent's slot
        // (mask 0x70000000) has its high bit 536870912 set. It is then passed to f0.r_2.f with
        // currentPage as its key.
        val pageEffectChanged = composerImpl.h(reelsItems) or composerImpl.f(pagerState) or
            ((dirty and 0x70000000) == 536870912)
        var pageEffectValue = composerImpl.N()
        if (pageEffectChanged || pageEffectValue === empty) {
            pageEffectValue = ReelsPageChangedEffect(reelsItems, pagerState, onEvent, null)
            composerImpl.h0(pageEffectValue)
        }
        val pageEffect = pageEffectValue as Function2<*, *, *>
        composerImpl.r(false)
        f0.r_2.f(composerImpl, currentPage, pageEffect)
        composerImpl.X(474787861)
        if (showPaywall.getValue() as Boolean) {
            composerImpl.X(474793931)
            // Only the showPaywall slot decides whether the dismiss action is rebuilt: (dirty and
            // 0xe000) equals 16384 when that slot has its high bit.
            val dismissChanged = (dirty and 0xe000) == 16384
            var dismissValue = composerImpl.N()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = StateAction(showPaywall, 14)
                composerImpl.h0(dismissValue)
            }
            val onDismiss = dismissValue as Function0<*>
            composerImpl.r(false)
            // The child's flags are the parent's slots moved down to match the argument order.
            // coinsPackFlow's bits 16 to 18 shift right 15 to bits 1 to 3. isPaymentInProgress's
            // bits 10 to 12 shift right 6 to bits 4 to 6. onEvent's bits 28 to 30 shift right 21
            // to bits 7 to 9.
            PaywallUi.PaywallSheet(
                coinsPackFlow, isPaymentInProgress, onEvent, onDismiss, composerImpl,
                ((dirty shr 15) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 21) and 0x380)
            )
        }
        composerImpl.r(false)
        val backDispatcherOwner = h.d_2.a(composerImpl)
        val playingIndex = playbackState.playingIndex
        composerImpl.X(474800079)
        // Rebuilt when playbackState's slot has its high bit 256 or when pagerState changes, and
        // passed to f0.r_2.f with playingIndex as its key, the same way the page effect uses
        // currentPage.
        val playingEffectChanged = ((dirty and 0x380) == 256) or composerImpl.f(pagerState)
        var playingEffectValue = composerImpl.N()
        if (playingEffectChanged || playingEffectValue === empty) {
            playingEffectValue = PlayingIndexEffect(playbackState, pagerState, null)
            composerImpl.h0(playingEffectValue)
        }
        val playingEffect = playingEffectValue as Function2<*, *, *>
        composerImpl.r(false)
        f0.r_2.f(composerImpl, playingIndex, playingEffect)

        // Root box
        val rootPolicy = K.o_2.e(s0.b.a, false)
        val rootHash = composerImpl.P
        val rootLocals = composerImpl.m()
        val rootModifier = s0.a_2.f(composerImpl, modifier)
        val nodeFactory = Q0.i_2.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = Q0.i_2.g
        f0.r_2.b0(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = Q0.i_2.f
        f0.r_2.b0(composerImpl, rootLocals, setLocals)
        val setCompositeHash = Q0.i_2.j
        if (composerImpl.O || composerImpl.N() != rootHash) {
            A1.A_2.A(rootHash, composerImpl, rootHash, setCompositeHash)
        }
        val setModifier = Q0.i_2.d
        f0.r_2.b0(composerImpl, rootModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b.a
        val base = s0.o_2.a

        // Top bar
        val fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
        val barHeight = 64f
        val barSized = androidx.compose.foundation.layout.c_2.d(fullWidth, barHeight)
        val cornerRadius = 10f
        val barModifier = boxScope.a(
            com.paytm.pgsdk.e_2.n(barSized, S.e_2.d(cornerRadius, cornerRadius, 0.0f, 12)).n1(ZIndexElement()),
            s0.b.b
        )
        composerImpl.X(1909733276)
        var barClickValue = composerImpl.N()
        // The bar's click action has no inputs, so it is built once and then kept.
        if (barClickValue === empty) {
            barClickValue = ClickAction(8)
            composerImpl.h0(barClickValue)
        }
        val onBarClick = barClickValue as Function0<*>
        composerImpl.r(false)
        val clickableBar = fi.g_2.G(barModifier, onBarClick)
        val centerVertically = s0.b.k
        val barPolicy = K.w0_2.b(K.j_2.a, centerVertically, composerImpl, 48)
        val barHash = composerImpl.P
        val barLocals = composerImpl.m()
        val materializedBar = s0.a_2.f(composerImpl, clickableBar)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, barPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, barLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != barHash) {
            A1.A_2.A(barHash, composerImpl, barHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materializedBar, setModifier)
        val backButtonShape = com.paytm.pgsdk.e_2.n(androidx.compose.foundation.layout.c_2.k(base, barHeight), S.e_2.a)
        composerImpl.X(-1744311924)
        // The back action is rebuilt only when the dispatcher owner from h.d_2.a changes.
        val ownerChanged = composerImpl.h(backDispatcherOwner)
        var backClickValue = composerImpl.N()
        if (ownerChanged || backClickValue === empty) {
            backClickValue = BackPressAction(backDispatcherOwner, 0)
            composerImpl.h0(backClickValue)
        }
        val onBackClick = backClickValue as Function0<*>
        composerImpl.r(false)
        val backButtonModifier = fi.g_2.F(backButtonShape, false, null, onBackClick, 31)
        val backPolicy = K.o_2.e(s0.b.e, false)
        val backHash = composerImpl.P
        val backLocals = composerImpl.m()
        val materializedBack = s0.a_2.f(composerImpl, backButtonModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        f0.r_2.b0(composerImpl, backPolicy, setMeasurePolicy)
        f0.r_2.b0(composerImpl, backLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != backHash) {
            A1.A_2.A(backHash, composerImpl, backHash, setCompositeHash)
        }
        f0.r_2.b0(composerImpl, materializedBack, setModifier)
        h1_2.b(fi.g_2.P(2131231713, composerImpl, 54), fi.b.R(composerImpl, 2132017272), null, z0.w_2.e, composerImpl, 3072, 4)
        composerImpl.r(true)
        // The size check keeps the title lookup inside the list: while the index from
        // pagerState.j() is not below reelsItems.size, an empty title is shown.
        U7.p_2.c(
            if (reelsItems.size > pagerState.j()) reelsItems[pagerState.j()].title else "",
            null, null, null, "", null, ReelsSingletons.titleBarContent, composerImpl, 1597440, 46
        )
        composerImpl.r(true)

        // An empty list shows LoadingIndicator instead of the pager, so the pager never composes
        // with zero pages.
        if (reelsItems.isEmpty()) {
            composerImpl.X(-926718890)
            LoadingIndicator(
                com.paytm.pgsdk.e_2.n(androidx.compose.foundation.layout.c_2.c, S.e_2.b(cornerRadius)),
                composerImpl,
                0
            )
            composerImpl.r(false)
        } else {
            composerImpl.X(-926437720)
            composerImpl.X(1909777086)
            // Pages are keyed by ReelsPageKey over reelsItems, rebuilt whenever the list changes.
            val keyItemsChanged = composerImpl.h(reelsItems)
            var pageKeyValue = composerImpl.N()
            if (keyItemsChanged || pageKeyValue === empty) {
                pageKeyValue = ReelsPageKey(reelsItems, 0)
                composerImpl.h0(pageKeyValue)
            }
            val pageKey = pageKeyValue as Function1<*, *>
            composerImpl.r(false)
            // The page content lambda is wrapped by n0.b.d with a fixed key and captures every
            // flow and callback the pages need, so none of them pass through the pager's own
            // parameters.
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
            composerImpl.r(false)
        }
        composerImpl.r(true)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart lambda gets the raw changed and changed1, not the computed dirty values.
        scope.d = ReelsScreenRestart(
            modifier, reelsItems, playbackState, isPaymentInProgress, showPaywall, coinsPackFlow,
            downloadStatusFlow, episodesPagingFlow, isReverseOrderFlow, onEvent, onCommentsEvent,
            onEpisodeQueueEvent, onScrollUp, changed, changed1
        )
    }
}

/**
 * Builds a description of a view for event reporting, made of the name of the activity found from
 * the view, its visible rect in global coordinates, a text description and the simple class name.
 * With a null view the root view supplies the rect and class name, the activity name is empty and
 * the description is "-".
 */
fun buildViewDetails(rootView: View, view: View?): F7.r_2 {
    var tabLayoutView: View? = null
    var tabDescription: String? = null
    val activity = if (view != null) r7.a_2.b(view) else null
    val activityName: String = activity?.javaClass?.simpleName ?: ""
    val rect = Rect()
    if (view != null) {
        view.getGlobalVisibleRect(rect)
    } else {
        rootView.getGlobalVisibleRect(rect)
    }
    // Description sources are tried in order: r7.a_2.c, then s7.a_2.a, then the click handler's
    // method name found by reflection, then a tab summary. The first non-null result wins, and "-"
    // remains if none gives one.
    var description: String? = if (view != null) r7.a_2.c(view) else null
    if (description == null) {
        description = "-"
        if (view != null) {
            var resolved: String? = s7.a_2.a(view)
            if (resolved == null) {
                resolved = if (view.hasOnClickListeners()) {
                    try {
                        // Each reflected Field is looked up once and cached in a static field of
                        // s7.a_2, so later calls skip the class scan. A missing field ends in the
                        // NoSuchFieldException catch and yields null.
                        var listenerInfoField = s7.a_2.a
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
                                // Only listener classes with an mMethodName field give a name;
                                // others throw NoSuchFieldException and produce null.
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
                    // The tab path applies only when the view's class is exactly the one cached in
                    // s7.a_2.d; subclasses do not match.
                    if (view.javaClass == s7.a_2.d) {
                        var tab: com.google.android.material.tabs.g_2? = null
                        try {
                            var tabField = s7.a_2.e
                            if (tabField == null) {
                                tabField = U7.h_2.i(view.javaClass, "tab")
                                s7.a_2.e = tabField
                            }
                            // A missing tab field leaves tab null, and the position then prints as
                            // "-".
                            tab = l8.j0_2.q(view, tabField) as com.google.android.material.tabs.g_2?
                        } catch (e: NoSuchFieldException) {
                        }
                        val parentView = view.parent as? View
                        // The literal "TabLayout" is used when the parent is not a TabLayout or
                        // s7.a_2.a gives null for it, and the tag part is always "-".
                        if (parentView != null && parentView is TabLayout) {
                            tabLayoutView = parentView
                        }
                        val tabLayoutName = tabLayoutView?.let { s7.a_2.a(it) } ?: "TabLayout"
                        // With a TabLayout named "tabs" and a tab.d of 2, the result is "tabs
                        // position=[2] tag=[-]".
                        tabDescription = String.format(
                            "%s position=[%s] tag=[%s]",
                            tabLayoutName,
                            if (tab != null) tab.d else "-",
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

/**
 * Decodes filePath at exactly width by height in two passes. A bounds-only decode reads the source
 * size, then a sampled decode loads a smaller bitmap that is scaled to the target, so the aspect
 * ratio is not preserved.
 */
fun decodeScaledBitmap(width: Int, height: Int, filePath: String): Bitmap {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    val outHeight = options.outHeight
    val outWidth = options.outWidth
    var sampleSize = 1
    // The sample size doubles while both halved dimensions divided by it still exceed the target.
    // For a 4000x3000 source and a 500x400 target the halves are 2000 and 1500. Sizes 1 and 2
    // pass, but at 4 the height gives 1500 / 4 = 375, which is not above 400. Decoding therefore
    // uses 4 and gives about 1000x750.
    if (outHeight > height || outWidth > width) {
        val halfHeight = outHeight / 2
        val halfWidth = outWidth / 2
        while (halfHeight / sampleSize > height && halfWidth / sampleSize > width) {
            sampleSize *= 2
        }
    }
    options.inSampleSize = sampleSize
    options.inJustDecodeBounds = false
    // RGB_565 drops alpha and uses two bytes per pixel, half the memory of ARGB_8888.
    options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inDither = true
    var bitmap: Bitmap = BitmapFactory.decodeFile(filePath, options)
    j7.d_2.d(64L, "BitmapLoader", Me.c_2(width, height, bitmap))
    // The decoded bitmap is recycled once a scaled copy exists, so callers hold only the returned
    // instance; when the size already matches, no copy is made.
    if (bitmap.width != width || bitmap.height != height) {
        val scaled: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        bitmap.recycle()
        bitmap = scaled
    }
    return bitmap
}

/**
 * Checks the first chunk id against the two RIFF forms and then the next four bytes against the
 * WAVE form type. An unexpected form type is logged with its numeric value before false is
 * returned.
 */
fun isWavFile(input: D3.k_2): Boolean {
    val scratch = Z2.p_2(8)
    val riffId = Y6.s_2.c(input, scratch).a
    // "RIFF" or "RF64"
    if (riffId != 1380533830 && riffId != 1380333108) {
        return false
    }
    input.i(scratch.a, 0, 4, false)
    scratch.G(0)
    val formType = scratch.g()
    // "WAVE"
    if (formType != 1463899717) {
        Z2.c_2.r("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}

/**
 * The color's own alpha is multiplied by alpha before dividing by 255, so both act as fractions.
 * Alpha 200 with 128 gives 25600 / 255 = 100 after integer division, and that value is passed to
 * S1.e_2.i with the color.
 */
fun compositeWithAlpha(color: Int, alpha: Int): Int = S1.e_2.i(color, Color.alpha(color) * alpha / 255)

/**
 * Maps a navigation argument type string to a p4.X_2 type. Known names such as "integer", "long[]"
 * or "List<String>" must match exactly, case included, and null, empty and "string" all give the
 * string type. Any other name is loaded as a class: a leading dot gets packageName prefixed and a
 * trailing "[]" marks an array, so ".Item[]" with packageName "p" loads "p.Item" as an array type.
 */
fun navTypeFromArgType(type: String?, packageName: String?): p4.X_2<*> {
    if ("integer" == type) return p4.X_2.b
    if ("integer[]" == type) return p4.X_2.d
    if ("List<Int>" == type) return p4.X_2.e
    if ("long" == type) return p4.X_2.f
    if ("long[]" == type) return p4.X_2.g
    if ("List<Long>" == type) return p4.X_2.h
    if ("boolean" == type) return p4.X_2.l
    if ("boolean[]" == type) return p4.X_2.m
    if ("List<Boolean>" == type) return p4.X_2.n
    val stringType = p4.X_2.o
    if ("string" == type) return stringType
    if ("string[]" == type) return p4.X_2.p
    if ("List<String>" == type) return p4.X_2.q
    if ("float" == type) return p4.X_2.i
    if ("float[]" == type) return p4.X_2.j
    if ("List<Float>" == type) return p4.X_2.k
    if ("reference" == type) return p4.X_2.c
    if (type != null && type.length != 0) {
        try {
            var className = if (type.startsWith(".") && packageName != null) packageName + type else type
            val isArray = type.endsWith("[]")
            if (isArray) {
                className = className.substring(0, className.length - 2)
            }
            // Class.forName uses this function's class loader. An unknown class becomes a
            // RuntimeException wrapping ClassNotFoundException, and a class that is neither
            // Parcelable, enum nor Serializable becomes an IllegalArgumentException.
            val clazz = Class.forName(className)
            return parseSerializableOrParcelableType(clazz, isArray)
                ?: throw IllegalArgumentException("$className is not Serializable or Parcelable.")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }
    return stringType
}

/**
 * Returns the verifier itself for PLAIN. For any other method it returns the SHA-256 digest of the
 * verifier's ASCII bytes as URL-safe Base64 without padding or line wraps, so the 32-byte digest
 * always encodes to 43 characters. A verifier failing isValidCodeVerifier is rejected with T7.v_2
 * before the method is looked at, and digest failures are rethrown wrapped in T7.v_2.
 */
fun generateCodeChallenge(codeVerifier: String, codeChallengeMethod: t8.a_2): String {
    if (!isValidCodeVerifier(codeVerifier)) {
        throw T7.v_2("Invalid Code Verifier.")
    }
    if (codeChallengeMethod == t8.a_2.PLAIN) {
        return codeVerifier
    }
    try {
        // The validated characters are all ASCII, so this encoding loses nothing.
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (e: Exception) {
        throw T7.v_2(e as Throwable)
    }
}

fun createSmsRetrieverClient(context: Context): zzab = zzab(context)

/**
 * Resolves attr through F_2.B with the view's context and canonical class name. When resourceId is
 * non-zero the color comes from P1.h_2.getColor for that id; otherwise value.data is used as the
 * color.
 */
fun resolveViewColor(attr: Int, view: View): Int {
    val context = view.context
    val value = app.ui.belvifen.F_2.B(view.context, view.javaClass.canonicalName, attr)
    val resourceId = value.resourceId
    return if (resourceId != 0) P1.h_2.getColor(context, resourceId) else value.data
}

/**
 * Falls back to defaultColor only when the attribute could not be resolved; a resolved value of 0
 * is returned as 0.
 */
fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
    val color = resolveColorOrNull(context, attr)
    return color ?: defaultColor
}

/**
 * Same rule as resolveViewColor, but with a component name given by the caller instead of the
 * view's class name.
 */
fun resolveContextColor(context: Context, componentName: String, attr: Int): Int {
    val value = app.ui.belvifen.F_2.B(context, componentName, attr)
    val resourceId = value.resourceId
    return if (resourceId != 0) P1.h_2.getColor(context, resourceId) else value.data
}

/**
 * An unresolved attribute gives 0.
 */
fun resolveLayoutColor(layout: TextInputLayout, attr: Int): Int = resolveColorOrDefault(layout.context, attr, 0)

/**
 * Returns null when F_2.z finds no value for attr; otherwise it follows the same
 * resourceId-or-data rule as resolveViewColor.
 */
fun resolveColorOrNull(context: Context, attr: Int): Int? {
    val value = app.ui.belvifen.F_2.z(context, attr)
    val color: Int?
    if (value != null) {
        val resourceId = value.resourceId
        color = if (resourceId != 0) P1.h_2.getColor(context, resourceId) else value.data
    } else {
        color = null
    }
    return color
}

/**
 * Prefers a color state list loaded from resourceId; otherwise a non-zero data word becomes a
 * single-color list. A data value of 0 yields null, the same result as an unresolved attribute.
 */
fun resolveColorStateList(context: Context, attr: Int): ColorStateList? {
    val value = app.ui.belvifen.F_2.z(context, attr) ?: return null
    val resourceId = value.resourceId
    if (resourceId != 0) {
        return P1.h_2.getColorStateList(context, resourceId)
    }
    val data = value.data
    if (data != 0) {
        return ColorStateList.valueOf(data)
    }
    return null
}

fun getOrNull(config: X0.j_2, key: X0.u_2<*>): Any? = config.a[key]

/**
 * Folds the high 32 bits into the low 32 with xor before truncating, the well-known Long.hashCode
 * formula, so 0x1_0000_0001 gives 1 xor 1 = 0.
 */
fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

fun createBytesViewHolder(parent: ViewGroup): BytesViewHolder {
    val binding = BytesItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    val root: View = binding.d
    return BytesViewHolder(0, root)
}

fun createRowViewHolder(parent: ViewGroup): RowViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = t2.e_2.a(inflater, 2131558805, parent, false) as RowItemBinding
    return RowViewHolder(binding)
}

/**
 * A color value of 0 is never treated as light, whatever S1.e_2.e returns; any other color counts
 * as light when that value is above 0.5.
 */
fun isLightColor(color: Int): Boolean = color != 0 && S1.e_2.e(color) > 0.5

/**
 * True only when every corner's y0.a_2.b and y0.a_2.c both equal the top-left corner's y0.a_2.b;
 * any mismatch falls through to false.
 */
fun isSimpleRoundRect(rect: y0.d_2): Boolean {
    val topLeft = rect.e
    if (y0.a_2.b(topLeft) == y0.a_2.c(topLeft)) {
        val topRight = rect.f
        if (y0.a_2.b(topLeft) == y0.a_2.b(topRight) && y0.a_2.b(topLeft) == y0.a_2.c(topRight)) {
            val bottomRight = rect.g
            if (y0.a_2.b(topLeft) == y0.a_2.b(bottomRight) && y0.a_2.b(topLeft) == y0.a_2.c(bottomRight)) {
                val bottomLeft = rect.h
                if (y0.a_2.b(topLeft) == y0.a_2.b(bottomLeft) && y0.a_2.b(topLeft) == y0.a_2.c(bottomLeft)) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Accepts 43 to 128 characters drawn only from letters, digits and "-._~", and null fails. A
 * 42-character string of letters fails on length before the regex runs.
 */
fun isValidCodeVerifier(codeVerifier: String?): Boolean {
    if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
        return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
    }
    return false
}

/**
 * Scales the overlay's own alpha by overlayAlpha and rounds it, then passes the result with
 * backgroundColor to S1.e_2.g. An opaque overlay with overlayAlpha 0.5 gets alpha round(127.5) =
 * 128.
 */
fun layerColors(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int =
    S1.e_2.g(S1.e_2.i(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)
