/*
 * Groups unrelated helpers in one class. An instance computes side sheet edges, margins and
 * offsets from a SideSheetBehavior for one of two edges. The companion object holds static
 * utilities for push payload analytics, event persistence, notifications, drawables, key dispatch
 * below API 28, Compose UI pieces, duration formatting and zip parsing. Most helpers stand alone:
 * key dispatch shares cached reflection lookups kept in companion fields, the dialog host hands
 * its filtered back stack to the entry tracker, and the conversion logger always ends by logging
 * through the general message event logger. The composable helpers fold per-parameter change bits,
 * reuse remembered values unless their keys changed, and finally register a restarter on the
 * current scope.
 */
package app.helpers

import account.UserPreferences
import account.UserRepository
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.j1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import clicks.DebouncedClickListener
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.internal.ads.zzbhw
import com.google.android.gms.internal.ads.zzceb
import com.google.android.gms.internal.ads.zzcec
import com.google.android.gms.internal.ads.zzces
import com.google.android.material.sidesheet.SideSheetBehavior
import com.moengage.pushbase.activities.PushTracker
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.referral.OptionRowRestarter
import com.melvelio.aravali.search.ui.OptionSelectAction
import com.melvelio.aravali.signup.ui.fragments.KeyListenerErrors
import com.melvelio.aravali.stories.ui.fragments.CircularImageRestarter
import app.config.AppConfig
import common.ImageShape
import databinding.ListItemBinding
import events.EventsManager
import events.LoginState
import network.NetworkState
import restarts.ComposableRestarter
import scroll.ScrollObserver
import scroll.ScrollObserverDefaults
import sheet.SheetTopBarContent
import shows.ShowUtils
import suggestions.SuggestionItems
import theme.AppColors
import U2.QGN.sglfYFivpMlp
import viewholders.PageInfoCreator
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipException
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Side sheet edge helpers: mode 0 handles a sheet on the left edge, any other mode one on the right edge.
class AppHelpers(@JvmField val behavior: SideSheetBehavior, @JvmField val mode: Int) {

    /**
     * In mode 0 the edge is the view's right side moved outward by behavior.w; in any other mode
     * it is the left side moved back by behavior.w. For example, a view whose right is 300 with w
     * 16 gives 316 in mode 0.
     */
    fun getOuterEdge(view: View): Int {
        return when (mode) {
            0 -> view.right + behavior.w
            else -> view.left - behavior.w
        }
    }

    /**
     * Only two results are possible: 1 for mode 0 and 0 for every other mode.
     */
    fun getSheetEdge(): Int {
        return when (mode) {
            0 -> 1
            else -> 0
        }
    }

    /**
     * Only one side's margin is written. The margin on the other side of the same params is left
     * as it was, so a later change of mode does not clear it.
     */
    fun updateMargin(params: ViewGroup.MarginLayoutParams, margin: Int) {
        when (mode) {
            0 -> params.leftMargin = margin
            else -> params.rightMargin = margin
        }
    }

    /**
     * Both branches clamp at 0, so the result is never negative. Mode 0 adds behavior.v and
     * behavior.w, so v -20 with w 10 gives 0. Other modes take behavior.r minus behavior.p minus
     * behavior.w, so r 1080, p 300 and w 16 give 764.
     */
    fun getExpandedOffset(): Int {
        return when (mode) {
            0 -> max(0, behavior.v + behavior.w)
            else -> max(0, behavior.r - behavior.p - behavior.w)
        }
    }

    /**
     * Mode 0 yields a negative value, -p - w, so p 300 and w 16 give -316. Other modes return
     * behavior.r as it is, and neither branch clamps.
     */
    fun getHiddenOffset(): Int {
        return when (mode) {
            0 -> -behavior.p - behavior.w
            else -> behavior.r
        }
    }

