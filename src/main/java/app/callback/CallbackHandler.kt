/*
 * Implements many unrelated callback interfaces in one class whose behaviour is set by the single
 * target field: DASH manifest loading, HLS preparation, media-metadata bundle building, card
 * display rules, payment and attribution events, popup menu timing, insets, barcode encoding and
 * ad-signal webview setup. Most methods cast target to the one type they need and then forward to
 * it or change it. An instance therefore only serves the callbacks that match the object it was
 * built with, and a mismatched call fails at the cast. The Int constructor creates a fresh default
 * target from a situation code, while the other constructors take an existing object. No state is
 * kept besides target, so any ordering rules come from the wrapped objects, such as DashSource's
 * manifest fields or HlsPeriod's pending-prepare counter.
 */
package app.callback

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.Rating
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Pair
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.f0_2
import androidx.recyclerview.widget.i0_2

import com.appsflyer.AppsFlyerConversionListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.zzbgc
import com.google.android.gms.internal.ads.zzcec
import com.google.android.gms.internal.ads.zzgej
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.coins.ui.fragments.CallbackDispatcher
import com.melvelio.aravali.master.ui.MasterActionCallback
import com.melvelio.aravali.onboarding.data.OnboardingResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentInfoMapper
import com.melvelio.aravali.payments.dortarix.data.VerifyResponseMapper
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils

import analytics.AnalyticsTracker

import app.ui.widgets.ItemActionListener
import app.ui.widgets.ViewHolderArg

import app.coins.MonetizationType
import app.inapp.helper.CoroutineLauncher

import actionbar.ToolbarMenuCallback
import adsclient.AdsConfig
import adsruntime.AdsServices
import applog.AppLogger
import barcode.BarcodeEncoder
import barcode.CodeFormat
import bitmatrix.BitGrid
import cardlogs.CardLogMessage
import cards.CardCampaign
import constants.signal.SignalStrings
import constants.text.MessageStrings
import dash.DashSource
import dash.IsoDateParser
import dasherrors.StaleManifestException
import dashmanifest.DashManifest
import datasource.PermanentSourceException
import datasource.SourceException
import ean.Ean13Encoder
import edges.EdgeProvider
import edges.EdgeSpec
import emoji.EmojiLoader
import emojistate.EmojiLoadCallback
import hls.HlsPeriod
import hls.SampleStreamWrapper
import insets.InsetsProvider
import loader.LoadCallback
import loader.ParsingLoadTask
import loader.TaskLoader
import loader.UnexpectedLoadException
import logging.Logger2
import mediacommon.MediaParseException
import mediacommon.MediaTrackGroup
import mediameta.MetadataKeys
import mediameta.RatingHolder
import mediasource.ContinueLoadingCallback
import mediasource.LoadInfo
import mediasource.TrackGroupList
import mediautil.Logs
import mediautil.Utils
import menus.CascadingPopup
import menus.MenuCallback
import menus.MenuEntry
import menus.MenuModel
import menus.PopupMenuInfo
import network.ResponseForwarder
import network.ResponseListener
import paymentdefaults.DefaultPaymentCallbacks
import payments.TrackingListener
import pool.InstancePool
import prefs.PrefsStore
import provided.ProvidedValue
import provider.ValueProvider
import purchase.PlayBillingSuccessTask
import retry.RetryAction
import signals.SignalGenerator
import signals.SignalWebView
import spacing.SpacingSpec
import state.EqualityPolicies
import state.ReadableState
import state.StateFactory
import tasks.DispatchRunnable
import textutil.Objects2
import timeutil.TimeUtils
import timing.XsDateParser

import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList

