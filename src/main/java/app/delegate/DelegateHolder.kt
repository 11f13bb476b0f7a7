/*
 * Each DelegateHolder instance plays one role at a time, chosen by the constructor that builds it.
 * The constructor stores a kind code in `args` and a role object in `target`. Every callback
 * method casts `target` to the type its own role needs, so a method called on an instance built
 * for another role fails with a ClassCastException. Only `onDismiss2`, `handleResponse` and
 * `toString` read `args` to pick between behaviours. The `ByteBuffer`, `Parcel` and
 * `ContentProviderClient` roles keep their position or connection in `target` across calls.
 */
package app.delegate

import account.SignOutHandler

import analytics.AnalyticsEvent
import analytics.ErrorListener
import analytics.LoadingListener

import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.f0_2

import animation.AnimationStates
import animation.DecaySpec
import animation.Item
import animation.ItemSource
import animation.SizedItem
import animation.ValueVector

import app.ui.widgets.CancelCallback

import auth.SignOutRequest

import callbacks.MenuItemListener

import checkout.Checkout
import app.background.CustomUiCheckout
import checkout.Response
import checkout.ResponseCallback

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.o_2
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomappbar.BottomAppBar
import com.melvelio.aravali.coins.UnlockSuccessMetadata
import com.melvelio.aravali.coins.ui.fragments.UnlockDialogFragment
import com.melvelio.aravali.coins.ui.fragments.UnlockDialogListener
import com.melvelio.aravali.commonFeatures.uriList.fragments.CommonListFragment
import com.melvelio.aravali.hastags.ui.ExploreTagsFragmentV2
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.reels.view.ReelsActivity

import config.ConfigStore

import dates.DateHelper

import di.InstanceProvider

import drawables.ColorsDrawable

import fling.DefaultConstants
import fling.DensityConfig
import fling.ScaleConstants

import fonts.FontProviderClient

import functions.PairConsumer
import functions.PairFunction
import functions.ValueConsumer
import functions.ValueFunction

import header.ByteReader
import header.ParseException

import insets.WindowInsetsState

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date

import jobs.Launcher

import loader.DataLoader
import loaders.LoaderListener

import logging.ErrorLogger

import menu.MenuCallback
import menu.MenuModel

import org.json.JSONObject

import reactive.ValueNotification

import recaptcha.TokenCallWrapper

import rules.Condition

import screens.PaymentFragment
import screens.ViewCallback

import scroll.AnimationScope

import session.SessionCallback

import shows.ActionListener
import shows.ShowActionHandler

import signin.SignInLoader

import snap.FlingApproach
import snap.FlingResult
import snap.SnapAnimations
import snap.StepCallback

import state.LoadingState

import storage.PreferenceStore

import tasks.ViewTask

import unit.ScreenDensity
import unit.TextSizeTypes
import unit.TextSizeUtil

import util.Checks

import validation.ObjectChecks

import values.DateValue
import values.ValueHolder

import video.Consumer
import video.FrameUpdateTask
import video.VideoRenderer

import viewmodel.ErrorCoroutine
import viewmodel.LoadingCoroutine
import viewmodel.ScreenModel

import viewutils.PaddingState
import viewutils.TextHelper
import viewutils.ToolbarBinder

