/*
 * Bundles many small, unrelated zero-argument actions into one Function0 type, chosen by an
 * integer kind and applied to a single captured argument. invoke switches on kind, casts arg to
 * the type that branch expects and either builds a log message, returns arg itself, delegates to a
 * nested InAppLambda, or runs side effects such as removing a view, building a navigation
 * controller, scanning class path roots or draining change notifications. Callers must pair each
 * kind with an argument of the matching type, or the cast throws ClassCastException.
 */
package app.media.player

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.ScopedGraphicsContext
import androidx.compose.ui.node.requireOwner
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.paging.FlattenedPageController
import androidx.paging.FlattenedPageEventStorage
import androidx.paging.LoadType
import androidx.paging.MulticastedPagingData
import androidx.paging.PageEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Job
import okio.Path.Companion.toPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.moengage.core.internal.utils.TimeUtilsKt.isoStringFromSeconds
import com.moengage.inapp.internal.activity.MoEInAppActivity
import com.moengage.inapp.internal.model.meta.InAppGlobalState
import com.melvelio.aravali.views.fragments.ThunkSupplier
import org.json.JSONException
import java.io.File
import java.net.URI
import java.util.Collections

/**
 * Holds no state beyond arg and kind, so each instance always runs the same branch against the
 * same argument.
 */
class InAppLambda(private val arg: Any, private val kind: Int): Function0<Any?> {