    /**
     * The fields below are process-wide mutable state shared by every caller. The two pairs of
     * fetched flag and cached reflection handle are written only by dispatchKeyEvent and are not
     * guarded by a lock.
     */
    companion object {
        /**
         * Becomes true after the first menu-key method lookup whether or not a method was found,
         * so a failed lookup is not retried.
         */
        @JvmField
        var menuKeyMethodFetched: Boolean = false

        /**
         * Stays null when the action bar class has no public onMenuKeyEvent(KeyEvent) method;
         * dispatchKeyEvent then skips the reflective call.
         */
        @JvmField
        var menuKeyMethod: Method? = null

        /**
         * Follows the same once-only rule as the menu flag: it becomes true after the first
         * attempt to read the dialog's private key listener field, whether or not that attempt
         * succeeded.
         */
        @JvmField
        var dialogKeyListenerFieldFetched: Boolean = false

        /**
         * Holds the private Dialog key listener field with access already enabled, or null when no
         * field of that name exists on the running platform.
         */
        @JvmField
        var dialogKeyListenerField: Field? = null

        @JvmField
        var thread: Thread? = null

        /**
         * Returns null when content or its g collection is null. Otherwise the list holds one URL
         * per media item that produced an attachment, in input order, so it can be shorter than
         * the input.
         */
        @JvmStatic
        fun getPhotoUrls(content: y8.n?, appCallId: UUID): ArrayList<String>? {
            val photos = content?.g ?: return null
            val attachments = ArrayList<l8.X_2>()
            for (media in photos) {
                var bitmap: Bitmap? = null
                var imageUri: Uri? = null
                // Only y8.m_2 items can supply a bitmap or a uri. Any other media type leaves both
                // null and is dropped below.
                if (media is y8.m_2) {
                    bitmap = media.b
                    imageUri = media.c
                }
                // When an item carries both, the bitmap wins over the uri, so each item makes at
                // most one attachment.
                val attachment = when {
                    bitmap != null -> l8.Y_2.c(appCallId, bitmap)
                    imageUri != null -> l8.Y_2.d(appCallId, imageUri)
                    else -> null
                }
                if (attachment != null) {
                    attachments.add(attachment)
                }
            }
            // The list is sized to the attachment count because exactly one string, attachment.d,
            // is taken from each attachment.
            val fileUrls = ArrayList<String>(attachments.size)
            for (attachment in attachments) {
                fileUrls.add(attachment.d)
            }
            // The whole attachment list is passed to l8.Y_2.a only after every URL has been read
            // from it.
            l8.Y_2.a(attachments)
            return fileUrls
        }

        @JvmStatic
        fun createPushTrackerIntent(context: Context, extras: Bundle): Intent =
            Intent(context, PushTracker::class.java).apply {
                // The action is the current time in milliseconds as text. Two intents built in
                // different milliseconds therefore differ under Intent.filterEquals, even when
                // their extras match.
                action = "" + System.currentTimeMillis()
                // Starting an activity from a context that is not an Activity requires this
                // new-task flag, and the context passed in may be any Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(extras)
            }

        @JvmStatic
        fun getSearchTermsForScreen(screenName: String): List<String> {
            // The first placeholder entry whose screenName matches exactly is used; later entries
            // with the same name are ignored.
            val list = AppConfig.dynamicPlaceHolders.find { item ->
                item.screenName == screenName
            }
            // At most the last 30 terms are kept, so 45 terms yield items 16 through 45. A missing
            // entry or a null term list yields an empty list.
            return (list?.searchTerms?.takeLast(30) ?: emptyList()) as List<String>
        }

        @JvmStatic
        fun getUriExtension(uri: Uri?): String? {
            if (uri == null) {
                return null
            }
            val uriString = uri.toString()
            val dotIndex = uriString.lastIndexOf('.')
            return if (dotIndex != -1) uriString.substring(dotIndex) else null
        }

        @JvmStatic
        fun createViewHolder(parent: ViewGroup): PageInfoCreator {
            val inflater = LayoutInflater.from(parent.context)
            // The layout is inflated against parent with false as the last argument. The result
            // must be a ListItemBinding, or the cast throws ClassCastException.
            val binding = t2.e_2.a(inflater, 2131558937, parent, false) as ListItemBinding
            return PageInfoCreator(binding)
        }

        /**
         * Both flag helpers read the same U7.p_2.b_2 value, so they always return opposite
         * results.
         */
        @JvmStatic
        fun isFeatureDisabled(): Boolean = !U7.p_2.b_2

        @JvmStatic
        fun isFeatureEnabled(): Boolean = U7.p_2.b_2

        @JvmStatic
        fun isAutoMirrored(drawable: Drawable): Boolean = drawable.isAutoMirrored

        /**
         * Checks the manufacturer and model against a fixed list of devices.
         */
        @JvmStatic
        fun isKnownProblemDevice(): Boolean {
            // Each check lowercases with the default locale and tests for a substring. The
            // manufacturer or model only has to contain one of the listed fragments anywhere to
            // match.
            val isHuaweiDevice =
                Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei") ||
                        Build.MODEL.lowercase(Locale.getDefault()).contains("1723") ||
                        Build.MODEL.lowercase(Locale.getDefault()).contains("rmx1921") ||
                        Build.MODEL.lowercase(Locale.getDefault()).contains("tit")
            return isHuaweiDevice
        }

        /**
         * Compares against Uri.EMPTY, the value toUriOrEmpty returns when parsing fails.
         */
        @JvmStatic
        fun isNotEmptyUri(uri: Uri): Boolean = uri != Uri.EMPTY

        @JvmStatic
        fun hasNotificationChannel(context: Context, channelId: String?): Boolean {
            // Notification channels exist only from API 26, so older devices always get true.
            if (Build.VERSION.SDK_INT < 26) {
                return true
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return manager.getNotificationChannel(channelId) != null
        }

        /**
         * Reads the flag from the payload's i bundle; a missing key counts as false.
         */
        @JvmStatic
        fun isReNotification(payload: tg.b): Boolean = payload.i.getBoolean("moe_re_notify", false)

        @JvmStatic
        fun isReelsApp(): Boolean {
            return listOf(
                "com.melvelio.aravali.reels", "com.melvelio.aravali.reelsUsa", "com.melvelio.aravali.reelsTelugu",
                "com.melvelio.aravali.upskill", "com.melvelio.aravali.upskillHindi"
            ).contains("com.melvelio.aravali.reels")
        }

        /**
         * Matches the manufacturer only, case-insensitively by substring; the model is not
         * checked.
         */
        @JvmStatic
        fun isXiaomiDevice(): Boolean = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("xiaomi")

        /**
         * Conversion tracking runs only when extras carry "google.c.a.tc" equal to "1". In every
         * case, including null extras, the method then logs the "_no" event through
         * logFcmEventToAnalytics.
         */
        @JvmStatic
        fun logFcmConversion(extras: Bundle?) {
            if (extras != null) {
                if ("1" == extras.getString("google.c.a.tc")) {
                    // The analytics component is looked up on each call and may be null. When it
                    // is null, only a warning is logged and neither the property nor the event is
                    // set.
                    val analytics = Gb.h_2.d().b(Kb.b::class.java) as Kb.b?

                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d(
                            "FirebaseMessaging",
                            "Received event with track-conversion=true. Setting user property and reengagement event"
                        )
                    }
                    if (analytics != null) {
                        val campaign = extras.getString("google.c.a.c_id")
                        val connector = analytics as Kb.c_2
                        // The "_ln" user property is written with the campaign id only when both
                        // checks on the "fcm" origin and the "_ln" name pass. The "_cmp" event
                        // below is sent regardless of those checks.
                        if (Lb.b.c("fcm") && Lb.b.d("fcm", "_ln")) {
                            connector.a.a.zzO(
                                "fcm",
                                "_ln",
                                campaign,
                                true
                            )
                        }
                        // The campaign event carries fixed source and medium values plus the
                        // campaign id. The campaign id is null when "google.c.a.c_id" is absent.
                        val params = Bundle()
                        params.putString("source", "Firebase")
                        params.putString("medium", "notification")
                        params.putString("campaign", campaign)
                        connector.a(params, "fcm", "_cmp")
                    } else {
                        Log.w(
                            "FirebaseMessaging",
                            "Unable to set user property for conversion tracking:  analytics library is missing"
                        )
                    }
                } else {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d(
                            "FirebaseMessaging",
                            "Received event with track-conversion=false. Do not set user property"
                        )
                    }
                }
            }
            // This line is also reached for null extras; logFcmEventToAnalytics then substitutes
            // an empty bundle.
            logFcmEventToAnalytics(extras, "_no")
        }

        @JvmStatic
        fun logShareDialogOutcome(outcome: String?, errorMessage: String?) {
            // The bundle always carries the outcome key, even when the outcome is null. The error
            // message is added only when it is non-null.
            val context = T7.B_2.a()
            val logger = U7.m_2(context, null)
            val bundle = Bundle()
            bundle.putString("fb_share_dialog_outcome", outcome)
            if (errorMessage != null) {
                bundle.putString("error_message", errorMessage)
            }
            // The event is logged only when T7.V_2.c() returns true; otherwise the bundle built
            // above is discarded.
            if (T7.V_2.c()) {
                logger.g(bundle, "fb_share_dialog_result")
            }
        }

