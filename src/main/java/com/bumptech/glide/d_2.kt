/*
 * Static helpers shared by several features: main-thread handlers, typeface weight and style
 * adjustment, push-token fetching, forwarding and delayed re-registration, window-callback and
 * view-change tracking, file and stream copying, executors, and coroutine exception reporting. It
 * also holds Compose screens for previews, an episode list, a loading animation, a header title
 * and a reward dialog. The only shared mutable state is idCounter, read and advanced by nextId,
 * and scheduledExecutor, created lazily by scheduleTokenRegistration. collectWindowCallbacks
 * relies on findWindowCallbackField, and copyResourceToFile builds on copyStreamToFile and
 * closeQuietly.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.CallbackWrapper
import checks.StateChecks
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.firebase.messaging.FirebaseMessaging
import com.melvelio.aravali.R
import com.melvelio.aravali.freeTrial.ScopedListAction
import com.melvelio.aravali.homeV3.ui.HomeShowItem
import com.melvelio.aravali.homeV3.ui.HomeSubscriptionItem
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.show.ui.viewmodels.ShowEpisodesViewModelV2
import com.melvelio.aravali.showV2.ui.model.ShowHeaderUiState
import components.AppComponentImpl
import consumers.ViewConsumer
import coroutinehandlers.ExceptionHandler
import coroutineplatform.ContextDiagnosticException
import coroutineplatform.PlatformHandlers
import decoding.BufferedDecodeSource
import decoding.DecodeSource
import dispatch.TokenDispatch
import downloads.DownloadActions
import e1.B_2
import e1.E_2
import e1.t_2
import e1.u_2
import e1.x_2
import entrypoints.EntryPointAccess
import episodecount.EpisodeCountState
import episodelist.EpisodeListContent
import episodelist.ShowEpisodeState
import episodescroll.EpisodeScrollState
import fragmentfix.FragmentFixEntryPoint
import geometry.Bounds
import globals.GlobalHandlers
import hostviews.HostView
import immutables.ImmutableFlagSet
import instances.SdkInstances
import interaction.ActiveInteractionCollector
import interaction.InteractionEvents
import lazylayout.ItemMeasurer
import lazylayout.ItemMeasurerImpl
import lazylist.ItemKeys
import lazylist.MeasuredListItem
import listeners.TokenCompleteListener
import lists.ListAppender
import locales.ConfigurationLocales
import locales.LocaleListWrapper
import logging.LogPrinter
import messages.TokenLogMessage
import placement.PlacementAnimator
import platforminfo.PlatformInfo
import preview.PreviewGestureHandler
import preview.PreviewGestureKey
import preview.PreviewPainterHolder
import preview.PreviewReady
import preview.PreviewState
import preview.PreviewView
import previewsource.PreviewSources
import pushcore.PushControllers
import pushcore.PushLogMessages
import pushcore.TokenListeners
import pushstate.PushState
import pushtype.PushService
import reflection.FieldReader
import rewriting.RewritingSource
import app.core2.SdkInstance
import signatures.ImageSignatures
import tasks.TokenRegistrationTask
import theme.AppColors
import threading.MainHandlers
import threading.NamedThreadFactory
import udc.UdcCache
import units.Direction
import alignments.ItemHorizontalAlignment
import alignments.ItemVerticalAlignment
import v4.PagedEpisodes
import viewtracking.ViewChangeListener
import viewtracking.ViewSnapshot
import viewtracking.ViewTracking
import windows.ViewWindows
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object d_2 {

    /**
     * Next value nextId will hand out; it starts at 0 and only goes up.
     */
    @JvmField
    var idCounter: Int = 0

    /**
     * Created on first use by scheduleTokenRegistration and replaced when found null or shut down.
     */
    @JvmField
    var scheduledExecutor: ScheduledExecutorService? = null

    @JvmStatic
    fun getMainThreadHandler(): Handler {
        // API 28 and above use MainHandlers.createAsync, older versions get a plain Handler; both
        // are bound to the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return MainHandlers.createAsync(Looper.getMainLooper())
        }
        return Handler(Looper.getMainLooper())
    }

    @JvmStatic
    fun applyFontWeightAdjustment(newConfig: Configuration, typeface: Typeface?): Typeface? {
        // Adjusts only when the API is 31 or above, the configuration carries a real, non-zero
        // adjustment and a typeface is given; otherwise the caller gets null.
        if (Build.VERSION.SDK_INT >= 31 &&
            newConfig.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
            newConfig.fontWeightAdjustment != 0 &&
            typeface != null
        ) {
            val weight = typeface.weight
            // The adjustment is added to the current weight and clamped to 1..1000, keeping
            // italic. For example, 400 + 300 gives 700, while 900 + 300 gives 1200 and is clamped
            // to 1000.
            return Typeface.create(
                typeface,
                (newConfig.fontWeightAdjustment + weight).coerceIn(1, 1000),
                typeface.isItalic
            )
        }
        // Null means nothing was adjusted, so the caller should keep its existing typeface.
        return null
    }

    @JvmStatic
    fun gunzipIfCompressed(source: DecodeSource, isCompressed: Boolean): DecodeSource {
        // When the flag is false, or the leading bytes match neither signature, the original
        // source is returned untouched.
        if (isCompressed) {
            val buffered = source.source()
            // Compares the first bytes of the buffered stream against the latest and the legacy
            // signatures.
            if (buffered.rangeEquals(0L, ImageSignatures.latest) || buffered.rangeEquals(0L, ImageSignatures.legacy)) {
                // A fresh source() is wrapped for rewriting, and the result keeps the original
                // file store.
                val rewritten = e_2.r(RewritingSource(source.source()))
                val fileStore = source.fileStore()
                return BufferedDecodeSource(rewritten, fileStore, null)
            }
        }
        return source
    }

    @JvmStatic
    fun mapUriToByteBuffer(context: Context, uri: Uri): MappedByteBuffer? {
        return try {
            // Returns null when the resolver yields no descriptor. Both the descriptor and the
            // stream are closed by use once the map call returns.
            context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
                FileInputStream(pfd.fileDescriptor).use { fis ->
                    val channel = fis.channel
                    // Maps the whole file read-only. A mapped buffer stays valid after its channel
                    // is closed, so the buffer can be returned.
                    channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                }
            }
        } catch (_: IOException) {
            // Any IOException while opening or mapping becomes a null result instead of a thrown
            // error.
            null
        }
    }

    @JvmStatic
    fun sendTokenToServer(context: Context, pushToken: String) {
        var token = pushToken
        // The token is logged as received, before any prefix is stripped.
        LogPrinter.log(0, null, null, TokenLogMessage(pushToken, 19), 7)

        // Strip the "|ID|" prefix that some token providers prepend
        if (!token.isBlank() && token.startsWith("|ID|", false)) {
            token = token.substring(7)
        }
        val pushService = PushService.FCM
        val listeners = TokenListeners.listeners
        // Token listeners are notified on the main handler and not on the calling thread. The
        // dispatch is posted before instances are processed, but it runs later.
        GlobalHandlers.mainHandler.post(TokenDispatch(listeners, token, pushService, 8))
        // Each registered instance whose FCM registration is enabled processes the token.
        // Instances with registration disabled are skipped.
        for (instance in SdkInstances.instances.values as Collection<SdkInstance>) {
            if (instance.initConfig.pushConfig.fcm.isRegistrationEnabled) {
                PushControllers.forInstance(instance).processToken(context, token, "MoE")
            }
        }
    }

    @JvmStatic
    fun fetchPushToken(context: Context) {
        try {
            LogPrinter.log(0, null, null, PushLogMessages.fetchingToken, 7)
            // Stops early, without asking Firebase, when no instance has FCM registration enabled.
            // This includes the case where there are no instances at all.
            val isAnyAccountOptedFCM = (SdkInstances.instances.values as Collection<SdkInstance>).any {
                it.initConfig.pushConfig.fcm.isRegistrationEnabled
            }
            if (!isAnyAccountOptedFCM) {
                return
            }
            // The token arrives asynchronously. TokenCompleteListener receives the completed task
            // together with the context.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(context))
        } catch (t: Throwable) {
            // Any failure, including one from Firebase setup, is logged and swallowed so callers
            // never see it.
            LogPrinter.log(1, t, null, PushLogMessages.fetchFailed, 4)
        }
    }

    @JvmStatic
    fun scheduleTokenRegistration(context: Context) {
        // Nothing is scheduled until push state reports it is initialized.
        if (!PushState.isInitialized) return
        LogPrinter.log(0, null, null, PushLogMessages.scheduling, 7)
        val executor = scheduledExecutor
        // A single-thread scheduler is recreated if it was never made or has been shut down, so
        // scheduling keeps working after a shutdown.
        if (executor == null || executor.isShutdown) {
            scheduledExecutor = Executors.newScheduledThreadPool(1)
        }
        val task = TokenRegistrationTask(context, 1)
        val current = scheduledExecutor
        if (current != null) {
            // Wait for the longest retry interval among the registered instances
            var delay = 0L
            for (instance in SdkInstances.instances.values as Collection<SdkInstance>) {
                val pushConfig = instance.initConfig.pushConfig
                delay = Math.max(delay, if (pushConfig.fcm.isRegistrationEnabled) pushConfig.tokenRetryInterval else 20L)
            }
            // Runs once after the delay in seconds. Earlier tasks already scheduled are not
            // cancelled.
            current.schedule(task, delay, TimeUnit.SECONDS)
        }
    }

    @JvmStatic
    fun applyLocaleList(conf: Configuration, locales: LocaleListWrapper) {
        // API 24 and above apply the whole locale list.
        if (Build.VERSION.SDK_INT >= 24) {
            ConfigurationLocales.setLocales(conf, locales)
        } else {
            // Older versions can hold only one locale, so only the first entry is applied. An
            // empty list leaves the configuration unchanged.
            val impl = locales.impl
            if (!impl.isEmpty()) {
                conf.setLocale(impl.get(0))
            }
        }
    }

    // Bubble-sorts (view, value) pairs so that, within the same window, lower window types come first
    @JvmStatic
    fun sortByWindowType(list: List<*>): ArrayList<Any?> {
        // Sorts a copy, so the caller's list keeps its order. Every element must be a Pair whose
        // first value is a View, or the casts throw.
        val sorted = ArrayList<Any?>(list)
        var isSorted: Boolean
        do {
            val lastIndex = sorted.lastIndex
            isSorted = true
            var i = 0
            while (i < lastIndex) {
                val pair = sorted[i] as Pair<*, *>
                val view = pair.first as View
                val next = i + 1
                val nextPair = sorted[next] as Pair<*, *>
                val nextView = nextPair.first as View
                // Only neighbours in the same root window are compared, and both need
                // WindowManager.LayoutParams. Pairs from different roots are never swapped.
                if (ViewWindows.rootId(view) == ViewWindows.rootId(nextView)) {
                    val params = view.layoutParams as? WindowManager.LayoutParams
                    if (params != null) {
                        val nextParams = nextView.layoutParams as? WindowManager.LayoutParams
                        // Example: same root, types 2 then 1 are swapped to 1, 2 and another pass
                        // is forced. The loop repeats until a pass makes no swap.
                        if (nextParams != null && params.type > nextParams.type) {
                            sorted[i] = nextPair
                            sorted[next] = pair
                            isSorted = false
                        }
                    }
                }
                i = next
            }
        } while (!isSorted)
        // Only the second value of each pair is kept, in the sorted order.
        val result = ArrayList<Any?>(list.size)
        for (index in 0 until sorted.size) {
            ListAppender.append((sorted[index] as Pair<*, *>).second, result)
        }
        return result
    }

    @JvmStatic
    fun synthesizeTypeface(synthesis: Int, typeface: Any?, font: B_2, requestedWeight: x_2, requestedStyle: Int): Any? {
        // Non-Typeface values pass through unchanged.
        if (typeface !is Typeface) {
            return typeface
        }
        var style = 1
        // Weight is synthesized only when synthesis flag 1 or 2 is set, the font's weight differs
        // from the requested one, and both comparisons against x_2.d hold.
        val synthesizeWeight = (u_2.a(synthesis, 1) || u_2.a(synthesis, 2)) && font.b != requestedWeight &&
            requestedWeight.a(x_2.d) >= 0 && font.b.a < x_2.d.a
        // Style is synthesized only when synthesis flag 1 or 3 is set and the requested style
        // differs from the font's own style.
        val synthesizeStyle = (u_2.a(synthesis, 1) || u_2.a(synthesis, 3)) && !t_2.a(requestedStyle, font.c)
        // With neither kind needed, the original typeface is returned and nothing new is created.
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface
        }
        val result: Typeface
        // Before API 28, Typeface.create takes only a style constant (0 normal, 1 bold, 2 italic,
        // 3 bold italic). style starts at 1, so weight synthesis without italic yields bold.
        if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle && t_2.a(requestedStyle, 1)
            if (italic && synthesizeWeight) {
                style = 3
            } else if (!synthesizeWeight) {
                // Reached only when weight is not synthesized: italic gives 2, otherwise 0. For
                // example, a requested italic on an upright font gives style 2.
                style = if (italic) 2 else 0
            }
            result = Typeface.create(typeface, style)
        } else {
            // From API 28, an exact weight and italic flag are passed. Whichever part is not being
            // synthesized keeps the font's own value.
            val weight = if (synthesizeWeight) requestedWeight.a else font.b.a
            val italic = if (synthesizeStyle) t_2.a(requestedStyle, 1) else t_2.a(font.c, 1)
            result = E_2.a.a(typeface, weight, italic)
        }
        return result
    }

    @Composable
    @JvmStatic
    fun ReadyPreview(state: PreviewState, onClick: () -> Unit, modifier: Modifier?, hostView: HostView) {
        val content = state.content.value
        // Nothing is drawn until the content state holds a PreviewReady value.
        if (content !is PreviewReady) {
            return
        }
        // The painter holder is rebuilt only when the ready content changes, not on every
        // recomposition.
        val holder = remember(content) { PreviewPainterHolder(PreviewSources.from(content.data)) }
        PreviewView(holder, onClick, Modifier, hostView)
    }

    @Composable
    @JvmStatic
    fun PreviewContainer(
        state: PreviewState,
        onClick: () -> Unit,
        hostView: HostView,
        modifier: Modifier,
        handleGestures: Boolean,
        content: @Composable () -> Unit
    ) {
        // The gesture modifier is keyed by a constant, so the same pointer handler survives
        // recompositions.
        val rootModifier = if (handleGestures) {
            Modifier.pointerInput(PreviewGestureKey.INSTANCE, PreviewGestureHandler(state, null))
        } else {
            Modifier
        }
        // propagateMinConstraints passes the box's minimum size on to its children.
        Box(rootModifier, propagateMinConstraints = true) {
            // The caller's content is placed first, so the ready preview is drawn on top of it.
            content()
            ReadyPreview(state, onClick, null, hostView)
        }
    }

    @Composable
    @JvmStatic
    fun ShowEpisodesScreen(viewModel: ShowEpisodesViewModelV2, episodes: PagedEpisodes, onEvent: (Any?) -> Unit) {
        // The list state is shared by the scroll-position states, the scroll action and the
        // LazyColumn, so they all see the same scroll position.
        val listState = rememberLazyListState()
        val show: Show? = viewModel.show

        // These derived states are remembered without keys, so each keeps the show and episodes
        // captured on first composition.
        val showState = remember { derivedStateOf(ShowEpisodeState(show, episodes, 0)) }
        val isExpanded = remember { mutableStateOf(false) }
        val headerState = remember { derivedStateOf(ShowEpisodeState(show, episodes, 1)) }
        // The scroll position is derived from the list state and the show state, and the position
        // detail is derived from that in turn. This chains the recomputation.
        val listPositionState = remember { derivedStateOf(EpisodeScrollState(episodes, listState, showState, 5)) }
        val positionDetailState = remember { derivedStateOf(EpisodeScrollState(episodes, show, listPositionState, 6)) }

        // The query starts as an empty string and is collected only while the lifecycle is active.
        val queryState = viewModel.queryFlow.collectAsStateWithLifecycle("")

        val episodeCountState = remember { derivedStateOf(EpisodeCountState(episodes, 10)) }

        val scope = rememberCoroutineScope()
        // The action launches its work in the composition's coroutine scope, which is cancelled
        // when this screen leaves composition.
        val scrollAction = remember { ScopedListAction(20, scope, listState) }

        // The nested-scroll interop connection lets the list share scrolling with an enclosing
        // View-based scrolling parent.
        val listModifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection())
        // The 100 dp bottom padding lets the last episodes scroll clear of anything overlaid at
        // the bottom.
        val contentPadding = PaddingValues(top = 10.dp, bottom = 100.dp)

        // The item builder is recreated only when one of these keys changes. All the derived
        // states are passed in, so the items read them lazily.
        val listContent = remember(show, queryState, onEvent, episodes, viewModel) {
            EpisodeListContent(
                episodes,
                show,
                onEvent,
                scrollAction,
                queryState,
                positionDetailState,
                listPositionState,
                showState,
                headerState,
                isExpanded,
                viewModel,
                episodeCountState
            )
        }
        LazyColumn(
            modifier = listModifier,
            state = listState,
            contentPadding = contentPadding,
            content = listContent
        )
    }

    @Composable
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier, isPlaying: Boolean) {
        // The composition loads asynchronously and is null until ready, so nothing is drawn at
        // first.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_preloader))
        // Int.MAX_VALUE iterations keep it looping. With restartOnPlay false, toggling isPlaying
        // back to true resumes rather than starting over.
        LottieAnimation(
            composition,
            modifier,
            isPlaying = isPlaying,
            restartOnPlay = false,
            iterations = Int.MAX_VALUE
        )
    }

    @Composable
    @JvmStatic
    fun ShowHeaderTitle(modifier: Modifier, state: ShowHeaderUiState) {
        Row(modifier) {
            // A null title is shown as an empty string, and long titles are ellipsized.
            Text(
                text = state.showTitle.orEmpty(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = x_2.i,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @Composable
    @JvmStatic
    fun ClaimRewardDialog(
        questionIndex: Int,
        onDismiss: () -> Unit,
        onTapClaimReward: () -> Unit
    ) {

        // A coin credit of exactly 0 picks the coin animation and the personalisation texts. Null
        // or any other value picks the firework variant.
        val coinCreditedData = UdcCache.response?.questionList?.coinCredited

        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_firework))
        val composition14 by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.coin_update))

        // Both animations are loaded and kept running, whichever one is shown.
        val progressFirework by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever,

            )

        val progressCoin by animateLottieCompositionAsState(
            composition = composition14,
            isPlaying = true,
            iterations = LottieConstants.IterateForever,

            )

        // Selects the composition and its progress together, so the shown animation always pairs
        // with its own progress.
        val (currentAnimation, progress) = if (coinCreditedData == 0) {
            composition14 to progressCoin
        } else {
            composition to progressFirework
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.dialogBackground, RectangleShape)
                .padding(16.dp),
        ) {
            // The click lambda is remembered per onDismiss, so the Icon gets a stable callback.
            val dismissClick = remember(onDismiss) { { onDismiss() } }
            Icon(
                painter = painterResource(2131231649),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = dismissClick)
                    .padding(0.dp),
                tint = Color.White
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Hold on, You\u2019re just $questionIndex steps away!",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = x_2.j
                )
                // Only the reward text is pluralized: 1 gives "question", 3 gives "questions". The
                // coin text never adds an s.
                Text(
                    text = if (coinCreditedData == 0) "Answer $questionIndex more question" else "Answer $questionIndex more question${if (questionIndex > 1) "s" else ""} to claim rewards",
                    color = AppColors.subtitleText,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The coin animation is drawn as a wide 400 by 60 dp strip, and the firework as a
                // 70 dp square.
                if (coinCreditedData == 0) {
                    val progressProvider = remember(progress) { { progress } }
                    LottieAnimation(
                        composition = currentAnimation,
                        progress = progressProvider,
                        modifier = Modifier.width(400.dp).height(60.dp)
                    )
                } else {
                    val progressProvider = remember(progress) { { progress } }
                    LottieAnimation(
                        composition = currentAnimation,
                        progress = progressProvider,
                        modifier = Modifier.size(70.dp)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Claiming always calls onTapClaimReward first and then onDismiss.
                val claimClick = remember(onTapClaimReward, onDismiss) {
                    {
                        onTapClaimReward.invoke()
                        onDismiss()
                    }
                }
                Row(
                    modifier = Modifier
                        .clickable(onClick = claimClick)
                        .padding(end = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text carries the same claim-then-dismiss action as its row, so a tap on
                    // either one behaves the same.
                    val textClick = remember(onTapClaimReward, onDismiss) {
                        {
                            onTapClaimReward.invoke()
                            onDismiss()
                        }
                    }
                    Text(
                        text = if (coinCreditedData == 0) "Personalise your experience Now" else "Tap To Claim Reward Now",
                        modifier = Modifier
                            .clickable(onClick = textClick)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Image(
                        painter = painterResource(2131231539),
                        contentDescription = "Submit Arrow",
                        modifier = Modifier.size(12.dp)
                    )
                }
            }
        }
    }

    /**
     * Returns the current value, then increments it. The first call returns 0.
     */
    @JvmStatic
    fun nextId(): Int = idCounter++

    @JvmStatic
    fun findWindowCallbackField(callback: Window.Callback): Field? {
        var windowCallbackClass: Class<*>? = callback.javaClass
        // Walks from the runtime class up the superclasses, stopping before Object.
        while (windowCallbackClass != null && windowCallbackClass != Any::class.java) {
            for (field in windowCallbackClass.declaredFields) {
                // Only a field declared with exactly the Window.Callback type matches. The first
                // match in a class's declared fields wins, and subclasses are searched before
                // superclasses.
                if (field.type == Window.Callback::class.java) {
                    return field
                }
            }
            windowCallbackClass = windowCallbackClass.superclass
        }
        // Null means no class in the hierarchy declares such a field.
        return null
    }

    // Walks the chain of wrapped window callbacks down to the activity or dialog
    @JvmStatic
    fun collectWindowCallbacks(callback: Window.Callback, result: ArrayList<Any?>) {
        var current: Window.Callback? = callback
        while (current != null) {
            // Every callback visited is appended, including the final Activity or AlertDialog.
            ListAppender.append(current, result)
            if (current is Activity || current is AlertDialog) {
                break
            }
            // Known wrappers are unwrapped directly, without reflection.
            if (current is CallbackWrapper) {
                current = current.wrapped
                continue
            }
            // The walk ends when no callback field exists. It also ends when the read field holds
            // null, because the loop condition then fails.
            val field = findWindowCallbackField(current) ?: break
            current = FieldReader.read(current, field) as Window.Callback?
        }
    }

    // Notifies listeners about views that appeared in or disappeared from the tracked list
    @JvmStatic
    fun dispatchViewChanges(snapshot: ViewSnapshot, list: ArrayList<*>, consumer: ViewConsumer) {
        // First pass: each non-null item in the new list that is missing from the snapshot is
        // reported as added to every listener. Example: snapshot [A, B] and list [B, C] report C
        // as added.
        for (item in list) {
            if (!snapshot.views.contains(item)) {
                val view = item as View?
                if (view != null) {
                    val listeners = ViewTracking.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as ViewChangeListener).onViewAdded(view)
                    }
                }
            }
        }
        var index = 0
        // Second pass: each snapshot view that is no longer in the list is reported as removed. In
        // the example above, A is removed. Null entries are skipped.
        while (index != snapshot.views.size) {
            val item = snapshot.views[index]
            index++
            if (!list.contains(item)) {
                val view = item as View?
                if (view != null) {
                    val listeners = ViewTracking.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as ViewChangeListener).onViewRemoved(view)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun createShowItem(
        uri: String,
        postType: String?,
        title: String?,
        index: Int,
        eventData: EventData?,
        isDailyCapped: Boolean,
        defaultMask: Int
    ): HomeShowItem {
        // Mask bit 8 forces the index to 0, and bit 0x40 forces the capped flag to false. For
        // example, mask 0x48 applies both and ignores the passed index and isDailyCapped.
        val resolvedIndex = if ((defaultMask and 8) != 0) 0 else index
        val resolvedCapped = if ((defaultMask and 0x40) != 0) false else isDailyCapped
        return HomeShowItem(
            uri,
            postType,
            title,
            resolvedIndex,
            "Constants.SHOW",
            eventData,
            resolvedCapped
        )
    }

    @JvmStatic
    fun createSubscriptionItem(
        eventData: SubscriptionMeta?,
        triggeredAt: String?,
        defaultMask: Int
    ): HomeSubscriptionItem {
        // Mask bit 0x10 replaces triggeredAt with null. The other fields are fixed at true, true
        // and 0.
        val resolvedTriggeredAt = if ((defaultMask and 0x10) != 0) null else triggeredAt
        return HomeSubscriptionItem(
            eventData,
            true,
            true,
            0,
            resolvedTriggeredAt
        )
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Null is ignored. Only IOException is swallowed; other exceptions from close still
        // propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }

    @Composable
    @JvmStatic
    fun collectInteractionActive(source: InteractionEvents): MutableState<Boolean> {
        // The flag is remembered once and is the state the collector updates, so callers observe
        // the same object across recompositions.
        val isActive = remember { mutableStateOf(false) }
        // A new collector is built only when the source changes.
        val collector = remember(source) { ActiveInteractionCollector(source, isActive, null) }
        LaunchedEffect(source, collector)
        return isActive
    }

    @JvmStatic
    fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
        val left = bounds.left
        // Every edge is inclusive. For bounds 0..10 on both axes, points (10, 10) and (0, 0) are
        // inside, while (10.1, 5) is not.
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
    }

    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var stream: InputStream? = null
        try {
            // Throws if the resource id does not exist. The finally block still runs, with a null
            // stream.
            stream = resources.openRawResource(id)
            return copyStreamToFile(file, stream)
        } finally {
            // The raw stream is always closed here, whether the copy succeeded, failed or threw.
            closeQuietly(stream)
        }
    }

    @JvmStatic
    fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
        // Disk writes are permitted for this thread only while copying. The previous policy is
        // restored in finally.
        val prevStrictMode = StrictMode.allowThreadDiskWrites()
        var out: FileOutputStream? = null
        return try {
            // Append is false, so an existing file is overwritten from the start.
            out = FileOutputStream(file, false)
            // Copies in 1024-byte chunks until read returns -1. The input stream is left open for
            // the caller to close.
            val buffer = ByteArray(1024)
            while (true) {
                val len = inputStream.read(buffer)
                if (len == -1) {
                    break
                }
                out.write(buffer, 0, len)
            }
            true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            false
        } finally {
            closeQuietly(out)
            // Restores the saved policy even when the copy failed.
            StrictMode.setThreadPolicy(prevStrictMode)
        }
    }

    @JvmStatic
    fun createSingleThreadExecutor(name: String): ThreadPoolExecutor {
        val threadFactory = NamedThreadFactory(name, 0)
        // Core size 0 with a maximum of 1 and an unbounded queue means a single worker runs the
        // tasks one at a time, and extra tasks wait in the queue.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        // The idle worker exits after 15 seconds, so an unused executor holds no thread.
        executor.allowCoreThreadTimeOut(true)
        return executor
    }

    @JvmStatic
    fun deleteEpisodeDownload(actions: DownloadActions, part: CUPart, context: Context, show: Show) {
        // The "parts" tag marks this as an episode deletion. The show is passed along with the
        // part.
        actions.deleteDownload(part, "parts", context, show)
    }

    @JvmStatic
    fun deleteShowDownload(actions: DownloadActions, show: Show, context: Context) {
        // The "show" tag marks deletion of a whole show's download.
        actions.deleteDownload(show, "show", context)
    }

    @JvmStatic
    fun createMeasuredItem(
        measurer: ItemMeasurer,
        index: Int,
        constraints: Long,
        keys: ItemKeys,
        itemOffset: Long,
        animator: PlacementAnimator,
        horizontalAlignment: ItemHorizontalAlignment,
        verticalAlignment: ItemVerticalAlignment,
        layoutDirection: Direction,
        reverseLayout: Boolean,
        lane: Int
    ): MeasuredListItem {
        // The key is looked up before measuring, by the same index.
        val key = keys.keyAt(index)
        // The cast means only ItemMeasurerImpl is accepted; any other measurer throws
        // ClassCastException.
        val placeables = (measurer as ItemMeasurerImpl).measure(index, constraints)
        return MeasuredListItem(
            index,
            lane,
            placeables,
            itemOffset,
            key,
            animator,
            horizontalAlignment,
            verticalAlignment,
            layoutDirection,
            reverseLayout
        )
    }

    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        // Without a cache directory there is nowhere to create the file, so null is returned.
        val cacheDir = context.cacheDir ?: return null
        // The process and thread ids keep names apart across processes and threads. Example: pid
        // 1234 and tid 5678 give ".font1234-5678-0" on the first try.
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false when the name already exists. Such names and any
                // IOException are skipped, and the next suffix is tried.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
            }
        }
        // Null after all 100 names were taken or failed.
        return null
    }

    @JvmStatic
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // Every platform handler is offered the exception. A failing handler does not stop the
        // others.
        for (handler in PlatformHandlers.handlers as Collection<ExceptionHandler>) {
            try {
                handler.handleException(exception, context)
            } catch (t: Throwable) {
                val reported: Throwable
                // If a handler rethrows the same exception it is reported as is. Otherwise its
                // failure is wrapped, with the original attached as suppressed.
                if (exception === t) {
                    reported = exception
                } else {
                    reported = RuntimeException("Exception while trying to handle coroutine exception", t)
                    reported.addSuppressed(exception)
                }
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
            }
        }
        // The coroutine context is attached for diagnosis. Failures here, such as suppression
        // being disabled, are ignored.
        try {
            exception.addSuppressed(ContextDiagnosticException(context))
        } catch (t: Throwable) {
        }
        val currentThread = Thread.currentThread()
        val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
        // After all handlers have run, the exception always goes to the current thread's
        // uncaught-exception handler.
        uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }

    @JvmStatic
    fun isNotProvisionedConstructorBug(e: Throwable): Boolean {
        // True only on API 34 for a NoSuchMethodError whose message names a
        // NotProvisionedException constructor.
        return PlatformInfo.sdkInt == 34 && e is NoSuchMethodError && e.message != null &&
            e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
    }

    @JvmStatic
    fun isResourceBusyConstructorBug(e: Throwable): Boolean {
        // Same check as above, but for a ResourceBusyException constructor.
        return PlatformInfo.sdkInt == 34 && e is NoSuchMethodError && e.message != null &&
            e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
    }

    @JvmStatic
    fun isFragmentGetContextFixDisabled(context: Context): Boolean {
        // The entry point is looked up and cast to AppComponentImpl, which throws if the component
        // has another type. The result itself is not kept.
        EntryPointAccess.get(context, FragmentFixEntryPoint::class.java) as AppComponentImpl
        val flags = ImmutableFlagSet.EMPTY
        // Binding the flag more than once fails this state check.
        StateChecks.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // With no flag bound, the fix counts as disabled and true is returned.
        if (flags.isEmpty()) {
            return true
        }
        // With exactly one flag bound, its Boolean value is returned.
        return flags.iterator().next() as Boolean
    }
}
