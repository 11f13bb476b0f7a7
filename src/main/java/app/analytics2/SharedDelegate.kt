/*
 * Adapts one shared object to many unrelated interfaces: codec input, DRM session creation,
 * window-inset handling, unlock-dialog callbacks, chips-layout helper factories, notification
 * building and measurement logging. Every non-trivial method casts the single target field to the
 * type its role needs and forwards work to it. Each instance is therefore usable only through the
 * methods matching what it was constructed with. The two JSON parsers take target only as a Logger
 * for per-action errors. Several interface methods are empty no-ops, so calling them has no
 * effect.
 */
package app.analytics2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ViewUtils
import androidx.appcompat.widget.m1_2
import androidx.core.app.NotificationCompat
import androidx.core.app.O_2
import androidx.recyclerview.widget.RecyclerView
import app.actions.Action
import app.anchor.AnchorFactory
import app.anchor.AnchorState
import app.cards.Container
import app.cards.Widget
import app.chips.OrientationFactory
import app.chips.ScrollHelper
import app.chips.StateFactory
import app.codec.CodecAdapter
import app.common.DataSourceFactory
import app.common.MutableStateHolder
import app.compat.ColorResolver
import app.core.ValueSource
import app.decoder.CryptoData
import app.delegate.WindowDelegate
import app.dispatch4.FeedbackEventDao
import app.dispatch4.TaskDispatcher
import app.drm.DefaultSessionManager
import app.drm.DrmSessionManager
import app.drm.SessionManager
import app.edge.EdgeCallback
import app.edge.EdgeHelper
import app.gravity.GravityCreators
import app.insets.InsetsCompat
import app.insets.InsetsListener
import app.insets.RootInsets
import app.insets.ViewInsets
import app.json.JsonUtils
import app.layouter.LayoutState
import app.logging.Logger
import app.ltr.LtrOrientationFactory
import app.measurement.EventListener
import app.measurement.EventLogger
import app.measurement.MeasurementService
import app.media.MediaConstants
import app.media.MediaItem
import app.message.ReceivedMessage
import app.messaging.MessageListener
import app.notification.ForegroundBehavior
import app.orient.SizeState
import app.peek.Peeker
import app.playback.cache.SessionCache
import app.render.RenderCallback
import app.res.ColorIds
import app.results.ResultHolder
import app.rows.GravityModifier
import app.rtl.RtlOrientationFactory
import app.runnables.DeferredTask
import app.scroll.AlignmentHelper
import app.scroll.ChipsScroller
import app.state.LayouterInput
import app.stream.SampleStream
import app.styles.ContainerStyle
import app.styles.FontStyle
import app.styles.ImageStyle
import app.styles.WidgetDisplay
import app.sync.Component
import app.types.ActionName
import app.types.ActionType
import app.types.WidgetType
import app.upstream.DefaultErrorPolicy
import app.util.Assertions
import app.util.Util
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.gms.common.api.internal.ListenerHolder
import com.melvelio.aravali.coins.UnlockSuccessMetadata
import com.melvelio.aravali.coins.ui.fragments.UnlockDialogFragment
import com.melvelio.aravali.coins.ui.fragments.UnlockDialogListener
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity
import java.util.Locale
import org.json.JSONArray