        @JvmStatic
        fun logFcmEventToAnalytics(data: Bundle?, event: String?) {
            // If Gb.h_2.d() throws IllegalStateException, the method logs an error and returns
            // before reading the payload.
            try {
                Gb.h_2.d()
            } catch (unused: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }
            // A null data bundle is replaced by an empty one. Every lookup below then returns
            // null, and the event is sent with few or no parameters.
            val gaParams = data ?: Bundle()
            val mainThreadParams = Bundle()
            // One variable is reused for each source value in turn. Each block reads one key and
            // copies it under a short analytics name only when it is present.
            var messageId =
                gaParams.getString("google.c.a.c_id")
            if (messageId != null) {
                mainThreadParams.putString("_nmid", messageId)
            }
            messageId =
                gaParams.getString("google.c.a.c_l")
            if (messageId != null) {
                mainThreadParams.putString("_nmn", messageId)
            }
            messageId =
                gaParams.getString("google.c.a.m_l")
            // Label and channel go through TextUtils.isEmpty, so empty strings are skipped for
            // them. The id and name above are copied even when they are empty.
            if (!TextUtils.isEmpty(messageId)) {
                mainThreadParams.putString("label", messageId)
            }
            messageId =
                gaParams.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageId)) {
                mainThreadParams.putString("message_channel", messageId)
            }
            messageId = gaParams.getString("from")
            // Only a sender of the form "/topics/..." is kept, as "_nt". Any other sender value is
            // dropped.
            if (messageId == null || !messageId.startsWith("/topics/")) {
                messageId = null
            }
            if (messageId != null) {
                mainThreadParams.putString("_nt", messageId)
            }
            messageId =
                gaParams.getString("google.c.a.ts")
            if (messageId != null) {
                // The timestamp must parse as an Int. A non-numeric or out-of-range value is
                // logged as a warning and "_nmt" is left out, but the event still goes ahead.
                try {
                    mainThreadParams.putInt("_nmt", Integer.parseInt(messageId))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            // containsKey is checked first. "_ndt" appears only when the key exists and its value
            // parses as an Int; for example, "1" gives 1.
            if (gaParams.containsKey("google.c.a.udt")) {
                messageId =
                    gaParams.getString("google.c.a.udt")
            } else {
                messageId = null
            }
            if (messageId != null) {
                try {
                    mainThreadParams.putInt("_ndt", Integer.parseInt(messageId))
                } catch (e2: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2)
                }
            }
            // The message is labelled "display" or "data" from the j_2.o check. The label is
            // attached as "_nmc" only for the "_nr" and "_nf" events.
            messageId = if (com.android.billingclient.api.j_2.o(gaParams)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                mainThreadParams.putString("_nmc", messageId)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=$event scionPayload=$mainThreadParams"
                )
            }

            // The analytics component may be absent; the event is then dropped with a warning
            // rather than an exception.
            val analytics = Gb.h_2.d().b(Kb.b::class.java) as Kb.b?
            if (analytics != null) {
                (analytics as Kb.c_2).a(mainThreadParams, "fcm", event)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newUploadStagingRequest(accessToken: T7.b?, imageUri: Uri, callback: l8.l0_2?): T7.J_2 {
            val path = imageUri.path
            if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
                val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                val resource = T7.I_2(descriptor)
                val parameters = Bundle(1)
                parameters.putParcelable("file", resource)
                return T7.J_2(accessToken, "me/staging_resources", parameters, T7.N_2.POST, callback)
            }
            if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
                throw T7.v_2("The image Uri must be either a file:// or content:// Uri")
            }
            // A content Uri is wrapped directly. Both branches post the single "file" parameter to
            // "me/staging_resources" with the same token and callback.
            val resource = T7.I_2(imageUri)
            val parameters = Bundle(1)
            parameters.putParcelable("file", resource)
            return T7.J_2(accessToken, "me/staging_resources", parameters, T7.N_2.POST, callback)
        }

        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: A7.j_2) {
            // When q8.a_2.b returns true for this class, the method does nothing. Any throwable
            // raised inside is passed to q8.a_2.a instead of reaching the caller.
            if (q8.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                // Stored events are read once, each key's events are merged in, and the whole set
                // is written back once. Both persist methods are @Synchronized on the same
                // companion, so their read-merge-write steps do not interleave.
                val persistedEvents = U7.h_2.p()
                for (accessTokenAppId in eventsToPersist.r() as Set<U7.b>) {
                    // A key listed by r() but without events throws. The catch below reports it,
                    // and because q() is then never reached, keys merged before it are not
                    // written.
                    val sessionEvents = eventsToPersist.n(accessTokenAppId)
                        ?: throw IllegalStateException("Required value was null.")
                    persistedEvents.a(accessTokenAppId, sessionEvents.c())
                }
                U7.h_2.q(persistedEvents)
            } catch (e: Throwable) {
                q8.a_2.a(AppHelpers::class.java, e)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistEventsForApp(accessTokenAppIdPair: U7.b, appEvents: U7.u_2) {
            // Uses the same guard, lock and catch as persistEvents, but merges a single key and
            // its events.
            if (q8.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val persistedEvents = U7.h_2.p()
                persistedEvents.a(accessTokenAppIdPair, appEvents.c())
                U7.h_2.q(persistedEvents)
            } catch (e: Throwable) {
                q8.a_2.a(AppHelpers::class.java, e)
            }
        }

        @JvmStatic
        fun showNotification(context: Context, notification: Notification, tag: String) {
            // The tag is passed with 23 to Df.g_2, and the result is handed to rc.d_2.H. The
            // posting below uses the full tag.
            rc.d_2.H(0, null, null, Df.g_2(tag, 23), 7)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The tag and the fixed id 17987 together identify the notification. Posting again
            // with the same tag replaces it, and cancelNotification uses the same id to remove it.
            manager.notify(tag, 17987, notification)
        }

        @JvmStatic
        fun rememberScrollObserver(
            lazyListState: L.A_2,
            function: Function2<*, *, *>?,
            composer: f0.m_2,
            defaultsMask: Int
        ): ScrollObserver {
            var onScroll = function
            val composerImpl = composer as f0.q_2
            composerImpl.Y(-1015087902)
            // Bit 2 of defaultsMask selects ScrollObserverDefaults.onScroll in place of the passed
            // callback.
            if ((defaultsMask and 2) != 0) {
                onScroll = ScrollObserverDefaults.onScroll
            }
            composerImpl.Y(511388516)
            // A new ScrollObserver is built only when the list state or the callback changed, or
            // when the slot still holds f0.l_2.a. Otherwise the stored observer is returned.
            val changed = composerImpl.f(lazyListState) or composerImpl.f(onScroll)
            var remembered = composerImpl.N()
            if (changed || remembered === f0.l_2.a) {
                remembered = ScrollObserver(lazyListState, onScroll)
                composerImpl.h0(remembered)
            }
            composerImpl.r(false)
            val observer = remembered as ScrollObserver
            composerImpl.r(false)
            return observer
        }

        @JvmStatic
        fun cancelNotification(context: Context, tag: String) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                tag,
                17987
            )
        }

        @JvmStatic
        fun resolveTextStyleDefaults(style: Z0.P_2, layoutDirection: q1.k_2): Z0.P_2 {
            // Each unset span field is replaced by a default. Null fields take the value after ?:,
            // fields for which mb.b.B holds take Z0.I_2 values, and a background equal to 16L
            // takes Z0.I_2.c. Fields that are set pass through unchanged.
            val spanStyle = style.a
            val textForeground = spanStyle.a.b(Z0.H_2.f)
            val fontSize = if (mb.b.B(spanStyle.b)) Z0.I_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: e1.x_2.g
            // A missing font style falls back to 0 and a missing font synthesis to 1 before
            // wrapping.
            val fontStyle = e1.t_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = e1.u_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: e1.n.a
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = if (mb.b.B(spanStyle.h)) Z0.I_2.b_2 else spanStyle.h
            val baselineShift = k1.a_2(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: k1.o_2.c
            val localeList = spanStyle.k ?: g1.d_2.a.q()
            val background = if (spanStyle.l == 16L) Z0.I_2.c else spanStyle.l
            val textDecoration = spanStyle.m ?: k1.j_2.b
            val shadow = spanStyle.n ?: z0.Y_2.d
            val drawStyle = spanStyle.p ?: B0.g_2.a
            val resolvedSpanStyle = Z0.G_2(
                textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
                background, textDecoration, shadow, spanStyle.o, drawStyle
            )
            val paragraphStyle = style.b
            // An alignment equal to Int.MIN_VALUE becomes 5; any other alignment is kept.
            val textAlign = if (k1.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            val textDirection = paragraphStyle.b
            // Direction 3 resolves against the layout direction to 4 for Ltr or 5 for Rtl.
            // Int.MIN_VALUE resolves to 1 or 2 in the same way, so an unset direction in an Rtl
            // layout becomes 2. Any other direction is kept.
            val resolvedTextDirection = if (k1.k_2.a(textDirection, 3)) {
                when (layoutDirection) {
                    q1.k_2.Ltr -> 4
                    q1.k_2.Rtl -> 5
                }
            } else if (k1.k_2.a(textDirection, Int.MIN_VALUE)) {
                when (layoutDirection) {
                    q1.k_2.Ltr -> 1
                    q1.k_2.Rtl -> 2
                }
            } else {
                textDirection
            }
            val lineHeight = if (mb.b.B(paragraphStyle.c)) Z0.v_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: k1.p_2.c
            // A line break of 0 is replaced by k1.e_2.b, and hyphens equal to Int.MIN_VALUE become
            // 1.
            val lineBreak = if (paragraphStyle.g == 0) k1.e_2.b else paragraphStyle.g
            val hyphens = if (k1.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: k1.q_2.c
            val resolvedParagraphStyle = Z0.u_2(
                textAlign, resolvedTextDirection, lineHeight, textIndent, paragraphStyle.e,
                paragraphStyle.f, lineBreak, hyphens, textMotion
            )
            // The third component, style.c, is carried over untouched.
            return Z0.P_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        @JvmStatic
        fun itemListSheet(
            onDismiss: Function0<*>,
            itemList: List<*>,
            onNavigateToSecondScreen: Function1<*, *>,
            composer: f0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(-1427318367)
            // Each parameter has a three-bit slot in changed: bits 1–2 for onDismiss, 4–5 for
            // itemList and 7–8 for onNavigateToSecondScreen. An empty slot is filled with 4 when
            // the composer reports a difference and with 2 when it does not, shifted into place as
            // 32/16 and 256/128.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(itemList)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onNavigateToSecondScreen)) 256 else 128)
            }
            // The 0x93 mask picks bit 0 plus the low bit of each slot, and 146 means every slot
            // reads "unchanged" with bit 0 clear. The body is skipped through R() only in that
            // case and when E() is also true.
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
            } else {
                composerImpl.X(-814057493)
                // The selection holder is created once, while the slot is still empty, and has no
                // keys. It therefore keeps the selected item across passes even when itemList
                // changes.
                var selection = composerImpl.N()
                if (selection === f0.l_2.a) {
                    selection = f0.r_2.T(null, f0.U_2.f)
                    composerImpl.h0(selection)
                }
                val selectedItem = selection as f0.Z
                composerImpl.r(false)
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val insets = K.d_2.c(0)
                // The top bar receives onDismiss. The body receives the list, the navigation
                // callback and the shared selection holder.
                d0.w2_2.b(
                    fillModifier,
                    n0.b.d(1377633637, SheetTopBarContent(1, onDismiss), composerImpl),
                    null, null, null, 0, 0L, 0L, insets,
                    n0.b.d(-553130128, Mk.Q_2(itemList, onNavigateToSecondScreen, selectedItem, 4), composerImpl),
                    composerImpl, 805306422, 252
                )
            }
            // When v() returns a scope, a ComposableRestarter holding the same three arguments and
            // changed is stored in its d field.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = ComposableRestarter(changed, 17, onDismiss, itemList, onNavigateToSecondScreen)
            }
        }

        @JvmStatic
        fun ratio(numerator: Int, denominator: Int): Float {
            // A zero denominator yields 0 rather than infinity or NaN. Otherwise the result is
            // float division, so 3 and 4 give 0.75.
            return if (denominator == 0) 0.0f else numerator.toFloat() / denominator
        }

        @JvmStatic
        fun drawCanvas(modifier: s0.r_2, onDraw: Function1<*, *>, composer: f0.m_2, changed: Int) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(-932836462)
            // Uses the same slot scheme with two parameters: mask 0x13 equal to 18 means both the
            // modifier and onDraw are unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onDraw)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // The draw lambda is attached to the modifier, and that single modifier is passed
                // to K.d_2.b.
                K.d_2.b(composerImpl, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = E.G0_2(modifier, onDraw, changed, 1)
            }
        }

        @JvmStatic
        fun toUriOrEmpty(value: String): Uri {
            // Any exception from parsing becomes Uri.EMPTY, the value isNotEmptyUri tests for.
            return try {
                Uri.parse(value)
            } catch (e: Exception) {
                Uri.EMPTY
            }
        }

        @JvmStatic
        fun dialogHost(navigator: r4.n, composer: f0.m_2, changed: Int) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(294589392)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(navigator)) 4 else 2) or changed
            } else {
                changed
            }
            // The test is written as a negation: the body runs unless the navigator slot reads 2
            // and E() holds.
            if ((dirty and 3) != 2 || !composerImpl.E()) {
                val saveableStateHolder = W7.e_2.O(composerImpl)
                val backStackState = f0.r_2.z(navigator.b().e, composerImpl)
                val backStack = backStackState.value as Collection<*>
                val inspectionMode = composerImpl.k(R0.v0_2.a) as Boolean
                val backStackChanged = composerImpl.f(backStack)
                var remembered = composerImpl.N()
                val empty = f0.l_2.a
                // The dialog list is rebuilt only when the back stack value differs. It then holds
                // the entries whose lifecycle is at least STARTED, or every entry when inspection
                // mode is on.
                if (backStackChanged || remembered === empty) {
                    val dialogEntries = q0.q_2()
                    remembered = dialogEntries
                    val visibleEntries = ArrayList<Any?>()
                    for (entry in backStack) {
                        val backStackEntry = entry as p4.o_2
                        if (if (inspectionMode) true else backStackEntry.h.d.isAtLeast(androidx.lifecycle.r_2.STARTED)) {
                            visibleEntries.add(entry)
                        }
                    }
                    dialogEntries.addAll(visibleEntries)
                    composerImpl.h0(remembered)
                }
                val dialogBackStack = remembered as q0.q_2
                // The filtered list and the full back stack go to trackVisibleEntries, so
                // lifecycle observers can update the list between rebuilds.
                trackVisibleEntries(dialogBackStack, backStackState.value as Collection<*>, composerImpl, 0)
                val transitionsState = f0.r_2.z(navigator.b().f, composerImpl)
                var transitioning = composerImpl.N()
                // The transitioning list is created once with no keys and is kept for this call
                // site.
                if (transitioning === empty) {
                    transitioning = q0.q_2()
                    composerImpl.h0(transitioning)
                }
                val transitionInProgress = transitioning as q0.q_2
                composerImpl.X(1361037007)
                // One dialog is emitted per entry of the filtered list, in order, through d8.h_2.b
                // with the destination's p value.
                val iterator = dialogBackStack.listIterator()
                while (true) {
                    val stateIterator = iterator as Q0.o_2
                    if (!stateIterator.hasNext()) {
                        break
                    }
                    val backStackEntry = stateIterator.next() as p4.o_2
                    val destination = backStackEntry.b as r4.m_2
                    // The dismiss callback is rebuilt when the navigator slot reads 4 or the entry
                    // differs, so each callback is built for its own entry.
                    val dismissChanged = ((dirty and 0xe) == 4) or composerImpl.h(backStackEntry)
                    var dismiss = composerImpl.N()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = lf.s_2(24, navigator, backStackEntry)
                        composerImpl.h0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    val content = n0.b.d(
                        1129586364,
                        Mk.P_2(backStackEntry, navigator, saveableStateHolder, transitionInProgress, destination, 2),
                        composerImpl
                    )
                    d8.h_2.b(onDismiss, destination.p, content, composerImpl, 384, 0)
                }
                composerImpl.r(false)
                val transitioningEntries = transitionsState.value as Set<*>
                // The effect is rebuilt when the transitions state or the navigator changes. It is
                // then run keyed on the current transitioning set and the transitionInProgress
                // list.
                val effectChanged = composerImpl.f(transitionsState) or ((dirty and 0xe) == 4)
                var effect = composerImpl.N()
                if (effectChanged || effect === empty) {
                    effect = r4.k_2(transitionsState, navigator, transitionInProgress, null)
                    composerImpl.h0(effect)
                }
                f0.r_2.h(transitioningEntries, transitionInProgress, effect as Function2<*, *, *>, composerImpl)
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = E.K_2(navigator, changed, 10)
            }
        }

        @JvmStatic
        fun logDownloadEvent(eventName: String, show: Show? = null, part: CUPart? = null, exception: Any? = null) {
            // Show, part and user are all nullable, so missing values go in as null or false. The
            // user is fetched separately for the id, premium and anonymous properties.
            val event = EventsManager.newEvent(eventName)
            event.addProperty(show?.id, "show_id")
            event.addProperty(part?.id ?: "", "episode_id")
            val user = UserRepository.getUser()
            event.addProperty(user?.id, "user_id")
            event.addProperty(show?.isCoinedBased ?: false, "is_vip")
            event.addProperty(part?.id, "episode_id")
            val config = AppConfig.config
            event.addProperty(
                config?.isCoinBasedMonetization,
                "media_download_handler_impl_is_coin_based_monetization"
            )
            event.addProperty(ShowUtils.isCoinPremium(show), "media_download_handler_impl_is_coin_premium")
            event.addProperty(ShowUtils.isCourse(show), "media_download_handler_impl_is_course")
            val premiumUser = UserRepository.getUser()
            event.addProperty(premiumUser?.isPremium ?: false, "media_download_handler_impl_user_is_premium")
            event.addProperty(show?.canDownloadAll ?: false, "media_download_handler_impl_show_can_download_all")
            val anonymousUser = UserRepository.getUser()
            event.addProperty(anonymousUser?.isAnonymous ?: false, "media_download_handler_impl_user_is_anonymous")
            // The exception is stored as given, of any type, under "send_event_exception". send()
            // is called once, after every property is added.
            event.addProperty(exception, "send_event_exception")
            event.send()
        }

        @JvmStatic
        fun circularImage(
            imageUrl: String,
            borderWidth: Float,
            modifier: s0.r_2?,
            composer: f0.m_2,
            changed: Int,
            defaults: Int
        ) {
            var width = borderWidth
            val composerImpl = composer as f0.q_2
            composerImpl.Z(1412033804)
            // Slot bits for imageUrl and borderWidth are filled as in the other composables. Bit 2
            // of defaults means no width was passed, so the width slot is forced to 0x30 and the
            // width later becomes 4f.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.f(imageUrl)) 4 else 2)
            } else {
                changed
            }
            val widthDefaulted = defaults and 2
            if (widthDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.c(width)) 32 else 16)
            }
            // The modifier slot is always marked with 0x180, so only imageUrl and the width decide
            // whether the body is skipped.
            val dirtyAll = dirty or 0x180
            val usedModifier: s0.r_2?
            if ((dirtyAll and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
                usedModifier = modifier
            } else {
                if (widthDefaulted != 0) {
                    width = 4f
                }
                val baseModifier = s0.o_2.a
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b_2) as Context
                composerImpl.X(2047912724)
                // The image loader is built from the local context once, while the slot is empty,
                // and is reused on every later pass.
                var loader = composerImpl.N()
                if (loader === f0.l_2.a) {
                    loader = r5.v_2.a(context)
                    composerImpl.h0(loader)
                }
                val imageLoader = loader as r5.l_2
                composerImpl.r(false)
                val placeholder = d8.h_2.M(2131232260, composerImpl, 6)
                val loaderOptions = (imageLoader as r5.t_2).a
                // A builder copies the loader's options a through f. It replaces g with an r5.h_2
                // made from the defaults' n value and puts false under H5.i_2.h before building
                // the loader used below.
                val builder = j1_2()
                builder.a = loaderOptions.a
                val requestDefaults = loaderOptions.b
                builder.b = requestDefaults
                builder.c = loaderOptions.c
                builder.d = loaderOptions.d
                builder.e = loaderOptions.e
                builder.f = loaderOptions.f
                builder.g = r5.h_2(requestDefaults.n)
                (builder.g as r5.h_2).a.put(H5.i_2.h, false)
                val configuredLoader = builder.a()
                // The request wraps the base modifier with the width, the colour z0.w_2.e and
                // ImageShape, then applies ImageShape once more. The flags pass the imageUrl slot
                // bits with 0x30 added.
                s5.p_2.c(
                    imageUrl, null, configuredLoader,
                    com.paytm.pgsdk.e_2.n(Gb.b.i(baseModifier, width, z0.w_2.e, ImageShape()), ImageShape()),
                    placeholder, null, null, null, null, null, null, O0.i_2.a, 0.0f, null, 0, false,
                    composerImpl, (dirtyAll and 0xe) or 0x30, 48, 63456
                )
                usedModifier = baseModifier
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restarter captures the resolved width, the modifier used on this pass and
                // the original changed and defaults values.
                scope.d = CircularImageRestarter(imageUrl, width, usedModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun suggestionList(
            items: List<*>,
            query: String,
            onItemClick: Function1<*, *>,
            composer: f0.m_2,
            changed: Int
        ) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(-1957618151)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(query)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onItemClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
            } else {
                composerImpl.X(1536985320)
                // The content lambda is rebuilt when items differ, when the query slot reads 32 or
                // when the onItemClick slot reads 256. Otherwise the stored SuggestionItems is
                // reused.
                val contentChanged =
                    composerImpl.h(items) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var content = composerImpl.N()
                if (contentChanged || content === f0.l_2.a) {
                    content = SuggestionItems(items, query, onItemClick, 1)
                    composerImpl.h0(content)
                }
                val listContent = content as Function1<*, *>
                composerImpl.r(false)
                e6.a_2.c(null, null, null, false, null, null, null, false, listContent, composerImpl, 0, 255)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = ComposableRestarter(items, query, onItemClick, changed, 18)
            }
        }

        @JvmStatic
        fun setHotspot(drawable: Drawable, x: Float, y: Float) {
            T1.a_2.e(drawable, x, y)
        }

        @JvmStatic
        fun optionRow(changed: Int, composer: f0.m_2, label: String, onSelect: Function1<*, *>, selected: Boolean) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(-2027922241)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onSelect)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val baseModifier = s0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                composerImpl.X(-1999552999)
                val onSelectBits = dirty and 0x380
                val labelBits = dirty and 0xe
                // The row and the radio button each get their own OptionSelectAction, built with 1
                // and 2 respectively. Both are rebuilt when label or onSelect changed.
                val rowClickChanged = (onSelectBits == 256) or (labelBits == 4)
                var rowClick = composerImpl.N()
                val empty = f0.l_2.a
                if (rowClickChanged || rowClick === empty) {
                    rowClick = OptionSelectAction(1, label, onSelect)
                    composerImpl.h0(rowClick)
                }
                val onRowClick = rowClick as Function0<*>
                composerImpl.r(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.f(fullWidth, false, null, onRowClick, 7),
                    10
                )
                val verticalAlignment = s0.b.k
                val measurePolicy = K.w0_2.b(K.j_2.a, verticalAlignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = s0.a_2.f(composerImpl, rowModifier)
                val nodeFactory = Q0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                f0.r_2.b0(composerImpl, measurePolicy, Q0.i_2.g)
                f0.r_2.b0(composerImpl, localMap, Q0.i_2.f)
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                    A1.A_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, materializedModifier, Q0.i_2.d)
                composerImpl.X(-1940272168)
                val radioClickChanged = (labelBits == 4) or (onSelectBits == 256)
                var radioClick = composerImpl.N()
                if (radioClickChanged || radioClick === empty) {
                    radioClick = OptionSelectAction(2, label, onSelect)
                    composerImpl.h0(radioClick)
                }
                val onRadioClick = radioClick as Function0<*>
                composerImpl.r(false)
                // The radio button's colours are built from AppColors.selectedColor and #9DA3AF.
                // Its flags come from dirty shifted right by 3, which moves the selected slot down
                // to the first slot position.
                d0.o2.a(
                    selected, onRadioClick, null, false,
                    d0.q1_2.B(AppColors.selectedColor, z0.T_2.c(Color.parseColor("#9DA3AF")), composerImpl, 12),
                    null, composerImpl, (dirty shr 3) and 0xe
                )
                val weightedModifier = F.w_2.B(baseModifier)
                val fontSize = mb.b.A(16)
                // The label is drawn at size 16, in z0.w_2.e when selected and in #9DA3AF
                // otherwise.
                d0.I3_2.b(
                    label, weightedModifier,
                    if (selected) z0.w_2.e else z0.T_2.c(Color.parseColor("#9DA3AF")),
                    fontSize, null, e1.x_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, labelBits or 0x30c00, 0, 131024
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restarter keeps label, selected, onSelect and the original changed value.
                scope.d = OptionRowRestarter(label, selected, onSelect, changed)
            }
        }

        @JvmStatic
        fun setHotspotBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
            T1.a_2.f(drawable, left, top, right, bottom)
        }

        @JvmStatic
        fun trackVisibleEntries(entries: q0.q_2, backStack: Collection<*>, composer: f0.m_2, changed: Int) {
            val composerImpl = composer as f0.q_2
            composerImpl.Z(1537894851)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(entries)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(backStack)) 32 else 16)
            }
            // Uses the same two-parameter slot scheme as drawCanvas, with 18 meaning both the list
            // and the back stack are unchanged.
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val inspectionMode = composerImpl.k(R0.v0_2.a) as Boolean
                // One observer per back stack entry is keyed on inspection mode, the list and the
                // entry. It is attached to that entry's lifecycle through f0.r_2.d.
                for (entry in backStack as Collection<p4.o_2>) {
                    val lifecycle = entry.h
                    val keysChanged = composerImpl.g(inspectionMode) or composerImpl.h(entries) or composerImpl.h(entry)
                    var observer = composerImpl.N()
                    if (keysChanged || observer === f0.l_2.a) {
                        observer = P.u_2(entry, entries, inspectionMode)
                        composerImpl.h0(observer)
                    }
                    f0.r_2.d(lifecycle, observer as Function1<*, *>, composerImpl)
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = E.G0_2(entries, backStack, changed, 14)
            }
        }

        @JvmStatic
        fun setLayoutDirection(drawable: Drawable, layoutDirection: Int) {
            T1.b.b(drawable, layoutDirection)
        }

        @JvmStatic
        fun toZeroBased(value: Int): Int {
            // Zero is rejected with a NullPointerException; other values shift down by one, so 3
            // gives 2 and 1 gives 0.
            if (value == 0) {
                throw NullPointerException()
            }
            return value - 1
        }

        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            T1.a_2.g(drawable, tint)
        }

        @JvmStatic
        fun handlePushPayload(context: Context, pushPayload: tg.b, sdkInstance: pe.z_2) {
            try {
                // When pushPayload.h.b is true, the payload is only reported through oe.h_2.c and
                // is not handed on.
                if (pushPayload.h.b) {
                    oe.h_2.c(
                        sdkInstance.d, 0, null, null,
                        jg.v_2.x, 7
                    )
                    return
                }
                // Errors from building or running the handler are caught and passed to oe.h_2.c
                // with 1 and the throwable, so they never reach the caller.
                jg.p_2.c(context, sdkInstance).b(pushPayload)
            } catch (throwable: Throwable) {
                oe.h_2.c(
                    sdkInstance.d,
                    1,
                    throwable, null, jg.v_2.y, 4
                )
            }
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            T1.a_2.h(drawable, tint)
        }

        @JvmStatic
        fun appendToUrl(uriBuilder: Uri.Builder, extras: Bundle) {
            try {
                // An empty bundle leaves the builder untouched.
                if (extras.isEmpty) {
                    return
                }
                // Null values are skipped, and other values are appended as toString text in
                // keySet order. A throw midway leaves the parameters already appended on the
                // builder and is passed to rc.d_2.H.
                extras.keySet().forEach { key ->
                    extras.get(key)?.let { value ->
                        uriBuilder.appendQueryParameter(key, value.toString())
                    }
                }
            } catch (throwable: Throwable) {
                rc.d_2.H(1, throwable, null, jg.v_2.H, 4)
            }
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            T1.a_2.i(drawable, mode)
        }

        @JvmStatic
        fun clearColorFilter(drawable: Drawable) {
            drawable.clearColorFilter()
        }

        @JvmStatic
        fun shouldLogMessageEvents(intent: Intent?): Boolean {
            // A null intent or the direct-boot receive action gives false; otherwise the result
            // follows isAnalyticsEnabled on the extras.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                return isAnalyticsEnabled(intent.extras)
            }
            return false
        }

        @JvmStatic
        fun setDebouncedClickListener(view: View, action: Function0<*>) {
            // Clicks are debounced with a 600 ms window. Any click listener already set on the
            // view is replaced.
            view.setOnClickListener(DebouncedClickListener(600L, action))
        }

        @JvmStatic
        fun isAnalyticsEnabled(bundle: Bundle?): Boolean {
            if (bundle == null) {
                return false
            }
            // Only the exact string "1" gives true; a null bundle, a missing key or any other
            // value gives false.
            return "1" == bundle.getString("google.c.a.e")
        }

        @JvmStatic
        fun arrayContains(values: IntArray, value: Int): Boolean {
            // Linear scan that stops at the first match; an empty array gives false.
            for (i in values.indices) {
                if (values[i] == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun formatDuration(totalSeconds: Int): String {
            // Splits the total by integer division and drops zero parts. 3725 gives "1 hr 2 min 5
            // sec", 3600 gives "1 hr", and 0 or any negative total gives "".
            val hours = totalSeconds / 3600
            val hourSeconds = hours * 3600
            val minutes = (totalSeconds - hourSeconds) / 60
            val seconds = totalSeconds - minutes * 60 - hourSeconds
            return listOfNotNull(
                if (hours > 0) "$hours hr" else null,
                if (minutes > 0) "$minutes min" else null,
                if (seconds > 0) "$seconds sec" else null
            ).joinToString(" ")
        }

        @JvmStatic
        fun containsObject(array: Array<Any?>?, item: Q9.d_2?): Boolean {
            // A null array counts as length 0 and gives false. Each element is compared with
            // M_2.m, and the first match returns true.
            val length = if (array != null) array.size else 0
            var index = 0
            while (index < length) {
                if (!M_2.m(array!![index], item)) {
                    index++
                    continue
                }
                if (index >= 0) {
                    return true
                }
                break
            }
            return false
        }

        @JvmStatic
        fun formatLocalizedDuration(context: Context, totalSeconds: Int): String {
            // Uses the same split as formatDuration, with labels from string resources. For
            // example, 65 gives "1 <minutes label> 5 <seconds label>".
            val secondsLabel = context.resources.getString(2132018463)
            val minutesLabel = context.resources.getString(2132018001)
            val hoursLabel = context.resources.getString(2132017767)
            val hours = totalSeconds / 3600
            val hourSeconds = hours * 3600
            val minutes = (totalSeconds - hourSeconds) / 60
            val seconds = totalSeconds - minutes * 60 - hourSeconds
            return listOfNotNull(
                if (hours > 0) "$hours $hoursLabel" else null,
                if (minutes > 0) "$minutes $minutesLabel" else null,
                if (seconds > 0) "$seconds $secondsLabel" else null
            ).joinToString(" ")
        }

        @JvmStatic
        fun toJsonString(newBundle: Bundle): String {
            // Each key is put separately. A key that fails is passed to rc.d_2.H and skipped, and
            // the rest are still written. Under org.json, putting a null value removes the key, so
            // null bundle values do not appear.
            val keys = newBundle.keySet()
            with(JSONObject()) {
                keys.forEach {
                    try {
                        put(it, newBundle.get(it))
                    } catch (throwable: Throwable) {
                        rc.d_2.H(1, throwable, null, jg.v_2.Q, 4)
                    }
                }
                return toString()
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // The dp value is multiplied by the display density and truncated by toInt, so 10 dp
            // at density 2.75 gives 27.5, which becomes 27.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
        }

        @JvmStatic
        fun dispatchPushPayload(context: Context, sdkInstance: pe.z_2, payload: Bundle, isMoengagePayload: Boolean) {
            try {
                // The bundle is turned into a payload by Xd.b with the isMoengagePayload flag and
                // handed to sdkInstance.e.i. Failures are passed to oe.h_2.c rather than thrown.
                val pushPayload = Xd.b(context, sdkInstance, payload, isMoengagePayload)
                sdkInstance.e.i(pushPayload)
            } catch (t: Throwable) {
                oe.h_2.c(
                    sdkInstance.d, 1, t, null,
                    jg.v_2.d0, 4
                )
            }
        }

        @JvmStatic
        fun unwrapDrawable(drawable: Drawable): Drawable? {
            if (drawable is T1.h_2) {
                drawable as T1.i_2
                return null
            }
            return drawable
        }

        // Before API 28, routes a key event to the view that captured its key down.
        @JvmStatic
        fun onUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // On API 28 and above nothing is done and false is returned.
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                val managerTag = N1.e_2.tag_unhandled_key_event_manager
                // The manager is kept in a view tag, so its state lasts across events for that
                // view. It is created with empty fields on first use.
                var manager = view.getTag(managerTag) as b2.Y_2?
                var reference: Reference<*>? = null
                if (manager == null) {
                    manager = b2.Y_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(managerTag, manager)
                }
                val lastEvent = manager.c
                // A given KeyEvent object is processed only once per view. It is held through a
                // WeakReference, so the event itself is not kept alive.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val capturedKeys = manager.b
                    // On key up, the view captured for that key code is read and removed, so the
                    // capture ends with the up event. Other actions read the capture without
                    // removing it.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index) as WeakReference<*>
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(N1.e_2.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    throw KeyListenerErrors.castError(lastIndex, listeners)
                                }
                            }
                        }
                        // handled becomes true whenever a capture reference existed, even when its
                        // view has been collected or detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun dispatchKeyEvent(component: b2.l_2?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            // handled starts true, so the paths where the window or the decor view consumes the
            // event return true.
            var handled = true
            var menuHandled = false
            if (component == null) {
                return false
            }
            // From API 28 the component's own dispatch is used directly, and the reflection below
            // is never reached.
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            if (callback is Activity) {
                // onUserInteraction is called before any dispatch step.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    // For the menu key with an action bar present, the action bar gets first
                    // chance through the reflective onMenuKeyEvent call. A true result returns at
                    // once.
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        if (!menuKeyMethodFetched) {
                            try {
                                menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyMethodFetched = true
                        }
                        val method = menuKeyMethod
                        if (method != null) {
                            try {
                                // A null result or a reflection failure leaves menuHandled false,
                                // and dispatch continues normally.
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (menuHandled) {
                            return handled
                        }
                    }
                }
                // The fallback order is the window first, then b2.Z.d on the decor view, then
                // KeyEvent.dispatch with the Activity as receiver.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!b2.Z.d(decorView, event)) {
                        handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                if (!dialogKeyListenerFieldFetched) {
                    try {
                        // The private field is looked up only on the first call. Its listener gets
                        // the first chance at the key before the window does.
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogKeyListenerFieldFetched = true
                }
                val field = dialogKeyListenerField
                val listener: DialogInterface.OnKeyListener? = if (field != null) {
                    try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                // When the listener consumes the key, true is returned without window dispatch.
                // window!! throws when the dialog has no window.
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!b2.Z.d(decorView, event)) {
                            handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return handled
            }
            // For any other callback, the view is tried first, then the component. The result is
            // false only when both decline.
            return if ((view == null || !b2.Z.d(view, event)) && !component.superDispatchKeyEvent(event)) false else handled
        }

        // Reports every visible node that has a scroll action with a positive range, then searches inside it.
        @JvmStatic
        fun collectSemanticsNodes(node: X0.o_2, depth: Int, result: W0.j_2) {
            // An explicit stack with initial capacity 16 walks the nodes; recursion happens only
            // when a scrollable node is found.
            val stack = h0.d_2(arrayOfNulls<X0.o_2>(16))
            var children = node.g(false, false, false)
            outer@ while (true) {
                // The current children are appended at the top of the stack and then popped one by
                // one.
                stack.e(stack.c, children)
                while (stack.o()) {
                    val currentNode = stack.q(stack.c - 1) as X0.o_2
                    val coordinator = currentNode.c()
                    // A node whose coordinator exists and whose O0() returns true is skipped
                    // together with its subtree. A node without a coordinator passes here but
                    // throws below.
                    if (if (coordinator != null) !coordinator.O0() else true) {
                        val config = currentNode.d
                        val properties = config.a
                        // A node holding property X0.r_2.m or X0.r_2.i is skipped, and its
                        // children are not pushed.
                        if (!properties.containsKey(X0.r_2.m) && !properties.containsKey(X0.r_2.i)) {
                            val nodeCoordinator = currentNode.c()
                            if (nodeCoordinator == null) {
                                no.l_2.m0("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = n2.a_2.H(O0.d0_2.f(nodeCoordinator))
                            // Zero-area bounds fail the strict comparisons, so empty nodes and
                            // their subtrees are skipped.
                            if (bounds.a < bounds.c && bounds.b < bounds.d) {
                                val scrollAction = config.a.get(X0.i_2.e) as Function2<*, *, *>?
                                val scrollRange = properties.get(X0.r_2.p) as X0.h_2?
                                if (scrollAction != null && scrollRange != null &&
                                    ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    val childDepth = depth + 1
                                    result.invoke(W0.l_2(currentNode, childDepth, bounds, nodeCoordinator))
                                    collectSemanticsNodes(currentNode, childDepth, result)
                                    continue
                                }
                                // A visible node that does not scroll has its children pushed at
                                // the top of the outer loop, and the pops continue.
                                children = currentNode.g(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                return
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putCommonDeviceDetails(json: JSONObject) {
            // Each put overwrites any existing key of that name, and a JSONException from put
            // reaches the caller.
            json.put("network_type", NetworkState.networkType)
            json.put("timestamp", Calendar.getInstance().timeInMillis)
            json.put("is_logged_in", LoginState.isLoggedIn())
            json.put("is_anonymous_logged_in", LoginState.isAnonymousLoggedIn())
            json.put("current_app_version", "5.0.5")
            json.put("numeric_version", 50005)
            json.put("os_version", "Android ${Build.VERSION.RELEASE}")
            json.put("operating_system", "Android")
            json.put("device_brand_name", AppConfig.formatDeviceName(Build.MANUFACTURER.toString()))
            json.put("device_model_name", AppConfig.formatDeviceName(Build.DEVICE.toString()))
            json.put("device_marketing_name", Build.MODEL)
            json.put("device_category", "mobile")
            json.put("device_language", Locale.getDefault().toLanguageTag())
            json.put("device_country", AppConfig.getDeviceCountry())
            // A missing pseudo id is written as "".
            val pseudoId = UserPreferences.getString("unique_user_identifier", "")
            json.put("user_pseudo_id", pseudoId ?: "")
            // profile_id is added only when a user exists.
            UserRepository.getUser()?.run {
                json.put("profile_id", id)
            }

            var formattedDate: String? = null
            val inputDate = UserRepository.getFirstOpenDate()
            // The stored first open date is read in "dd MM yyyy" order and rewritten in ISO
            // year-month-day form. An empty or unparsable value leaves "first_open_date" out.
            if (inputDate.isNotEmpty()) {
                val inputFormatter = DateTimeFormatter.ofPattern("dd MM yyyy", Locale.ENGLISH)
                try {
                    val date = LocalDate.parse(inputDate, inputFormatter)
                    formattedDate = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
                } catch (e: DateTimeParseException) {
                }
            }
            if (formattedDate != null) {
                json.put("first_open_date", formattedDate)
            }
        }

        @JvmStatic
        fun checkAllItems(root: P7.n) {
            // Walks three levels: the groups in root.a, the sections in each group's a, and the
            // items in each section's f. Every item goes through checkItem, and its result is
            // ignored.
            val groups = root.a
            val groupCount = groups.size
            for (groupIndex in 0 until groupCount) {
                val group = groups.get(groupIndex) as P7.m_2
                val sections = group.a
                val sectionCount = sections.size
                for (sectionIndex in 0 until sectionCount) {
                    val items = (sections.get(sectionIndex) as P7.l_2).f
                    val itemCount = items.size
                    for (itemIndex in 0 until itemCount) {
                        checkItem(items.get(itemIndex) as P7.k_2)
                    }
                }
            }
        }

        @JvmStatic
        fun findComponentActivity(context: Context): ComponentActivity {
            var current = context
            // Follows the baseContext chain and returns the first ComponentActivity. It throws
            // once the chain reaches a context that is not a ContextWrapper.
            while (current is ContextWrapper) {
                if (current is ComponentActivity) {
                    return current
                }
                current = current.baseContext
            }
            throw IllegalStateException("Picture in picture should be called in the context of an Activity")
        }

        @JvmStatic
        fun checkItem(item: P7.k_2): Boolean {
            // Returns flag.a as it stands after D5.g_2.p has run with the item and F.x_2 built
            // around the flag.
            val flag = kotlin.jvm.internal.E_2(0)
            D5.g_2.p(item, F.x_2(flag, 3))
            return flag.a
        }

        // Scans backwards from the end of the file for the zip end-of-central-directory record.
        @JvmStatic
        @Throws(IOException::class)
        fun findCentralDirectory(file: RandomAccessFile): B3.x_2 {
            val length = file.length()
            // The scan starts 22 bytes before the end and moves back one byte at a time. A file
            // shorter than 22 bytes throws. The lower bound is length minus 65558, or 0 for
            // shorter files, so a 70000-byte file is scanned from 69978 down to 4442.
            var position = length - 22L
            var lowestPosition = 0L
            if (position < 0L) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            val searchLimit = length - 65558L
            if (searchLimit >= 0L) {
                lowestPosition = searchLimit
            }
            // RandomAccessFile.readInt reads big-endian while zip records are little-endian, so
            // the signature is byte-reversed once here and each field below is reversed too.
            val signature = Integer.reverseBytes(101010256)
            do {
                file.seek(position)
                if (file.readInt() == signature) {
                    // Four 2-byte fields are skipped. The central directory size goes into c and
                    // its offset into b, each masked to an unsigned value.
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = B3.x_2(1)
                    directory.c = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.b = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                position -= 1L
            } while (position >= lowestPosition)
            // Reached when no position in the range holds the signature.
            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        fun buildGoogleIdRequestBundle(
            serverClientId: String,
            nonce: String?,
            autoSelectEnabled: Boolean,
        ): Bundle {
            // Filtering by authorized accounts is always on, and the nonce may be null. The linked
            // service id and the token scopes are put explicitly as null.
            val options = Bundle()
            options.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                serverClientId,
            )
            options.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
            options.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                true,
            )
            options.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
            options.putStringArrayList(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null,
            )
            options.putBoolean(sglfYFivpMlp.YwrAkmA, false)
            options.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                autoSelectEnabled,
            )
            return options
        }

        @JvmStatic
        fun getMoeActionsArray(bundle: Bundle): JSONArray {
            return try {
                // A missing "moe_action" gives an empty array. Invalid JSON or a missing "actions"
                // array is passed to rc.d_2.H and also gives an empty array.
                val json = bundle.getString("moe_action", null) ?: return JSONArray()
                JSONObject(json).getJSONArray("actions")
            } catch (throwable: Throwable) {
                rc.d_2.H(1, throwable, null, jg.v_2.e0, 4)
                JSONArray()
            }
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            // Everything runs only when zzbhw.zza.zze() is true. A failed settings read is
            // reported and ends the method.
            if (zzbhw.zza.zze() as Boolean) {
                val developmentSettings: Int
                try {
                    developmentSettings =
                        Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    zzcec.zzk("Fail to determine debug setting.", e)
                    return
                }
                // The update is made only when developer settings read non-zero and zzceb.zzl()
                // returns false.
                if (developmentSettings != 0 && !zzceb.zzl()) {
                    val update = r9.f_2(context).zzb()
                    zzcec.zzi("Updating ad debug logging enablement.")
                    zzces.zza(update, "AdDebugLogUpdater.updateEnablement")
                }
            }
        }

        @JvmStatic
        fun getCampaignIdFromBundle(extras: Bundle): String {
            // A missing key yields "", which sanitizes to "".
            val rawCampaignId = extras.getString("gcm_campaign_id", "")
            return sanitizeCampaignId(rawCampaignId)
        }

        @JvmStatic
        fun sanitizeCampaignId(campaignId: String): String {
            // Every character outside ASCII letters and digits is removed, so "summer_sale-24"
            // becomes "summersale24". The raw and sanitized ids are then handed through Hf.c_2 to
            // rc.d_2.H.
            val sanitized = campaignId.replace(Regex("[^A-Za-z0-9]"), "")
            rc.d_2.H(0, null, null, Hf.c_2(campaignId, sanitized, 1), 7)
            return sanitized
        }
    }
}
