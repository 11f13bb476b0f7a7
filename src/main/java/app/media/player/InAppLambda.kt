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
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.moengage.inapp.internal.activity.MoEInAppActivity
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
        val observer = arg as q0.v_2
        // The whole pass is repeated for as long as q0.v_2.a(observer) returns true after a pass.
        do {
            synchronized(observer.f) {
                // The c flag stops a nested pass on the same thread, since synchronized is
                // reentrant and would not block it; the finally block clears it even when a
                // callback throws.
                if (!observer.c) {
                    observer.c = true
                    try {
                        val scopeMaps = observer.f
                        val size = scopeMaps.c
                        // Needed because the inner do-while reads content[0] before it checks the
                        // bound.
                        if (size > 0) {
                            val content = scopeMaps.a
                            var index = 0
                            do {
                                val scopeMap = content[index] as q0.u_2
                                val invalidated = scopeMap.g
                                val elements = invalidated.b
                                val metadata = invalidated.a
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
                                                    scopeMap.a.invoke(elements[(group shl 3) + slot])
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
                                invalidated.b()
                            } while (++index < size)
                        }
                    } finally {
                        observer.c = false
                    }
                }
            }
        } while (q0.v_2.a(observer))
        return Unit
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (arg as ThunkSupplier).invoke()
            1 -> {
                // Assumes the adapter's first child is a ComposeView; another view type makes the
                // cast throw.
                val root = ((arg as ComposeViewAdapter).getChildAt(0) as ComposeView).getChildAt(0)
                (root as? R0.b1_2)?.let { AndroidComposeView.n((it as AndroidComposeView).root) }

                // The check is made under the q0.m_2.b lock, and q0.m_2.a() runs only when
                // modified is non-null and h() is true.
                val hasChanges = synchronized(q0.m_2.b) {
                    val modified = (q0.m_2.i.get() as q0.b).h
                    modified != null && modified.h()
                }
                if (hasChanges) {
                    q0.m_2.a()
                }
                Unit
            }
            2 -> "InApp_8.4.0_Utils loadImage () : will load bitmap. borderRadius: $arg"
            3 -> {
                val state = arg as tf.n
                "InApp_8.4.0_Utils logCurrentInAppState() : \n Global Delay: ${state.a} \n Last campaign show at: ${Te.j_2.s(state.b)}\n Current Time: ${Te.j_2.s(state.c)}"
            }
            4 -> {
                val clock = arg as m1.q_2
                // Empty maps give 0; for example a() values 300 and 500 with a transition c() of
                // 700 yield 700.
                val maxDuration = (clock.b.values + clock.c.values + clock.d.values + clock.f.values)
                    .maxOfOrNull { it.a() } ?: 0L
                val maxTransitionDuration = clock.e.values.maxOfOrNull { it.c() } ?: 0L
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
                val property = arg as p0.a_2
                val factory = property.a
                // A null d throws IllegalArgumentException with the given message instead of
                // reaching the factory.
                factory.a(property, requireNotNull(property.d) { "Value should be initialized" })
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
                // True only when h(popup) is non-null, its g() returns true and the content size
                // is known.
                PopupLayout.h(popup)?.takeIf { it.g() } != null && popup.popupContentSize != null
            }
            20 -> {
                // Only the first snapshot entry is checked; it is returned when it is a u4.g0_2
                // whose a is REFRESH, otherwise null, also for an empty list.
                val snapshot = (((arg as u4.Z).b.b_2 as A1.l_2).c as u4.D_2).b()
                (snapshot.firstOrNull() as u4.l0_2?)?.takeIf {
                    it is u4.g0_2 && it.a == u4.X_2.REFRESH
                }
            }
            21 -> {
                (arg as En.o0).d(null)
                Unit
            }
            22 -> {
                (arg as u4.i_2).k.e(Unit)
                Unit
            }
            23 -> {
                // Returns pairs for directory roots followed by jar roots found through the
                // scanner's class loader.
                val scanner = arg as uo.f_2
                val classLoader = scanner.c

                // Directory roots of the class path
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        Pair(scanner.d, hi.a_2.j(File(url.toURI()).toString(), false))
                    } else {
                        null
                    }
                }

                // Jar roots, found through the manifest each jar carries
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val scheme = url.toString()
                    // Only jar:file: URLs with a "!/" are used, split at the last one;
                    // "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" becomes "file:/lib/a.jar" after
                    // substring(4, separator).
                    val separator = if (scheme.startsWith("jar:file:")) scheme.lastIndexOf("!/") else -1
                    if (separator != -1) {
                        val jarPath = hi.a_2.j(File(URI.create(scheme.substring(4, separator))).toString(), false)
                        Pair(Ug.a_2.J(jarPath, scanner.d, uo.e_2.g), uo.f_2.f)
                    } else {
                        null
                    }
                }

                fileRoots + jarRoots
            }
            24 -> {
                val holder = arg as w0.c_2
                // The holder is created once and cached in holder.w, so later calls reuse it.
                val graphicsHolder = holder.w ?: w0.j_2().apply { holder.w = this }
                // Attach the graphics context on first use
                if (graphicsHolder.b == null) {
                    val compositionContext = Q0.e_2.y(holder).graphicsContext
                    graphicsHolder.c()
                    graphicsHolder.b = compositionContext
                }
                graphicsHolder
            }
            // A null density throws UninitializedPropertyAccessException instead of building
            // w1.Q_2.
            25 -> w1.Q_2((arg as w1.E_2).e ?: throw UninitializedPropertyAccessException("lateinit property density has not been initialized"))
            26 -> arg
            27 -> (arg as InAppLambda).invoke()
            28 -> arg
            else -> (arg as InAppLambda).invoke()
        }
    }
}