class DelegateHolder :
    CancelCallback,
    Consumer,
    ByteReader,
    ItemSource,
    ToolbarBinder,
    LoadingListener,
    FlingApproach<Float, FlingResult>,
    ViewCallback,
    UnlockDialogListener,
    LoaderListener<Void>,
    ValueFunction<Any?, Any?>,
    ValueConsumer<Any?>,
    Continuation<Any?, Any?>,
    SessionCallback,
    ResponseCallback,
    PairFunction<Any?, Any?, Any?>,
    ActionListener,
    FontProviderClient,
    ErrorListener,
    MenuCallback {

    // selects the behaviour where one callback method serves several owners
    @JvmField
    val args: Int

    /**
     * This is the role object that each method casts before use. It stays null when only the kind
     * is given. Methods that cast to a nullable type (`close`, `queryProvider`) then do nothing,
     * and every other method throws.
     */
    @JvmField
    var target: Any? = null

    /**
     * One `SizedItem` is built per element of the vector, each sharing the same length and speed.
     * For example, a vector of size 3 gives three items at indices 0 to 2, and `get(index)` later
     * reads them.
     */
    constructor(length: Float, speedValue: Float, density: ValueVector) {
        args = 4
        target = (0 until density.size()).map { SizedItem(length, speedValue, density.get(it)) }
    }

    constructor(kind: Int) {
        args = kind
    }

    /**
     * The client can be null when no provider matches the URI, which is why `close` and
     * `queryProvider` cast `target` as nullable.
     */
    constructor(context: Context, uri: Uri) {
        this.args = 26
        this.target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(target: Any?, kind: Int) {
        args = kind
        this.target = target
    }

    constructor(buffer: ByteBuffer) {
        this.args = 3
        this.target = buffer
        // Setting the order changes the shared buffer for any other code that reads multi-byte
        // values from it. `readUnsignedShort` puts its value together from single bytes, high byte
        // first, whatever the order is.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(screenDensity: ScreenDensity) {
        args = 2
        val friction = DefaultConstants.friction
        val config = DensityConfig()
        config.friction = friction
        val density = screenDensity.density
        val inflection = ScaleConstants.inflection
        // 386.0878 is the earth's gravity in inches per second squared
        config.deceleration = density * 386.0878f * 160.0f * 0.84f
        target = config
    }

    companion object {
        @JvmStatic
        fun createDefaultConfig(): LoadingState {
            // A new state object is built on every call, so callers never share one instance.
            return LoadingState(9, false)
        }
    }

    fun runOnView(view: View) {
        // The task is built and run at once on the calling thread, with this holder passed in as
        // its callback.
        ViewTask(2, view, this).invoke()
    }

    override fun onFrameRendered() {
        val renderer = target as VideoRenderer
        // This fails fast when no display surface is set, before the surface is handed to the
        // posted task.
        Checks.checkStateNotNull(renderer.displaySurface)
        val surface = renderer.displaySurface
        val dispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            // The time is read here rather than inside the task, so it records when the frame was
            // rendered and not when the handler gets to run. If the dispatcher has no handler, the
            // event is dropped, but the first-frame flag below is still set.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(FrameUpdateTask(dispatcher, surface, elapsedRealtime))
        }
        renderer.renderedFirstFrame = true
    }

    override fun accept(t: Any?) {
        // Null is rejected with this message before wrapping. Each accepted value gets its own
        // notification object, which is then forwarded to the consumer in `target`.
        ObjectChecks.requireNonNull(t, "value is null")
        val key = ValueNotification(t)
        (target as ValueConsumer<ValueNotification>).accept(key)
    }

    override fun apply(t: Any?): Any? {
        // `Class.cast` returns null for a null input. It throws ClassCastException when `t` is not
        // an instance of the stored class.
        return (target as Class<*>).cast(t)
    }

    override fun apply(t1: Any?, t2: Any?): Any? {
        (target as PairConsumer<Any?, Any?>).accept(t1, t2)
        return t1
    }

    override fun onDismiss2() {
        // Kind 0 means the tags fragment, and every other kind is treated as the list fragment.
        // Both branches hide the progress bar first and then fetch again with 1. Only the tags
        // branch allows the binding to be null.
        if (args == 0) {
            with(target as ExploreTagsFragmentV2) {
                mBinding?.pb?.visibility = View.GONE
                vm.fetchTags(1, mShouldFetchTitle)
            }
        } else {
            with(target as CommonListFragment) {
                mBinding.pb.visibility = View.GONE
                fetchData(1)
            }
        }
    }

    fun matchesCondition(value: Any?): Boolean {
        val cond = target as Condition
        val expected = cond.value
        val operator = cond.operator
        val actual = ValueHolder(value)
        val reference = ValueHolder(expected)

        // Only two operators are supported, and any other operator makes the check fail. "is"
        // passes when both wrapped values compare as equal.
        return when (operator) {
            "exists" -> actual.value() != null
            "is" -> actual.compareTo(reference) == 0
            else -> false
        }
    }

    override fun close() {
        // A null client, for example when no provider was found, makes this a no-op.
        val client = target as ContentProviderClient?
        client?.release()
    }

    override suspend fun animateFling(
        scope: AnimationScope,
        offset: Float,
        velocity: Float,
        onStep: StepCallback
    ): FlingResult {
        // The decay starts from value 0 at the given velocity.
        val initialState = AnimationStates.create(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        // The target keeps the size of the offset but takes the direction of the velocity. For
        // example, offset -120 with velocity 800 gives target 120. A velocity of 0 gives a target
        // of 0.
        return SnapAnimations.animateDecay(
            scope,
            Math.signum(velocity) * distance,
            offset,
            initialState,
            target as DecaySpec,
            onStep
        )
    }

    fun matchesDateRule(value: Any?): Boolean {
        val cond = target as Condition
        val toleranceValueType = cond.valueType
        val expected = cond.value
        val upperValue = cond.secondValue
        val operator = cond.operator

        // The rule's value type and operator are passed to all three `DateValue` wrappers, so each
        // one reads its own raw value the same way.
        val dateHelper = DateHelper(null)
        val anyValue = DateValue(value, toleranceValueType, operator, null)
        val absoluteValue1 = DateValue(expected, toleranceValueType, operator, null)
        val absoluteValue2 = DateValue(upperValue, toleranceValueType, operator, null)

        // Each range operator comes down to `isBetween(value, lower, upper)`. "inTheLast" uses the
        // range from the rule value to now. "inTheNext" uses the range from now to the rule value
        // and marks the rule value as past. Operators not listed here return false.
        return when (operator) {
            "inTheLast" -> {
                val now = dateHelper.format(Date())
                DateHelper.isBetween(anyValue, absoluteValue1, DateValue(now, "absolute", "inTheLast", null))
            }

            "inTheNext" -> {
                absoluteValue1.isPast = true
                val now = dateHelper.format(Date())
                DateHelper.isBetween(anyValue, DateValue(now, "absolute", "inTheNext", null), absoluteValue1)
            }

            "before" -> {
                absoluteValue1.isPast = true
                anyValue.compareTo(absoluteValue1) < 0
            }

            "exists" -> anyValue.value() != null

            "between" -> {
                // For "relative_past" the bounds are swapped, so the second value is the lower
                // one, and the first value is marked as past. For "relative_future" only the
                // second value is marked as past. Any other type keeps the order as written.
                if (toleranceValueType == "relative_past") {
                    absoluteValue1.isPast = true
                    DateHelper.isBetween(anyValue, absoluteValue2, absoluteValue1)
                } else {
                    if (toleranceValueType == "relative_future") {
                        absoluteValue2.isPast = true
                    }
                    DateHelper.isBetween(anyValue, absoluteValue1, absoluteValue2)
                }
            }

            "on" -> dateHelper.isSameDay(anyValue, absoluteValue1)

            "after" -> anyValue.compareTo(absoluteValue1) > 0

            "today" -> dateHelper.isSameDay(anyValue, absoluteValue1)

            else -> false
        }
    }

    override fun handleResponse(response: Response) {
        when (args) {
            22 -> {
                // The body is parsed twice into separate objects, one for the error check and one
                // for the type check. If either parse fails, a generic error is sent and the
                // method returns before any further checks.
                val json: JSONObject
                val errorJson: JSONObject
                val statusCode: Int
                try {
                    json = JSONObject(response.body)
                    errorJson = JSONObject(response.body)
                    statusCode = response.statusCode
                } catch (e: Exception) {
                    ErrorLogger.log("BaseRazorpay", "S0", e.message)
                    (target as CustomUiCheckout).sendError(5, "{\"error\":{\"code\": \"BAD_REQUEST_ERROR\", \"description\": \"An error occurred while fetching payment details\"}}")
                    return
                }
                val checkout: Checkout = target as CustomUiCheckout
                try {
                    // The checks run in a fixed order: HTTP status first, then an "error" key,
                    // then a type of "application" in any letter case. Any other response falls
                    // through to the generic error. A missing "payment_id" throws inside the try
                    // and is also reported as the generic error.
                    if (statusCode >= 400) {
                        checkout.sendError(5, "{\"error\":{\"code\": \"BAD_REQUEST_ERROR\", \"description\": \"An error occurred while fetching payment details\"}}")
                        return
                    }
                    if (errorJson.has("error")) {
                        checkout.sendError(5, "{\"error\":{\"code\":3, \"description\": " + response.toString() + "}}")
                        return
                    }
                    if (json.has("type") && json.getString("type").equals("application", ignoreCase = true)) {
                        // The payment id is stored before the native intent starts. Example: a
                        // status of 200 with `{"type":"Application","payment_id":"p1"}` stores
                        // "p1" and then hands over the JSON.
                        PreferenceStore.putString(checkout.activity, "razorpay_payment_id", json.getString("payment_id"))
                        checkout.callNativeIntent(json.toString())
                        return
                    }
                    checkout.sendError(5, "{\"error\":{\"code\": \"BAD_REQUEST_ERROR\", \"description\": \"An error occurred while fetching payment details\"}}")
                } catch (e: Exception) {
                    ErrorLogger.log("BaseRazorpay", "S0", e.message)
                    checkout.sendError(5, "{\"error\":{\"code\": \"BAD_REQUEST_ERROR\", \"description\": \"An error occurred while fetching payment details\"}}")
                }
            }

            else -> {
                val activity = target as Activity
                try {
                    // Only a 200 response changes anything. Parsing and serialising the body again
                    // means a body that isn't valid JSON throws before anything is stored.
                    if (response.statusCode == 200) {
                        val config = JSONObject(response.body).toString()
                        PreferenceStore.editor(activity).putString("rzp_config_json", config).apply()
                        // Only the first value of the header is used, and only when it isn't
                        // empty. The config is written before this, so a missing header leaves the
                        // old version stored next to the new config.
                        val list = response.headers["Settingversion"] as List<*>?
                        if (list != null && list.size > 0) {
                            val version = list[0] as String?
                            if (version != null && !version.isEmpty()) {
                                PreferenceStore.editor(activity).putString("rzp_config_version", version).apply()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // the stored config stays as it was
                }
            }
        }
    }

    override fun applyTypeface(typeface: Typeface) {
        (target as TextHelper).updateTypeface(typeface)
    }

    /**
     * Each element is cast to `SizedItem`. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun get(index: Int): Item = (target as ArrayList<*>)[index] as SizedItem

    @Throws(ParseException::class)
    override fun readUnsignedShort(): Int {
        // The high byte comes first. Example: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        // When only one byte is left, the first read consumes it before the second read throws.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsState,
        padding: PaddingState
    ): WindowInsetsState {
        val bar = target as BottomAppBar
        // Each flag allows its own inset to be copied. Only a left or right change triggers the
        // cancel, `H` and `G` calls below. A change in the bottom inset alone is just stored. The
        // insets are returned unchanged.
        if (bar.O0) {
            bar.V0 = insets.bottomInset()
        }
        val leftChanged: Boolean
        if (bar.P0) {
            leftChanged = bar.X0 != insets.leftInset()
            bar.X0 = insets.leftInset()
        } else {
            leftChanged = false
        }
        var rightChanged = false
        if (bar.Q0) {
            rightChanged = bar.W0 != insets.rightInset()
            bar.W0 = insets.rightInset()
        }
        if (leftChanged || rightChanged) {
            bar.F0?.cancel()
            bar.E0?.cancel()
            bar.H()
            bar.G()
        }
        return insets
    }

    override fun onMoreLikeThisClicked(show: Show, position: Int) {
        // `addProperty` takes the value first and the key second. The section rank is always 0,
        // and a null premium flag is sent as false.
        val event = AnalyticsEvent.newEvent("item_clicked")
        event.addProperty("show_more_like_this", "screen_name")
        event.addProperty(0, "section_rank")
        event.addProperty(position, "item_rank_in_section")
        event.addProperty(show.id, "item_id")
        event.addProperty("show", "item_type")
        event.addProperty(show.isPremium ?: false, "is_premium")
        event.addProperty(show.isCoinedBased, "is_vip")
        event.addProperty(show.monetizationType, "monetization_type")
        event.send()
        (target as ShowActionHandler).listener.onShowClicked(show)
    }

    override fun onMenuItemClicked(menu: MenuModel, menuItem: MenuItem): Boolean {
        val listener = (target as ActionMenuView).i0
        // The result is false when the menu view has no listener.
        var handled = false
        if (listener != null) {
            val toolbar = (listener as MenuItemListener).owner as Toolbar
            // When `o0.f` returns true, `q0` is never consulted. A null `q0` counts as not
            // handled.
            val consumed = if (toolbar.o0.f(menuItem)) {
                true
            } else {
                val clickListener = toolbar.q0
                clickListener?.onMenuItemClick(menuItem) ?: false
            }
            if (consumed) {
                handled = true
            }
        }
        return handled
    }

    override fun queryProvider(
        uri: Uri,
        projection: Array<String>,
        selectionArgs: Array<String>
    ): Cursor? {
        // A null client returns null without making a query.
        val client = target as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed, and `selectionArgs` fills its single placeholder. Only
            // RemoteException is caught and logged, so other exceptions reach the caller.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    @Throws(ParseException::class)
    override fun readUnsignedByte(): Short {
        val buffer = target as ByteBuffer
        // An empty buffer throws without moving the position.
        if (buffer.remaining() < 1) {
            throw ParseException()
        }
        // The mask turns a signed byte into the range 0 to 255. For example, byte -1 reads as 255.
        return (buffer.get().toInt() and 0xFF).toShort()
    }

    /**
     * Data is always copied to the start of `buffer`. Example: with 10 bytes remaining and 16
     * requested, 10 bytes are copied and 10 is returned, and the next call returns -1. A request
     * for 0 bytes also returns -1.
     */
    override fun readIntoBuffer(requestedLength: Int, buffer: ByteArray): Int {
        val source = target as ByteBuffer
        val lengthToGet = Math.min(requestedLength, source.remaining())
        if (lengthToGet == 0) {
            return -1
        }
        source.get(buffer, 0, lengthToGet)
        return lengthToGet
    }

    override fun updateLoading(isLoading: Boolean) {
        val screen = target as ScreenModel
        // The coroutine is launched and the method returns at once, without waiting for the
        // loading state to update.
        Launcher.launch(f0_2.k(screen), null, null, LoadingCoroutine(screen, isLoading, null), 3)
    }

    /**
     * The id and bundle are ignored, and each call builds a new loader for the activity.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): DataLoader<Void> {
        val activity = target as SignInHubActivity
        val clients = o_2.a
        synchronized(clients) {}
        return SignInLoader(activity, clients)
    }

    override fun onDismiss() {
        (target as ReelsActivity).isUnlockDialogVisible = false
    }

    override fun onImpression(show: Show, position: Int) {
        // These are the same properties as a click event, without the VIP and monetization fields.
        // Nothing is forwarded to a listener.
        val event = AnalyticsEvent.newEvent("item_viewed")
        event.addProperty("show_more_like_this", "screen_name")
        event.addProperty(0, "section_rank")
        event.addProperty(position, "item_rank_in_section")
        event.addProperty(show.id, "item_id")
        event.addProperty("show", "item_type")
        event.addProperty(show.isPremium ?: false, "is_premium")
        event.send()
    }

    override fun onLoadFinished(loader: DataLoader<Void>, data: Void?) {
        val activity = target as SignInHubActivity
        // The result is set before `finish` so that it is delivered when the activity closes. The
        // loaded data is ignored.
        activity.setResult(SignInHubActivity.zba(activity), SignInHubActivity.zbb(activity))
        activity.finish()
    }

    override fun onLoaderReset(loader: DataLoader<Void>) {}

    override fun onUserSignedOutSuccessfully() {
        ((target as SignOutRequest).listener as SignOutHandler).onUserSignedOutSuccessfully()
    }

    override fun onFrameDropped() {
        (target as VideoRenderer).updateDroppedCounters(0, 1)
    }

    override fun onUnlockSuccess(unlockSuccessMetadata: UnlockSuccessMetadata) {
        val activity = target as ReelsActivity
        activity.onBackPressedDispatcher.d()
        val postUnlockMessage = unlockSuccessMetadata.postUnlockMessage
        // The follow-up dialog is shown only when the metadata carries a message.
        if (postUnlockMessage != null) {
            UnlockDialogFragment.newInstance(postUnlockMessage)
                .show(activity.supportFragmentManager, UnlockDialogFragment.TAG)
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        (target as ActionMenuView).d0?.onMenuModeChange(menu)
    }

    override fun skip(n: Long): Long {
        val buffer = target as ByteBuffer
        // The skip is clamped to what is left. Example: with 5 bytes remaining, `skip(20)` moves
        // the position by 5 and returns 5.
        val toSkip = Math.min(buffer.remaining().toLong(), n).toInt()
        (buffer as Buffer).position(buffer.position() + toSkip)
        return toSkip.toLong()
    }

    fun setColors(colors: IntArray) {
        with(target as ColorsDrawable) {
            this.colors = colors
            // The flag is set before invalidating, so the next draw picks up the new colours.
            refreshCorners = true
            invalidateSelf()
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val wrapper = target as TokenCallWrapper
        val result: Task<*>
        // On failure, the error is logged and the call goes ahead with the placeholder token
        // string. On success, the string result of the task is used. Either way, the task returned
        // by the wrapper is passed on.
        if (!successful) {
            val exception = task.exception
            M_2.i(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message +
                    "\n\n Failing open with a fake token."
            )
            result = wrapper.callWithToken("NO_RECAPTCHA")
        } else {
            result = wrapper.callWithToken(task.result as String)
        }
        return result
    }

    override fun toString(): String {
        return when (args) {
            // Only kind 9 adds the payment fragment to the text.
            9 -> super.toString() + "{fragment=" + (target as PaymentFragment) + "}"
            else -> super.toString()
        }
    }

    fun writeByte2(v: Byte) = with(target as Parcel) { writeByte(v) }

    fun writeFloat2(v: Float) = with(target as Parcel) { writeFloat(v) }

    // writes the type code first; type 0 carries no value
    fun writeTextUnit(sp: Long) {
        // The two recognised non-zero types are written as codes 1 and 2. A type that matches none
        // of the three is written as code 0, but its float still follows, because the check below
        // only tests for type 0.
        val type = TextSizeUtil.getType(sp)
        val isUnspecified = TextSizeTypes.isEqual(type, 0L)
        var code = 0
        if (!isUnspecified) {
            if (TextSizeTypes.isEqual(type, 4294967296L)) {
                code = 1
            } else if (TextSizeTypes.isEqual(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())

        if (!TextSizeTypes.isEqual(TextSizeUtil.getType(sp), 0L)) {
            writeFloat2(TextSizeUtil.getValue(sp))
        }
    }

    val provider: ConfigStore
        get() {
            // Every read calls the provider again, and this getter keeps no copy of the result.
            return (target as InstanceProvider<*>).get() as ConfigStore
        }

    fun setOffsets(offsets: FloatArray) {
        with(target as ColorsDrawable) {
            this.offsets = offsets
            // As in `setColors`, the flag is set before invalidating so that the next draw uses
            // the new offsets.
            refreshCorners = true
            invalidateSelf()
        }
    }

    override fun notifyError(error: String, showGotIt: Boolean) {
        val screen = target as ScreenModel
        // This works like `updateLoading`: an error coroutine is launched for the screen, and the
        // method returns without waiting for it.
        Launcher.launch(f0_2.k(screen), null, null, ErrorCoroutine(error, showGotIt, screen, null), 3)
    }
}