    // Passes every invalidated scope to its callback, repeating while new changes are drained
    private fun sendNotifications(): Any {
        val observer = arg as SnapshotStateObserver
        // The whole pass is repeated for as long as observer.drainChanges() returns true after a pass.
        do {
            synchronized(observer.observedScopeMaps) {
                // The sendingNotifications flag stops a nested pass on the same thread, since synchronized is
                // reentrant and would not block it; the finally block clears it even when a
                // callback throws.
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true
                    try {
                        val scopeMaps = observer.observedScopeMaps
                        val size = scopeMaps.size
                        // Needed because the inner do-while reads content[0] before it checks the
                        // bound.
                        if (size > 0) {
                            val content = scopeMaps.content
                            var index = 0
                            do {
                                val scopeMap = content[index] as SnapshotStateObserver.ObservedScopeMap
                                val invalidated = scopeMap.invalidated
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // Groups 0 through lastIndex are visited, so the final metadata
                                // word is never scanned and fewer than two words means no scan at
                                // all.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // Only groups that hold at least one element
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // For group < lastIndex the difference is negative,
                                            // its inverse is non-negative and ushr 31 gives 0, so
                                            // 8 slots; at group == lastIndex the inverse is -1 and
                                            // ushr 31 gives 1, so 7 slots.
                                            val slotCount = 8 - (group - lastIndex).inv().ushr(31)
                                            for (slot in 0 until slotCount) {
                                                // A low byte below 0x80 marks a filled slot, whose
                                                // element sits at index group * 8 + slot.
                                                if ((slots and 0xFFL) < 0x80L) {
                                                    scopeMap.onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            // Only the last group yields fewer than 8 slots, so
                                            // this ends the scan.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Runs once per scope map after its elements are passed, including
                                // maps that had no elements.
                                invalidated.clear()
                            } while (++index < size)
                        }
                    } finally {
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (observer.drainChanges())
        return Unit
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (arg as ThunkSupplier).invoke()
            1 -> {
                // Assumes the adapter's first child is a ComposeView; another view type makes the
                // cast throw.
                val root = ((arg as ComposeViewAdapter).getChildAt(0) as ComposeView).getChildAt(0)
                (root as? ViewRootForTest)?.invalidateDescendants()

                // Applies the global snapshot only when it holds modified state.
                Snapshot.sendApplyNotifications()
                Unit
            }
            2 -> "InApp_8.4.0_Utils loadImage () : will load bitmap. borderRadius: $arg"
            3 -> {
                val state = arg as InAppGlobalState
                "InApp_8.4.0_Utils logCurrentInAppState() : \n Global Delay: ${state.globalDelay} \n Last campaign show at: ${isoStringFromSeconds(state.lastShowTime)}\n Current Time: ${isoStringFromSeconds(state.currentDeviceTime)}"
            }
            4 -> {
                val clock = arg as PreviewAnimationClock
                // Empty maps give 0; for example clock durations 300 and 500 with an infinite
                // transition's iteration of 700 yield 700.
                val maxDuration = (clock.transitionClocks.values + clock.animatedVisibilityClocks.values + clock.animateXAsStateClocks.values + clock.animatedContentClocks.values)
                    .maxOfOrNull { it.getMaxDuration() } ?: 0L
                val maxTransitionDuration = clock.infiniteTransitionClocks.values.maxOfOrNull { it.getMaxDurationPerIteration() } ?: 0L
                maxOf(maxDuration, maxTransitionDuration)
            }
            5 -> "${(arg as MoEInAppActivity).tag} onDestroy() : Destroying activity."
            6 -> "InApp_8.4.0_ViewEngineUtils addNextFocusToTheView() : $arg"
            7 -> "InApp_8.4.0_ViewEngineUtils alignContainer() : alignment: $arg"
            8 -> {
                val v = arg as View
                (v.parent as ViewGroup).removeView(v)
                Unit
            }
            9 -> "InApp_8.4.0_WidgetCreator createCustomRatingBar() : MoECustomRatingBar created successfully."
            // Kinds 10, 26 and 28 hand back the captured argument unchanged.
            10 -> arg
            // Kinds 11 and 27 and every unlisted kind delegate to a wrapped InAppLambda, so arg
            // must be one in those cases.
            11 -> (arg as InAppLambda).invoke()
            12 -> "deserializeAndFillMap(): Failed to deserialize a String due to ${(arg as JSONException).message}!"
            13 -> "Core__RemoteLogManager setupLogger() : $arg"
            14 -> {
                val property = arg as androidx.compose.runtime.saveable.SaveableHolder<*>
                val factory = property.saver
                // A null value throws IllegalArgumentException with the given message instead of
                // reaching the factory.
                factory.save(property, requireNotNull(property.value) { "Value should be initialized" })
            }
            15 -> {
                val source = arg as NavController
                // A new inflater is built on every call from the controller's current context and
                // navigator provider.
                NavInflater(source.context, source.navigatorProvider)
            }
            16 -> sendNotifications()
            17 -> V4.a_2.g(arg as Context)
            18 -> {
                val fragment = arg as NavHostFragment
                // Before the fragment is attached its context is null, so this throws
                // IllegalStateException.
                val ctx = fragment.context ?: error("NavController cannot be created before the fragment is attached")
                NavHostController(ctx).apply {
                    setLifecycleOwner(fragment)
                    setViewModelStore(fragment.viewModelStore)
                    // Lifecycle owner and view model store are set before the fragment's hook sees
                    // the controller.
                    fragment.onCreateNavHostController(this)
                    // Restoring state before any setGraph call lets the saved back stack be
                    // applied when the graph is set.
                    val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    if (navState != null) {
                        restoreState(navState)
                    }
                    fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                        // saveState can return null, so an empty bundle is stored instead.
                        saveState() ?: Bundle.EMPTY
                    }

                    // A restored graph id overrides the fragment's current graphId.
                    val args = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (args != null) {
                        fragment.graphId = args.getInt("android-support-nav:fragment:graphId")
                    }
                    fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                        Bundle().apply {
                            putInt("android-support-nav:fragment:graphId", fragment.graphId)
                        }
                    }

                    // A non-zero graphId wins; otherwise the id comes from the fragment arguments,
                    // and 0 from both means no graph is set.
                    if (fragment.graphId != 0) {
                        setGraph(navInflater.inflate(fragment.graphId), null)
                    } else {
                        val arguments = fragment.arguments
                        val graphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs: Bundle? = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphId != 0) {
                            setGraph(navInflater.inflate(graphId), startDestinationArgs)
                        }
                    }
                }
            }
            19 -> {
                val popup = (arg as PopupLayout)
                // True only when the parent layout coordinates are known and attached and the
                // content size is known.
                popup.parentLayoutCoordinates?.takeIf { it.isAttached } != null && popup.popupContentSize != null
            }
            20 -> {
                // Only the first snapshot entry is checked; it is returned when it is a
                // PageEvent.Insert whose loadType is REFRESH, otherwise null, also for an empty list.
                val snapshot = (((arg as MulticastedPagingData<*>).accumulated.pageController as FlattenedPageController<*>).list as FlattenedPageEventStorage<*>).getAsEvents()
                (snapshot.firstOrNull() as PageEvent<*>?)?.takeIf {
                    it is PageEvent.Insert<*> && it.loadType == LoadType.REFRESH
                }
            }
            21 -> {
                (arg as Job).cancel(null)
                Unit
            }
            22 -> {
                (arg as PagingDataPresenter<*>)._onPagesUpdatedFlow.tryEmit(Unit)
                Unit
            }
            23 -> {
                // Returns pairs for directory roots followed by jar roots found through the
                // scanner's class loader.
                val scanner = arg as ResourceFileSystem
                val classLoader = scanner.classLoader

                // Directory roots of the class path
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        Pair(scanner.systemFileSystem, File(url.toURI()).toString().toPath(false))
                    } else {
                        null
                    }
                }

                // Jar roots, found through the manifest each jar carries
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val scheme = url.toString()
                    // Only jar:file: URLs with a "!" are used;
                    // "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" becomes "file:/lib/a.jar" after
                    // substring(4, separator).
                    val separator = if (scheme.startsWith("jar:file:")) scheme.indexOf("!") else -1
                    if (separator != -1) {
                        val jarPath = File(URI.create(scheme.substring(4, separator))).toString().toPath(false)
                        Pair(openZip(jarPath, scanner.systemFileSystem) { ResourceFileSystem.keepPath(it.canonicalPath) }, ResourceFileSystem.ROOT)
                    } else {
                        null
                    }
                }

                fileRoots + jarRoots
            }
            24 -> {
                val holder = arg as CacheDrawModifierNodeImpl
                // The holder is created once and cached in holder.cachedGraphicsContext, so later calls reuse it.
                val graphicsHolder = holder.cachedGraphicsContext ?: ScopedGraphicsContext().apply { holder.cachedGraphicsContext = this }
                // Attach the graphics context on first use
                if (graphicsHolder.graphicsContext == null) {
                    val compositionContext = holder.requireOwner().graphicsContext
                    graphicsHolder.releaseGraphicsLayers()
                    graphicsHolder.graphicsContext = compositionContext
                }
                graphicsHolder
            }
            // A null density throws UninitializedPropertyAccessException instead of building
            // the State.
            25 -> androidx.constraintlayout.compose.State((arg as androidx.constraintlayout.compose.Measurer).density ?: throw UninitializedPropertyAccessException("lateinit property density has not been initialized"))
            26 -> arg
            27 -> (arg as InAppLambda).invoke()
            28 -> arg
            else -> (arg as InAppLambda).invoke()
        }
    }
}