class SharedDelegate : CodecAdapter, DrmSessionManager,
    StateFactory, UnlockDialogListener, InsetsListener,
    Component, EdgeCallback, ValueSource,
    EventListener, RenderCallback,
    ListenerHolder.Notifier<Any> {

    /**
     * Each method casts this to its own type, such as SampleStream, Logger, WindowDelegate,
     * MediaCodec or ChipsLayoutManager. A mismatched or null target fails at that call with a cast
     * exception, not at construction.
     */
    @JvmField
    var target: Any? = null

    // Kind 20 holds a Bundle, every other kind a SparseArray.
    constructor(kind: Int) {
        target = when (kind) {
            20 -> Bundle()
            else -> SparseArray<Any>()
        }
    }

    constructor(dataSourceFactory: DataSourceFactory) {
        // Kept as-is so that createMediaSource can cast it back to DataSourceFactory.
        target = dataSourceFactory
    }

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Leaves target null, so every method that casts target throws here; only the no-op overrides
     * and the pure helpers that ignore target still work.
     */
    constructor()

    /**
     * These lifecycle and listener overrides deliberately do nothing.
     */
    override fun start() { }
    override fun shutdown() { }
    override fun flush() { }
    override fun onNotifyListenerFailed() { }

    /**
     * Any loader error is raised first; only if the loader does not throw is the stream's stored
     * fatal error rethrown.
     */
    override fun rethrowPendingError() {
        val stream = target as SampleStream
        stream.loader.maybeThrowError()
        val fatalError = stream.fatalError
        if (fatalError != null) {
            throw fatalError
        }
    }

    /**
     * Delivers the held message to whichever listener the notifier passes in, so target must be a
     * ReceivedMessage.
     */
    override fun notifyListener(o: Any) {
        (o as MessageListener).onMessageReceived(target as ReceivedMessage)
    }

    /**
     * A null array yields an empty list. Each element is parsed on its own, and a failing element
     * is logged through target as a Logger and skipped, so the result can be shorter than the
     * input. getJSONObject sits outside the try, so a non-object element aborts the whole call.
     */
    fun parseActions(array: JSONArray?): List<Action> {
        if (array == null) return emptyList()

        val actions = mutableListOf<Action>()
        for (i in 0 until array.length()) {
            val actionObject = array.getJSONObject(i)
            val action = try {
                // Name and type are uppercased with Locale.ROOT, so "navigate" maps to NAVIGATE
                // whatever the device locale. An unknown name or type makes valueOf throw, which
                // drops only this action.
                when (val name = ActionName.valueOf(actionObject.getString("name").uppercase(Locale.ROOT))) {
                    ActionName.NAVIGATE -> {
                        val value = actionObject.getString("value")
                        val type = ActionType.valueOf(actionObject.getString("type").uppercase(Locale.ROOT))
                        // kvPairs is optional; optJSONObject yields null when the key is absent,
                        // and that null goes straight to jsonToMap.
                        val map = JsonUtils.jsonToMap(actionObject.optJSONObject("kvPairs"))
                        val kvPairs = map.toMap()
                        Action(name, value, type, kvPairs)
                    }
                }
            } catch (e: Exception) {
                (target as Logger).log(1, e) { "parseActions() : " }
                null
            }

            action?.let { actions.add(it) }
        }
        return actions
    }

    /**
     * Unlike parseActions, nothing here is caught. A missing id, type, content or widgets key, or
     * an unknown widget type, throws out and discards every container parsed so far. Only style
     * and actions are optional per container and per widget.
     */
    fun parseWidgetBlocks(array: JSONArray): ArrayList<Container> {
        val containers = ArrayList<Container>()
        val containersArray = array
        for (i in 0 until containersArray.length()) {
            val containerObject = containersArray.getJSONObject(i)
            val containerId = containerObject.getLong("id")
            val containerType = containerObject.getString("type")
            val styleObject = containerObject.optJSONObject("style")
            // An absent style object leaves the container style null, while a present one without
            // bgColor gets an empty string.
            val containerStyle: ContainerStyle? = styleObject?.let {
                val bgColor = it.optString("bgColor", "")
                ContainerStyle(bgColor)
            }
            val widgetsArray = containerObject.getJSONArray("widgets")
            val widgetsList = ArrayList<Widget>()
            for (j in 0 until widgetsArray.length()) {
                val widgetObject = widgetsArray.getJSONObject(j)
                val widgetType = WidgetType.valueOf(widgetObject.getString("type").uppercase(Locale.ROOT))
                val widgetId = widgetObject.getInt("id")
                val widgetContent = widgetObject.getString("content")
                val stylesObject = widgetObject.optJSONObject("style")
                val widgetDisplay: WidgetDisplay? = stylesObject?.let {
                    // Button and text share FontStyle and differ only in the third argument, 0
                    // versus 1. A missing fontSize becomes -1 and a missing bgColor an empty
                    // string.
                    when (widgetType) {
                        WidgetType.BUTTON -> {
                            val bgColor = it.optString("bgColor", "")
                            val fontSize = it.optInt("fontSize", -1)
                            FontStyle(bgColor, fontSize, 0)
                        }

                        WidgetType.TEXT -> {
                            val bgColor = it.optString("bgColor", "")
                            val fontSize = it.optInt("fontSize", -1)
                            FontStyle(bgColor, fontSize, 1)
                        }

                        WidgetType.IMAGE -> {
                            val bgColor = it.optString("bgColor", "")
                            ImageStyle(bgColor)
                        }
                    }
                }
                // Absent actions give null, which parseActions turns into an empty list; malformed
                // entries are dropped one by one rather than failing the widget.
                val widgetActions = widgetObject.optJSONArray("actions")
                val parsedWidgetActions = parseActions(widgetActions)
                widgetsList.add(
                    Widget(
                        id = widgetId,
                        type = widgetType,
                        content = widgetContent,
                        style = widgetDisplay,
                        actions = parsedWidgetActions
                    )
                )
            }
            val actionsArray = containerObject.optJSONArray("actions")
            val containerActions = parseActions(actionsArray)
            containers.add(
                Container(
                    id = containerId,
                    type = containerType,
                    style = containerStyle,
                    widgets = widgetsList,
                    actions = containerActions
                )
            )
        }
        return containers
    }

    /**
     * The same SessionCache instance goes both to the TaskDispatcher and to the FeedbackEventDao,
     * so both work on one cache. The media id keys both of them. The session manager also receives
     * an empty map and an empty size array.
     */
    override fun createMediaSource(mediaItem: MediaItem): SessionManager {
        val cacheProvider = SessionCache()
        val map = HashMap<Any, Any>()
        val sizes = IntArray(0)
        val errorPolicy = DefaultErrorPolicy()

        val dataSourceFactory = target as DataSourceFactory

        val sessionManager = DefaultSessionManager(
            MediaConstants.DRM_SCHEME_UUID, FeedbackEventDao(dataSourceFactory,
            TaskDispatcher(mediaItem.mediaId, cacheProvider), cacheProvider,
            mediaItem.mediaId), map, true, sizes, true, errorPolicy
        )
        // The fresh manager must hold no sessions before keySetId is cleared; checkState throws
        // otherwise.
        Assertions.checkState(sessionManager.sessions.isEmpty())
        sessionManager.keySetId = null
        return sessionManager
    }

    /**
     * Acts on the anchor only when it has margin layout params. A shown anchor gets the fitted
     * top, left and right insets as margins, and a status-bar guard view is created or resized to
     * the top margin. A hidden anchor has its top margin reset to 0. The guard's visibility is
     * then updated, and the top inset passed on may be zeroed before the insets are dispatched to
     * v.
     */
    override fun applyWindowInsets(v: View?, insets: InsetsCompat): InsetsCompat {
        val topInset = insets.top()
        val delegate = target as WindowDelegate
        var adjustedTop = topInset

        val anchor = delegate.anchorView
        var visible = 0
        var removeTop = 0

        if (anchor != null && anchor.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = anchor.layoutParams as ViewGroup.MarginLayoutParams
            if (anchor.isShown) {
                // Both rects are allocated together on first use and reused on later calls, so the
                // check on insetRect alone covers insetRectOut too.
                if (delegate.insetRect == null) {
                    delegate.insetRect = Rect()
                    delegate.insetRectOut = Rect()
                }
                val rect = delegate.insetRect
                val rectOut = delegate.insetRectOut
                rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())

                val contentByFragment = delegate.rootView
                // API 29 and above pass the same rect pair to m1_2.a; older versions take the
                // reflective path below.
                if (Build.VERSION.SDK_INT >= 29) {
                    m1_2.a(contentByFragment, rect, rectOut)
                } else {
                    // Before Android 10 the hidden computeFitSystemWindows is reached through reflection.
                    if (!ViewUtils.a) {
                        ViewUtils.a = true
                        try {
                            ViewUtils.b = View::class.java
                                .getDeclaredMethod(
                                    "computeFitSystemWindows", Rect::class.java,
                                    Rect::class.java
                                )
                            if (!ViewUtils.b.isAccessible) {
                                ViewUtils.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method = ViewUtils.b
                    // If the method is unavailable or its call fails, rect keeps the raw inset
                    // values copied above, and those become the margins.
                    if (method != null) {
                        try {
                            method.invoke(contentByFragment, rect, rectOut)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }

                val top = rect.top
                val left = rect.left
                val right = rect.right

                val contentView: View = delegate.rootView
                val displayCutout = RootInsets.get(contentView)
                // Cutout left and right default to 0 when RootInsets.get returns null; they set
                // only the guard's side margins, never the anchor's.
                val appliedDisplayCutoutStart = displayCutout?.left() ?: 0
                val appliedDisplayCutoutEnd = displayCutout?.right() ?: 0

                var insetsChanged = false
                // insetsChanged becomes true only when at least one margin differs, and it alone
                // decides whether the anchor's params are reassigned below.
                if (params.topMargin != top || params.leftMargin != left || params.rightMargin != right) {
                    insetsChanged = true
                    params.topMargin = top
                    params.leftMargin = left
                    params.rightMargin = right
                }

                val context: Context = delegate.context
                // The guard is created once, on the first pass with a positive top. It starts
                // hidden, spans the top-margin height with the cutout side margins, and is
                // appended last to the root view.
                if (top > 0 && delegate.statusBarGuard == null) {
                    val view = View(context)
                    delegate.statusBarGuard = view
                    view.visibility = View.GONE
                    val layoutParams = FrameLayout.LayoutParams(-1, params.topMargin, 51)
                    layoutParams.leftMargin = appliedDisplayCutoutStart
                    layoutParams.rightMargin = appliedDisplayCutoutEnd
                    delegate.rootView.addView(view, -1, layoutParams)
                } else {
                    // An existing guard is reassigned params only when its height or a side margin
                    // actually differs, which avoids needless layout passes.
                    delegate.statusBarGuard?.let { guard ->
                        val layoutParams2 = guard.layoutParams as ViewGroup.MarginLayoutParams
                        if (layoutParams2.height != params.topMargin ||
                            layoutParams2.leftMargin != appliedDisplayCutoutStart ||
                            layoutParams2.rightMargin != appliedDisplayCutoutEnd
                        ) {
                            layoutParams2.height = params.topMargin
                            layoutParams2.leftMargin = appliedDisplayCutoutStart
                            layoutParams2.rightMargin = appliedDisplayCutoutEnd
                            guard.layoutParams = layoutParams2
                        }
                    }
                }

                val statusBarGuard = delegate.statusBarGuard
                val hasStatusBarGuard = statusBarGuard != null

                // The color is reapplied only while the guard's visibility is non-zero. Bit 8192
                // of the window's system UI visibility chooses the light guard color over the
                // normal one.
                if (statusBarGuard != null && statusBarGuard.visibility != 0) {
                    val contentInsetAbove = statusBarGuard
                    contentInsetAbove.setBackgroundColor(
                        if (contentInsetAbove.windowSystemUiVisibility and 8192 != 0) ColorResolver.getColor(
                            context,
                            ColorIds.abc_decor_view_status_guard_light
                        )
                        else
                            ColorResolver.getColor(context, ColorIds.abc_decor_view_status_guard)
                    )
                }

                // Example: a top inset of 60 with a guard present and consumeTop false gives an
                // adjustedTop of 0, so the insets dispatched to v carry a top of 0.
                val consumeTop = delegate.consumeTop
                if (!consumeTop && hasStatusBarGuard) {
                    adjustedTop = 0
                }

                visible = if (hasStatusBarGuard) 1 else 0
                removeTop = if (insetsChanged) 1 else 0
            } else if (params.topMargin != 0) {
                params.topMargin = 0
                removeTop = 1
            } else {
                removeTop = 0
            }

            if (removeTop != 0) {
                // setLayoutParams is called only when margins changed, since reassigning params
                // requests a new layout.
                anchor.layoutParams = params
            }
        }

        // This also runs when the anchor is null or lacks margin params; in that case visible is
        // still 0 and any existing guard gets visibility 8.
        val statusBarGuard = delegate.statusBarGuard
        if (statusBarGuard != null) {
            statusBarGuard.visibility = if (visible != 0) 0 else 8
        }

        // New insets are built only when the top changed; otherwise the original object passes
        // through unchanged.
        return ViewInsets.onApplyWindowInsets(
            v,
            if (topInset != adjustedTop) insets.replace(insets.left(), adjustedTop, insets.right(), insets.bottom()) else insets
        )
    }

    /**
     * target must be the PlayerActivity. After the back-dispatcher call, a follow-up dialog is
     * shown only when the metadata carries a post-unlock message.
     */
    override fun onUnlockSuccess(unlockSuccessMetadata: UnlockSuccessMetadata) {
        val activity = target as PlayerActivity
        activity.onBackPressedDispatcher.d()
        unlockSuccessMetadata.postUnlockMessage?.let {
            val unlockDialog = UnlockDialogFragment.newInstance(it)
            unlockDialog.show(
                activity.supportFragmentManager, UnlockDialogFragment.TAG
            )
        }
    }

    /**
     * Clears the activity's flag so that a later unlock dialog can be shown again.
     */
    override fun onDismiss() {
        (target as PlayerActivity).isUnlockDialogVisible = false
    }

    /**
     * Reuses the builder held in target, so every call overwrites the fields set by the previous
     * one. A titleStringId of 0 gives a null title; any other value needs a non-null context, or
     * the !! throws. Without a message, the style stays null and that null is still passed to p.
     * API 31 and above get ForegroundBehavior applied before c() builds the result.
     */
    fun buildNotification(
        context: Context?,
        icon: Int,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: Int,
        maxProgress: Int,
        currentProgress: Int,
        indeterminate: Boolean,
        ongoing: Boolean,
        showWhen: Boolean
    ): Notification {
        val builder = target as NotificationCompat.Builder
        builder.Q.icon = icon
        var style: O_2? = null
        builder.i(if (titleStringId == 0) null else context!!.resources.getString(titleStringId))
        builder.g = contentIntent
        if (message != null) {
            style = O_2(false)
            style.f = NotificationCompat.Builder.d(message)
        }
        builder.p(style)
        builder.s = maxProgress
        builder.t = currentProgress
        builder.u = indeterminate
        builder.j(2, ongoing)
        builder.m = showWhen
        if (Util.SDK_INT >= 31) {
            ForegroundBehavior.apply(builder)
        }
        return builder.c()
    }

    override fun getResult(): Any? = (target as ResultHolder).result

    /**
     * Returns true only when no custom tag is set and the log sink's tag is loggable at level 3. A
     * non-empty custom tag returns false without consulting the sink.
     */
    fun isTagLoggable(): Boolean {
        val strippedTag = target as MeasurementService
        if (TextUtils.isEmpty(strippedTag.customTag)) {
            val sink = strippedTag.logSink
            // checkInitialized runs before the sink is used here and in logEvent.
            MeasurementService.checkInitialized(sink)
            if (Log.isLoggable(sink.logTag(), 3)) {
                return true
            }
        }
        return false
    }

    override fun setParameters(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * Buffer offset is always 0, and the crypto info comes from the CryptoData wrapper rather than
     * from the caller.
     */
    override fun queueSecureInputBuffer(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo = info.cryptoInfo
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * The interface's argument order differs from MediaCodec's: flags and time are swapped back,
     * and offset is fixed at 0.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun getTopPadding(): Int = (target as ChipsLayoutManager).paddingTop

    override fun getBottomLimit(): Int {
        val chipsLayoutManager = target as ChipsLayoutManager
        return chipsLayoutManager.x - chipsLayoutManager.paddingBottom
    }

    override fun getRowStart(): Int {
        val chipsLayoutManager = target as ChipsLayoutManager
        return RecyclerView.LayoutManager.T(chipsLayoutManager.y.firstView)
    }

    override fun getRowEnd(): Int {
        val chipsLayoutManager = target as ChipsLayoutManager
        return RecyclerView.LayoutManager.N(chipsLayoutManager.y.lastView)
    }

    /**
     * getViewEnd and getItemPosition ignore target and work only on the given view.
     */
    override fun getViewEnd(v: View?): Int = RecyclerView.LayoutManager.T(v)

    override fun getItemPosition(itemView: View?): Int =
        RecyclerView.LayoutManager.N(itemView)

    override fun getRowTop(row: AnchorState): Int = row.bounds.top

    override fun release() { }

    /**
     * Orientation is picked once from chipsLayoutManager.W(): 1 selects the RTL factory, anything
     * else the LTR one. That single factory then supplies the position checker, the layouter input
     * factory and the row strategy, so all three share one direction.
     */
    override fun createLayoutState(
        peeker: Peeker,
        layoutDirection: EdgeCallback): LayoutState {
        val chipsLayoutManager = target as ChipsLayoutManager

        val layoutDirection2: OrientationFactory = if (chipsLayoutManager.W() == 1) {
            RtlOrientationFactory(0)
        } else {
            LtrOrientationFactory(0)
        }

        val positionChecker = layoutDirection2.createPositionChecker(chipsLayoutManager)
        val strategyInputState = LayouterInput(
            chipsLayoutManager.g0, chipsLayoutManager.Z_2,
            chipsLayoutManager.Y, layoutDirection2.createInputFactory()
        )

        // The creators map is attached to layouterCreator before it is filled, so the entries put
        // below are visible through it.
        val layouterCreator = GravityCreators()
        val creators = SparseArray<GravityModifier>()
        layouterCreator.creators = creators
        val centerModifier = GravityModifier(2)
        val topModifier = GravityModifier(5)
        val bottomModifier = GravityModifier(0)
        // Keys are Gravity values: TOP, BOTTOM, CENTER, CENTER_VERTICAL.
        creators.put(48, topModifier)
        creators.put(80, bottomModifier)
        creators.put(17, centerModifier)
        // One center modifier instance serves both of the center keys, so a change to it affects
        // both.
        creators.put(16, centerModifier)

        val strategy = layoutDirection2.rowStrategyFactory().create(chipsLayoutManager.e0)
        return LayoutState(
            chipsLayoutManager,
            positionChecker,
            strategyInputState,
            peeker,
            layoutDirection,
            layouterCreator,
            strategy
        )
    }

    /**
     * The same chips manager is passed twice and also set as layoutManager after construction.
     */
    override fun createAlignmentHelper(): AlignmentHelper {
        val chipsLayoutManager = target as ChipsLayoutManager
        return AlignmentHelper(
            chipsLayoutManager, chipsLayoutManager.o0, chipsLayoutManager, 1
        ).apply {
            layoutManager = chipsLayoutManager
        }
    }

    /**
     * Returns SizeState(1) only when both chipsLayoutManager.v and chipsLayoutManager.x are 0, and
     * SizeState(2) otherwise.
     */
    override fun createOrientationHelper(): Peeker {
        val chipsLayoutManager = target as ChipsLayoutManager
        return if (chipsLayoutManager.v == 0 && chipsLayoutManager.x == 0) {
            SizeState(1)
        } else {
            SizeState(2)
        }
    }

    override fun createScrollHelper(): ScrollHelper =
        ScrollHelper(target as ChipsLayoutManager, 1)

    /**
     * The start and end helpers are the same type and differ only in the second argument, 0 for
     * start and 1 for end.
     */
    override fun createStartHelper(): MutableStateHolder =
        EdgeHelper(target as RecyclerView.LayoutManager, 0)

    override fun createEndHelper(): MutableStateHolder =
        EdgeHelper(target as RecyclerView.LayoutManager, 1)

    /**
     * The scroller is attached right after construction, so callers always receive an
     * AnchorFactory with a ChipsScroller set.
     */
    override fun createChipsHelper(): MutableStateHolder {
        val chipsLayoutManager = target as ChipsLayoutManager
        return AnchorFactory(
            chipsLayoutManager,
            chipsLayoutManager.y, 1
        ).apply {
            scroller = ChipsScroller(chipsLayoutManager, 0)
        }
    }

    /**
     * A null or empty appId is reported as an error through the service's sink, when a service
     * exists, and nothing is scheduled. Otherwise a DeferredTask carrying this delegate, the appId
     * and the bundle is posted to the scheduler, so the event is handled later rather than inline.
     */
    override fun logEvent(appId: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val eventLogger = target as EventLogger
        if (empty) {
            val service = eventLogger.service
            if (service != null) {
                val sink = service.logSink
                MeasurementService.checkInitialized(sink)
                sink.errors.log("_err", "AppId not known when logging event")
            }
            return
        }
        eventLogger.scheduler().post(DeferredTask(this, appId, bundle, 22))
    }
}