class CallbackHandler : AppsFlyerConversionListener, LoadCallback<ParsingLoadTask>, EdgeProvider, TrackingListener,
    MenuCallback, ValueProvider<ProvidedValue>, ContinueLoadingCallback<SampleStreamWrapper>, BarcodeEncoder,
    ResponseListener, u0_2, ItemActionListener, InsetsProvider, zzgej<SignalWebView>,
    com.google.android.gms.common.api.internal.f_2<Status> {

    /**
     * Object that the delegating methods work on; its runtime type must match the methods that are
     * called. JvmField exposes it to Java as a plain public field, so other code can read or
     * replace it directly.
     */
    @JvmField
    var target: Any? = null

    /**
     * Creates a new default target from the situation code. Code 10 gives an EAN-13 encoder for
     * the UPC-A encode path, 18 an InstancePool, 22 a CopyOnWriteArrayList, and any other code a
     * fresh Bundle, which the put* metadata methods write into.
     */
    constructor(situation: Int) {
        target = when (situation) {
            10 -> Ean13Encoder(0)
            18 -> InstancePool(11)
            22 -> CopyOnWriteArrayList<Any?>()
            else -> Bundle()
        }
    }

    /**
     * Wraps an existing object; the caller must pass the type that the intended callbacks cast
     * target to.
     */
    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Used by canShowCard, which logs each rejection through target as a Logger2.
     */
    constructor(logger: Logger2) {
        target = logger
    }

    /**
     * Leaves target null, so only methods that never read target are usable, such as the edge
     * methods, leadingInsets and onMenuItemSelected.
     */
    constructor()

    /**
     * Forwards the cancellation to the DASH source; the released flag is not passed on.
     */
    override fun onLoadCanceled(task: ParsingLoadTask, elapsedMs: Long, durationMs: Long, released: Boolean) {
        (target as DashSource).handleLoadCanceled(task, elapsedMs, durationMs)
    }

    /**
     * Runs three checks in order and returns false at the first failure, logging a CardLogMessage
     * tagged 0, 1 or 2 for the count limit, the daily time window and expiry respectively. A
     * maxCount or expiryTime of -1 turns that check off.
     */
    fun canShowCard(card: CardCampaign, currentTimeMillis: Long): Boolean {
        val displayControl = card.displayControl
        val maxCount = displayControl.maxCount
        // Example: maxCount 3 with shownCount 3 is rejected, while shownCount 2 passes on to the
        // time check.
        if (maxCount != -1L && card.state.shownCount >= maxCount) {
            Logger2.log(target as Logger2, 3, null, null, CardLogMessage(this, card, 0), 6)
            return false
        }
        val showTime = displayControl.showTime
        val endTime = showTime.endTime
        val inTime: Boolean
        // Times are "HH:mm" strings, compared as HHMM numbers
        if (endTime.length != 0 && showTime.startTime.length != 0) {
            val startParts = showTime.startTime.split(":")
            // Example: "09:30" becomes 930 and "18:05" becomes 1805, and TimeUtils.isInTimeRange
            // decides the window from the current hour and minute. A string without a colon makes
            // the [1] index throw.
            val start = (startParts[0].toInt() * 100 + startParts[1].toInt()).toLong()
            val endParts = endTime.split(":")
            val end = (endParts[0].toInt() * 100 + endParts[1].toInt()).toLong()
            val now = Calendar.getInstance()
            inTime = TimeUtils.isInTimeRange(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), start, end)
        } else {
            // If either bound is empty, the time window counts as always open.
            inTime = true
        }
        if (!inTime) {
            Logger2.log(target as Logger2, 3, null, null, CardLogMessage(this, card, 1), 6)
            return false
        }
        val expiryTime = card.expiryTime
        // expiryTime is compared in seconds, so the millisecond clock is divided by 1000. Example:
        // currentTimeMillis 5_000_500 gives 5_000, so a card with expiryTime 4_999 is rejected and
        // one with 5_000 passes.
        if (expiryTime != -1L && expiryTime < currentTimeMillis / 1000) {
            Logger2.log(target as Logger2, 3, null, null, CardLogMessage(this, card, 2), 6)
            return false
        }
        return true
    }

    /**
     * Returns a constant true state when the loader's state is 1. Otherwise it returns a mutable
     * state that starts false and is handed to an EmojiLoadCallback registered with the loader, so
     * that callback can change it later.
     */
    fun emojiLoadedState(): ReadableState {
        val loader = EmojiLoader.getInstance()
        val state: ReadableState
        if (loader.getLoadState() == 1) {
            state = ConstantState(true)
        } else {
            val mutableState = StateFactory.create(false, EqualityPolicies.DEFAULT_POLICY)
            loader.registerInitCallback(EmojiLoadCallback(mutableState, this))
            state = mutableState
        }
        return state
    }

    /**
     * Relays a wrapper's request for more loading to the period's own callback, passing the period
     * rather than the wrapper.
     */
    override fun onContinueLoading(source: SampleStreamWrapper) {
        val period = target as HlsPeriod
        period.callback.onContinueLoading(period)
    }

    /**
     * Removes the pending handler messages tagged with this menu, which cancels the delayed
     * dispatch that p posted for the same key.
     */
    override fun d(key: MenuModel, item: MenuEntry) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(key)
    }

    /**
     * Each wrapper calls this when it is prepared. pendingPrepareCount is decremented, and only
     * the call that brings it to 0 continues. That call flattens every wrapper's track groups, in
     * wrapper order, into one list and reports the period as prepared. Example: wrappers holding 2
     * and 1 groups fill a 3-slot array as w0g0, w0g1, w1g0.
     */
    fun onSampleWrapperPrepared() {
        val period = target as HlsPeriod
        if (--period.pendingPrepareCount > 0) {
            return
        }
        // The first pass only counts, so the array can be sized exactly before the second pass
        // fills it.
        var totalTrackGroupCount = 0
        for (wrapper in period.sampleStreamWrappers) {
            wrapper.assertPrepared()
            totalTrackGroupCount += wrapper.trackGroups.length
        }
        val trackGroups = arrayOfNulls<MediaTrackGroup>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (wrapper in period.sampleStreamWrappers) {
            wrapper.assertPrepared()
            val wrapperTrackGroupCount = wrapper.trackGroups.length
            var j = 0
            while (j < wrapperTrackGroupCount) {
                wrapper.assertPrepared()
                trackGroups[trackGroupIndex] = wrapper.trackGroups.get(j)
                j++
                trackGroupIndex++
            }
        }
        // Stored on the period before onPrepared is called, so the callback sees the combined
        // groups.
        period.trackGroups = TrackGroupList(*trackGroups)
        period.callback.onPrepared(period)
    }

    /**
     * Looks up the key's declared type in MetadataKeys.KEY_TYPES. Keys missing from the table are
     * accepted, and a key registered for any type other than 2 throws. The put* methods share this
     * guard; their messages show code 0 for long, 1 for text, 2 for Bitmap and 3 for Rating.
     */
    fun putBitmap(key: String, bitmap: Bitmap?) {
        val type = MetadataKeys.KEY_TYPES[key] as Int?
        if (type != null && type != 2) {
            throw IllegalArgumentException(Objects2.join("The ", key, " key cannot be used to put a Bitmap"))
        }
        (target as Bundle).putParcelable(key, bitmap)
    }

    /**
     * Passes false to the master callback; onActivated passes true.
     */
    override fun onDeactivated(view: ViewHolderArg) {
        (target as MasterActionCallback).invoke(false)
    }

    /**
     * Passes every response argument through unchanged to the wrapped forwarder.
     */
    override fun onResponse(requestKey: String?, code: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as ResponseForwarder).onResponse(requestKey, code, error, body, headers)
    }

    override fun leadingEdge(): EdgeSpec {
        return EdgeSpec(3)
    }

    /**
     * Chooses the retry policy for a failed manifest load and reports the error. Parse,
     * file-not-found, permanent-source and unexpected-load errors get NO_RETRY. So does any error
     * whose cause chain holds a SourceException with reason 2008. All other errors retry after
     * min((errorCount - 1) * 1000, 5000) ms. Example: errorCount 1 retries at once, 3 waits 2000
     * ms and 8 is capped at 5000 ms.
     */
    override fun onLoadError(
        task: ParsingLoadTask,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction {
        val source = target as DashSource
        val loadInfo = LoadInfo(durationMs)
        // Sentinel meaning that no delay was chosen; it stays set for every non-retryable case.
        var retryDelayMs = -9223372036854775807L
        if (error !is MediaParseException && error !is FileNotFoundException &&
            error !is PermanentSourceException && error !is UnexpectedLoadException
        ) {
            // Errors caused by reason 2008 are not retried
            var cause: Throwable? = error
            var notRetryable = false
            // Walks the whole cause chain rather than only the top error, so a wrapped
            // SourceException also stops retries.
            while (cause != null) {
                if (cause is SourceException && cause.reason == 2008) {
                    notRetryable = true
                    break
                }
                cause = cause.cause
            }
            if (!notRetryable) {
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
            }
        }
        val action: RetryAction
        if (retryDelayMs == -9223372036854775807L) {
            action = TaskLoader.NO_RETRY
        } else {
            action = RetryAction(retryDelayMs, 0, false)
        }
        // wasCanceled comes from the chosen action's shouldRetry, so the listener learns whether
        // this error ends the load.
        val wasCanceled = !action.shouldRetry()
        source.events.loadError(loadInfo, task.dataType, error, wasCanceled)
        return action
    }

    /**
     * Returns false, so the selection is not reported as handled here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Same key-type guard as putBitmap; it needs type 0 or a key that is not in the table.
     */
    fun putLong(key: String, value: Long) {
        val type = MetadataKeys.KEY_TYPES[key] as Int?
        if (type != null && type != 0) {
            throw IllegalArgumentException(Objects2.join("The ", key, " key cannot be used to put a long"))
        }
        (target as Bundle).putLong(key, value)
    }

    override fun onActivated(view: ViewHolderArg) {
        (target as MasterActionCallback).invoke(true)
    }

    /**
     * Only UPC_A is accepted; any other format, including null, throws.
     */
    override fun encode(contents: String?, format: CodeFormat?, hints: EnumMap<*, *>?): BitGrid {
        if (format != CodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        // UPC-A is EAN-13 with a leading zero
        val padded = "0$contents"
        // Example: the 12-digit "123456789012" is passed on as the 13-digit "0123456789012" with
        // format EAN_13.
        return (target as Ean13Encoder).encode(padded, CodeFormat.EAN_13, hints)
    }

    /**
     * Stores and reports attribution data only while the application object's isFirstLaunch is
     * true; on other launches the data is only logged.
     */
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        if ((target as KukuFMApplication).isFirstLaunch) {
            // Saves the whole map as JSON under a fixed preference key; Gson writes a null map as
            // the text null.
            PrefsStore.putString("appsflyer_attribution_data", Gson().toJson(data))
            (data?.get("af_status")).also {
                AnalyticsTracker.newEvent("af_conv_data_fetch_success").apply {
                    addProperty(it, "af_status")
                }.send()
            }
        }
        // Logs the raw map on every call, whether or not this is the first launch.
        val tree = AppLogger.FOREST
        tree.tag("KukuFMApplication")
        tree.debug("initAppsFlyer: onConversionDataSuccess - $data")
    }

    /**
     * Logs the failure message as an event property; nothing is retried here.
     */
    override fun onConversionDataFail(attributionFailureResult: String?) {
        StringFormatUtils.logEvent("af_conv_data_fetch_failed", "error_message", attributionFailureResult)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {

    }

    override fun onAttributionFailure(attributionFailureException: String?) {

    }

    override fun onShowLoader() {
        (target as PlayerActivity).showPackLoadingView()
    }

    override fun onHideLoader() {
        (target as PlayerActivity).hidePackLoadingView()
    }

    /**
     * Also hides the loading view, so showing a toast ends any visible loader.
     */
    override fun onShowToast(message: String) {
        val activity = target as PlayerActivity
        activity.showToast(message, Toast.LENGTH_SHORT)
        activity.hidePackLoadingView()
    }

    override fun onOnboardingResponseStatus(onboardingResponse: OnboardingResponse?) {

    }

    /**
     * Play billing failure: the message and payment info are ignored, and the activity runs its
     * own failure handling.
     */
    override fun onPaymentFailed(
        errorMessage: String,
        paymentInfo: PlayBillingPaymentInfo?
    ) {
        (target as PlayerActivity).onPaymentFailure()
    }

    /**
     * Converts the Play billing result and info into the second payment model's types, then
     * branches. Subscriptions go straight to the activity. Everything else runs
     * PlayBillingSuccessTask through CoroutineLauncher with the activity, and this includes a null
     * payment info.
     */
    override fun onVerifyPaymentResponse(
        paymentVerificationResponse: PaymentVerificationResponse,
        paymentInfo: PlayBillingPaymentInfo?
    ) {
        val dortarixVerifyPaymentResponse =
            VerifyResponseMapper.toDortarixResponse(paymentVerificationResponse)
        val dortarixPaymentInfo = paymentInfo?.let { PaymentInfoMapper.toDortarixInfo(it) }
        val activity = target as PlayerActivity
        // A null payment info makes this comparison false, so that case takes the else branch.
        if (dortarixPaymentInfo?.monetizationType == MonetizationType.SUBSCRIPTION) {
            activity.onSubscriptionPaymentSuccess(dortarixVerifyPaymentResponse, dortarixPaymentInfo)
        } else {
            CoroutineLauncher.launch(
                f0_2.i(activity),
                null,
                null,
                PlayBillingSuccessTask(dortarixPaymentInfo, dortarixVerifyPaymentResponse, activity, null),
                3
            )
        }
    }

    override fun onUpdatePlayBillingMessaging(productId: String?) {
        DefaultPaymentCallbacks.onUpdatePlayBillingMessaging(productId)
    }

    override fun onPaymentPageError(
        paymentPageErrorMessage: String?,
        isNetworkError: Boolean
    ) {
    }

    /**
     * This overload, for the second payment model, forwards only the response and drops
     * paymentInfo; onPaymentFailed and onPaymentMethodsReceived below likewise forward only their
     * first argument.
     */
    override fun onVerifyPaymentResponse(
        paymentVerificationResponse: DortarixVerifyPaymentResponse?,
        paymentInfo: DortarixPaymentInfo?
    ) {
        DefaultPaymentCallbacks.onVerifyPaymentResponse(paymentVerificationResponse)
    }

    override fun onPaymentFailed(
        errorMessage: String?,
        paymentInfo: DortarixPaymentInfo?
    ) {
        DefaultPaymentCallbacks.onPaymentFailed(errorMessage)
    }

    override fun onPaymentMethodsReceived(
        paymentMethodsResponse: DortarixPaymentMetadataResponse?,
        paymentInfo: DortarixPaymentInfo?
    ) {
        DefaultPaymentCallbacks.onPaymentMethodsReceived(paymentMethodsResponse)
    }

    /**
     * Finds the popup entry whose menu is key. If one is found, it schedules a DispatchRunnable
     * 200 ms ahead carrying the following entry, the item and key. Example: for menus [A, B, C],
     * key B schedules with C, key C schedules with null, and a key that is not listed schedules
     * nothing.
     */
    override fun p(key: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        val handler = popup.handler
        // Clears every pending message whatever its token, so at most one dispatch from this
        // method is waiting.
        handler.removeCallbacksAndMessages(null)
        val menuInfos = popup.menuInfos
        val size = menuInfos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // Matches the menu by identity, not by equals.
            if (key === (menuInfos[index] as PopupMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menuInfos.size) menuInfos[index] as PopupMenuInfo else null
        val runnable = DispatchRunnable(14, this, nextInfo, item, key, false)
        // Based on uptime because Handler.postAtTime measures against SystemClock.uptimeMillis;
        // the post is tagged with key so d can cancel it.
        val uptimeMs = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, key, uptimeMs)
    }

    /**
     * Converts the holder to a platform Rating once and caches it in frameworkRating, so later
     * calls reuse that object. Unrated holders get newUnratedRating(style). Rated ones map style 1
     * to heart, 2 to thumb, 3 to 5 to star and 6 to percentage. Any other style stores a null
     * Parcelable and leaves the cache empty.
     */
    fun putRating(key: String, rating: RatingHolder) {
        val type = MetadataKeys.KEY_TYPES[key] as Int?
        if (type != null && type != 3) {
            throw IllegalArgumentException(Objects2.join("The ", key, " key cannot be used to put a Rating"))
        }
        val frameworkRating: Any?
        if (rating.frameworkRating == null) {
            val rated = rating.isRated()
            val style = rating.style
            if (rated) {
                val value = rating.value
                when (style) {
                    1 -> {
                        // Heart is set only when value is exactly 1.0; for example, 0.5 gives a
                        // heart rating of false.
                        rating.frameworkRating = Rating.newHeartRating(style == 1 && value == 1.0F)
                        frameworkRating = rating.frameworkRating
                    }
                    2 -> {
                        rating.frameworkRating = Rating.newThumbRating(style == 2 && value == 1.0F)
                        frameworkRating = rating.frameworkRating
                    }
                    3, 4, 5 -> {
                        // The star count equals the style; for example, style 4 gives a four-star
                        // scale with the value from getStarRating().
                        rating.frameworkRating = Rating.newStarRating(style, rating.getStarRating())
                        frameworkRating = rating.frameworkRating
                    }
                    6 -> {
                        rating.frameworkRating =
                            Rating.newPercentageRating(if (style != 6 || !rating.isRated()) -1.0F else value)
                        frameworkRating = rating.frameworkRating
                    }
                    else -> frameworkRating = null
                }
            } else {
                rating.frameworkRating = Rating.newUnratedRating(style)
                frameworkRating = rating.frameworkRating
            }
        } else {
            frameworkRating = rating.frameworkRating
        }
        (target as Bundle).putParcelable(key, frameworkRating as Parcelable?)
    }

    override fun trailingEdge(): EdgeSpec {
        return EdgeSpec(4)
    }

    /**
     * When the toolbar's menu view and its presenter both exist and the presenter check passes,
     * panel 108 is closed. Otherwise the window callback is asked to prepare panel 0, and panel
     * 108 is reported opened only if it agrees.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val callback = target as ToolbarMenuCallback
        val menuView: ActionMenuView? = callback.actionBar.decorToolbar.a
        val presenter = menuView?.M
        val overflowShowing = menuView != null && presenter != null && presenter.j()
        val windowCallback = callback.windowCallback
        if (overflowShowing) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    /**
     * Completes the task from a Status. Codes 0 and 4001 count as success with a null result, and
     * any other code fails the task with an ApiException wrapping the status.
     */
    override fun setResult(result: Status) {
        val statusCode = result.statusCode
        val completionSource = target as TaskCompletionSource<Any?>
        if (statusCode != 0 && statusCode != 4001) {
            completionSource.setException(ApiException(result))
            return
        }
        completionSource.setResult(null)
    }

    /**
     * Type-1 guard. The value goes in with putCharSequence, so the Bundle stores it the same way
     * putText does.
     */
    fun putString(key: String, value: String?) {
        val type = MetadataKeys.KEY_TYPES[key] as Int?
        if (type != null && type != 1) {
            throw IllegalArgumentException(Objects2.join("The ", key, " key cannot be used to put a String"))
        }
        (target as Bundle).putCharSequence(key, value)
    }

    /**
     * Takes the text before the key, the reverse of the other put methods, and uses the same
     * type-1 guard.
     */
    fun putText(text: CharSequence?, key: String) {
        val type = MetadataKeys.KEY_TYPES[key] as Int?
        if (type != null && type != 1) {
            throw IllegalArgumentException(
                Objects2.join(MessageStrings.MESSAGE_START, key, " key cannot be used to put a CharSequence")
            )
        }
        (target as Bundle).putCharSequence(key, text)
    }

    /**
     * Copies left, top and bottom from spec.bounds, or uses zeros when bounds is null. Right is
     * always 0; trailingInsets mirrors this with left set to 0.
     */
    override fun leadingInsets(spec: SpacingSpec): Rect {
        val bounds = spec.bounds
        return Rect(
            if (bounds == null) 0 else bounds.left,
            if (bounds == null) 0 else bounds.top,
            0,
            if (bounds == null) 0 else bounds.bottom
        )
    }

    /**
     * Handles a finished manifest load. It reports the load and counts how many old periods the
     * new manifest has dropped. It rejects out-of-sync or stale dynamic manifests with a bounded
     * number of delayed reloads. Otherwise it installs the manifest and either starts clock sync
     * from its UTC timing or processes it.
     */
    override fun onLoadCompleted(task: ParsingLoadTask, elapsedMs: Long, durationMs: Long) {
        val source = target as DashSource
        val loadInfo = LoadInfo(durationMs)
        source.events.loadCompleted(
            loadInfo, task.dataType, -1, null, 0, null,
            -9223372036854775807L, -9223372036854775807L
        )
        val newManifest = task.result as DashManifest
        val oldManifest = source.manifest
        // removedPeriodCount counts the old periods that start before the new first period.
        // Example: old periods starting at 0, 10000 and 20000 ms and a new first start of 20000
        // give 2.
        val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
        val newFirstStartMs = newManifest.getPeriod(0).startMs
        var removedPeriodCount = 0
        while (removedPeriodCount < oldPeriodCount &&
            source.manifest!!.getPeriod(removedPeriodCount).startMs < newFirstStartMs
        ) {
            removedPeriodCount++
        }
        run checkDynamic@{
            if (newManifest.dynamic) {
                // Out of sync means that, after the dropped periods are removed, the old manifest
                // still has more periods than the new one.
                if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
                    Logs.warn("DashMediaSource", "Loaded out of sync manifest")
                } else {
                    val expiredPublishTimeUs = source.expiredPublishTimeUs
                    // A dynamic manifest is fresh when no expired publish time is set, or when its
                    // publish time, converted from ms to us, is later. This resets the stale
                    // counter and jumps to installing the manifest.
                    if (expiredPublishTimeUs == -9223372036854775807L ||
                        newManifest.publishTimeMs * 1000L > expiredPublishTimeUs
                    ) {
                        source.staleReloadAttempts = 0
                        return@checkDynamic
                    }
                    Logs.warn(
                        "DashMediaSource",
                        "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredPublishTimeUs
                    )
                }
                // Post-increment, so each stale load raises the count and a reload happens while
                // the old count is below the policy minimum. Delays run 0, 1000, 2000 ms and cap
                // at 5000. Once the reloads are used up, fatalError is set and the manifest is not
                // installed.
                if (source.staleReloadAttempts++ < source.errorPolicy.getMinRetryCount(task.dataType)) {
                    val delayMs = Math.min((source.staleReloadAttempts - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, delayMs)
                    return
                }
                source.fatalError = StaleManifestException()
                return
            }
        }
        source.manifest = newManifest
        val wasLoadPending = source.loadPending
        // loadPending can stay true only for a dynamic manifest; a static one clears it.
        source.loadPending = newManifest.dynamic and wasLoadPending
        // loadStartMs is worked back from the completion time and the load duration.
        source.loadStartMs = elapsedMs - durationMs
        source.loadEndMs = elapsedMs
        // Advances by the number of dropped periods, which is 2 in the example above.
        source.firstPeriodId += removedPeriodCount
        synchronized(source.manifestLock) {
            // Under manifestLock the URI is replaced only if it is still the same object this load
            // used. The new URI is the manifest's location, or the data source's last URI when
            // location is null.
            if (task.dataSpec.uri === source.manifestUri) {
                val location = source.manifest!!.location
                source.manifestUri = location ?: task.dataSource.lastUri
            }
        }
        val manifest = source.manifest!!
        // Clock sync runs only for a dynamic manifest while elapsedRealtimeOffsetMs is unset;
        // otherwise the manifest is processed directly. Direct schemes read the time from the
        // value itself. The http-iso and http-xsdate schemes load it from the value's URL with
        // different parsers. The ntp schemes and a missing utcTiming use NTP, and any other scheme
        // reports a timing error.
        if (manifest.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            val utcTiming = manifest.utcTiming
            if (utcTiming != null) {
                val scheme = utcTiming.scheme
                if (!Utils.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") &&
                    !Utils.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")
                ) {
                    if (!Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") &&
                        !Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                    ) {
                        if (!Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") &&
                            !Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                        ) {
                            if (!Utils.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") &&
                                !Utils.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")
                            ) {
                                source.onTimingError(IOException("Unsupported UTC timing scheme"))
                            } else {
                                source.loadNtpTime()
                            }
                        } else {
                            val parser = XsDateParser(0)
                            val dataSource = source.dataSource
                            val uri = Uri.parse(utcTiming.value)
                            val timingTask = ParsingLoadTask(dataSource, uri, 5, parser)
                            val dispatcher = CallbackDispatcher(source, 26)
                            // Starts the timing load on the source's loader, with a
                            // CallbackDispatcher bound to the source. loadStarted is emitted with
                            // the time the loader returns.
                            val elapsedRealtimeMs = source.loader.startLoading(timingTask, dispatcher, 1)
                            val timingLoadInfo = LoadInfo(timingTask.taskId, timingTask.dataSpec, elapsedRealtimeMs)
                            source.events.loadStarted(
                                timingLoadInfo, timingTask.dataType, -1, null, 0, null,
                                -9223372036854775807L, -9223372036854775807L
                            )
                        }
                    } else {
                        val parser = IsoDateParser()
                        val dataSource = source.dataSource
                        val uri = Uri.parse(utcTiming.value)
                        val timingTask = ParsingLoadTask(dataSource, uri, 5, parser)
                        val dispatcher = CallbackDispatcher(source, 26)
                        val elapsedRealtimeMs = source.loader.startLoading(timingTask, dispatcher, 1)
                        val timingLoadInfo = LoadInfo(timingTask.taskId, timingTask.dataSpec, elapsedRealtimeMs)
                        source.events.loadStarted(
                            timingLoadInfo, timingTask.dataType, -1, null, 0, null,
                            -9223372036854775807L, -9223372036854775807L
                        )
                    }
                } else {
                    try {
                        // The offset is the server time from the value minus the local loadEndMs;
                        // a parse failure goes to onTimingError and the manifest is not processed.
                        source.elapsedRealtimeOffsetMs = Utils.parseDateTime(utcTiming.value) - source.loadEndMs
                        source.processManifest(true)
                    } catch (e: MediaParseException) {
                        source.onTimingError(e)
                    }
                }
            } else {
                source.loadNtpTime()
            }
        } else {
            source.processManifest(true)
        }
    }

    /**
     * With bounds, copies top, right and bottom from them. Without bounds, it uses the view's
     * right padding, and its top and bottom padding only when orientation is 0. Left is always 0.
     */
    override fun trailingInsets(spec: SpacingSpec): Rect {
        val bounds = spec.bounds
        val view = target as i0_2
        val top = if (bounds == null) {
            if (spec.orientation == 0) view.paddingTop else 0
        } else {
            bounds.top
        }
        val right = if (bounds == null) view.paddingRight else bounds.right
        val bottom = if (bounds == null) {
            if (spec.orientation == 0) view.paddingBottom else 0
        } else {
            bounds.bottom
        }
        return Rect(0, top, right, bottom)
    }

    /**
     * Returns the wrapped provider's value and throws NullPointerException when that value is
     * null.
     */
    override fun zza(): ProvidedValue {
        val value = (target as ValueProvider<*>).zza() as ProvidedValue?
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return value
    }

    /**
     * Handles a failed signal webview initialisation. It reports the error and passes the reason
     * and current attempt count to e_2.L. It then calls initializeWebView again only if the
     * Boolean flag read via zzbgc.zzjw is true, the generator is not yet initialized, and the
     * attempt number before incrementing is below the Int flag read via zzbgc.zzjx. Example: a
     * limit of 3 allows retries at attempts 0, 1 and 2.
     */
    override fun zza(t: Throwable) {
        AdsServices.instance.errorReporter.zzw(t, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val generator = target as SignalGenerator
        val monitor = generator.signalMonitor
        val config = generator.signalConfig
        val pairs = arrayOf(
            Pair<String, String?>("sgf_reason", t.message),
            Pair<String, String?>("sgi_rn", generator.initAttempts.get().toString())
        )
        com.bumptech.glide.e_2.L(monitor, config, SignalStrings.INIT_FAILURE_ACTION, *pairs)
        zzcec.zzh("Failed to initialize webview for loading SDKCore. ", t)
        val retryEnabledFlag = zzbgc.zzjw
        val adsConfig = AdsConfig.INSTANCE
        if ((adsConfig.flags.zza(retryEnabledFlag) as Boolean) && !generator.initialized.get()) {
            // The counter is increased before the limit check, so it also grows on the call that
            // reaches the limit.
            val attempt = generator.initAttempts.getAndIncrement()
            val maxAttemptsFlag = zzbgc.zzjx
            if (attempt < (adsConfig.flags.zza(maxAttemptsFlag) as Int)) {
                generator.initializeWebView()
            }
        }
    }

    /**
     * On success, when the zzbgc.zzjw flag is true, it passes the current attempt count to e_2.L
     * and sets initialized. The failure path then no longer retries.
     */
    override fun zzb(result: SignalWebView?) {
        zzcec.zze("Initialized webview successfully for SDKCore.")
        val retryEnabledFlag = zzbgc.zzjw
        if (AdsConfig.INSTANCE.flags.zza(retryEnabledFlag) as Boolean) {
            val generator = target as SignalGenerator
            com.bumptech.glide.e_2.L(
                generator.signalMonitor,
                generator.signalConfig,
                "sgs",
                Pair("sgi_rn", generator.initAttempts.get().toString())
            )
            generator.initialized.set(true)
        }
    }

}
