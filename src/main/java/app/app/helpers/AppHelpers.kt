@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
import clicks.DebouncedClickListener
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.internal.ads.zzbhw
import com.google.android.gms.internal.ads.zzceb
import com.google.android.gms.internal.ads.zzcec
import com.google.android.gms.internal.ads.zzces
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.SideSheetSizes
import com.moengage.pushbase.activities.PushTracker
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.referral.OptionRowRestarter
import com.melvelio.aravali.search.ui.OptionSelectAction
import com.melvelio.aravali.stories.ui.fragments.CircularImageRestarter
import app.config.AppConfig
import common.ImageShape
import databinding.ListItemBinding
import analytics.AnalyticsTracker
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.layout.boundsInWindow


import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.drawBehind

// Side sheet edge helpers: mode 0 handles a sheet on the left edge, any other mode one on the right edge.
class AppHelpers(@JvmField val behavior: SideSheetBehavior<*>, @JvmField val mode: Int) {

    fun getOuterEdge(view: View): Int {
        return when (mode) {
            // Mode 0 adds the inner margin to the view's right edge; other modes subtract it from
            // the left edge.
            0 -> view.right + SideSheetSizes.innerMargin(behavior)
            else -> view.left - SideSheetSizes.innerMargin(behavior)
        }
    }

    fun getSheetEdge(): Int {
        return when (mode) {
            0 -> 1
            else -> 0
        }
    }

    fun updateMargin(params: ViewGroup.MarginLayoutParams, margin: Int) {
        when (mode) {
            0 -> params.leftMargin = margin
            else -> params.rightMargin = margin
        }
    }

    fun getExpandedOffset(): Int {
        return when (mode) {
            // Both branches are clamped at 0, so the offset is never negative.
            0 -> max(0, SideSheetSizes.parentInnerEdge(behavior) + SideSheetSizes.innerMargin(behavior))
            else -> max(0, SideSheetSizes.parentWidth(behavior) - SideSheetSizes.childWidth(behavior) - SideSheetSizes.innerMargin(behavior))
        }
    }

    fun getHiddenOffset(): Int {
        return when (mode) {
            0 -> -SideSheetSizes.childWidth(behavior) - SideSheetSizes.innerMargin(behavior)
            else -> SideSheetSizes.parentWidth(behavior)
        }
    }

    companion object {
        /**
         * A Fetched flag records that a reflective lookup was already tried. A null Method or
         * Field after its flag is set means the member is not available.
         */
        @JvmField
        var menuKeyMethodFetched: Boolean = false

        @JvmField
        var menuKeyMethod: Method? = null

        @JvmField
        var dialogKeyListenerFieldFetched: Boolean = false

        @JvmField
        var dialogKeyListenerField: Field? = null

        @JvmField
        var thread: Thread? = null

        @JvmStatic
        fun getPhotoUrls(content: com.facebook.share.model.SharePhotoContent?, appCallId: UUID): ArrayList<String>? {
            // Null content or a null photo list gives null, not an empty list.
            val photos = content?.photos ?: return null
            val attachments = ArrayList<com.facebook.internal.NativeAppCallAttachmentStore.Attachment>()
            for (media in photos) {
                var bitmap: Bitmap? = null
                var imageUri: Uri? = null
                // Only SharePhoto items supply a bitmap or Uri. When both are set the bitmap wins,
                // and items with neither are skipped.
                if (media is com.facebook.share.model.SharePhoto) {
                    bitmap = media.bitmap
                    imageUri = media.imageUrl
                }
                val attachment = when {
                    bitmap != null -> com.facebook.internal.NativeAppCallAttachmentStore.createAttachment(appCallId, bitmap)
                    imageUri != null -> com.facebook.internal.NativeAppCallAttachmentStore.createAttachment(appCallId, imageUri)
                    else -> null
                }
                if (attachment != null) {
                    attachments.add(attachment)
                }
            }
            // URLs keep the attachment order. They are read before the list is passed to addAttachments.
            val fileUrls = ArrayList<String>(attachments.size)
            for (attachment in attachments) {
                fileUrls.add(attachment.attachmentUrl)
            }
            com.facebook.internal.NativeAppCallAttachmentStore.addAttachments(attachments)
            return fileUrls
        }

        @JvmStatic
        fun createPushTrackerIntent(context: Context, extras: Bundle): Intent =
            Intent(context, PushTracker::class.java).apply {
                // A fresh action per call keeps intents built in different milliseconds from
                // comparing equal under Intent.filterEquals, which ignores extras.
                action = "" + System.currentTimeMillis()
                // Required because context may not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(extras)
            }

        @JvmStatic
        fun getSearchTermsForScreen(screenName: String): List<String> {
            // Only the first entry whose screenName matches is used.
            val list = AppConfig.dynamicPlaceHolders.find { item ->
                item.screenName == screenName
            }
            // At most the last 30 terms are kept, so 45 terms give terms 16 to 45. No match or
            // null terms give an empty list.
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
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558937, parent, false) as ListItemBinding
            return PageInfoCreator(binding)
        }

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
            val isHuaweiDevice =
                Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei") ||
                        Build.MODEL.lowercase(Locale.getDefault()).contains("1723") ||
                        Build.MODEL.lowercase(Locale.getDefault()).contains("rmx1921") ||
                        Build.MODEL.lowercase(Locale.getDefault()).contains("tit")
            return isHuaweiDevice
        }

        @JvmStatic
        fun isNotEmptyUri(uri: Uri): Boolean = uri != Uri.EMPTY

        @JvmStatic
        fun hasNotificationChannel(context: Context, channelId: String?): Boolean {
            // Channels exist only from API 26, so older devices always report true.
            if (Build.VERSION.SDK_INT < 26) {
                return true
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return manager.getNotificationChannel(channelId) != null
        }

        @JvmStatic
        fun isReNotification(payload: tg.CampaignPayload): Boolean = payload.pushPayload.getBoolean("moe_re_notify", false)

        @JvmStatic
        fun isReelsApp(): Boolean {
            return listOf(
                "com.melvelio.aravali.reels", "com.melvelio.aravali.reelsUsa", "com.melvelio.aravali.reelsTelugu",
                "com.melvelio.aravali.upskill", "com.melvelio.aravali.upskillHindi"
            ).contains("com.melvelio.aravali.reels")
        }

        @JvmStatic
        fun isXiaomiDevice(): Boolean = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("xiaomi")

        @JvmStatic
        fun logFcmConversion(extras: Bundle?) {
            if (extras != null) {
                // Conversion tracking runs only when "google.c.a.tc" is exactly "1". The "_no"
                // event at the end is logged in every case, including null extras.
                if ("1" == extras.getString("google.c.a.tc")) {
                    val analytics = com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.analytics.connector.AnalyticsConnector::class.java) as com.google.firebase.analytics.connector.AnalyticsConnector?

                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d(
                            "FirebaseMessaging",
                            "Received event with track-conversion=true. Setting user property and reengagement event"
                        )
                    }
                    if (analytics != null) {
                        // campaign may be null and is still passed to both the user property and
                        // the event.
                        val campaign = extras.getString("google.c.a.c_id")
                        val connector = analytics
                        // setUserProperty writes the "_ln" user property only when the origin and
                        // the name pass its checks. The "_cmp" event is logged regardless. The
                        // campaign goes through as a platform value, so a null one reaches the SDK
                        // as it does from Firebase's own Java caller.
                        connector.setUserProperty(
                            "fcm",
                            "_ln",
                            java.util.Objects.toString(campaign, null)
                        )
                        val params = Bundle()
                        params.putString("source", "Firebase")
                        params.putString("medium", "notification")
                        params.putString("campaign", campaign)
                        connector.logEvent("fcm", "_cmp", params)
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
            logFcmEventToAnalytics(extras, "_no")
        }

        @JvmStatic
        fun logShareDialogOutcome(outcome: String?, errorMessage: String?) {
            val context = com.facebook.FacebookSdk.getApplicationContext()
            val logger = com.facebook.appevents.InternalAppEventsLogger(context, null)
            val bundle = Bundle()
            bundle.putString("fb_share_dialog_outcome", outcome)
            // error_message is added only when non-null, and nothing is logged unless automatic
            // app event logging is on.
            if (errorMessage != null) {
                bundle.putString("error_message", errorMessage)
            }
            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                logger.logEventImplicitly("fb_share_dialog_result", bundle)
            }
        }

        @JvmStatic
        fun logFcmEventToAnalytics(data: Bundle?, event: String?) {
            // Per the log text, FirebaseApp.getInstance() throws IllegalStateException when the default
            // FirebaseApp is missing. The method then logs and returns without sending anything.
            try {
                com.google.firebase.FirebaseApp.getInstance()
            } catch (unused: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }
            // Null data is handled as an empty bundle, so an event with no parameters is still
            // logged.
            val gaParams = data ?: Bundle()
            val mainThreadParams = Bundle()
            var messageId =
                gaParams.getString("google.c.a.c_id")
            // c_id and c_l are copied whenever present, even when empty. m_l and m_c below are
            // dropped when empty.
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
            if (!TextUtils.isEmpty(messageId)) {
                mainThreadParams.putString("label", messageId)
            }
            messageId =
                gaParams.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageId)) {
                mainThreadParams.putString("message_channel", messageId)
            }
            messageId = gaParams.getString("from")
            // Only a sender starting with "/topics/" is recorded as _nt. Other senders leave it
            // out.
            if (messageId == null || !messageId.startsWith("/topics/")) {
                messageId = null
            }
            if (messageId != null) {
                mainThreadParams.putString("_nt", messageId)
            }
            messageId =
                gaParams.getString("google.c.a.ts")
            if (messageId != null) {
                try {
                    // A timestamp that is not an Int, such as one above 2147483647, is logged and
                    // skipped. The event is still sent without _nmt.
                    mainThreadParams.putInt("_nmt", Integer.parseInt(messageId))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            // use_device_time is read only when the key exists. A null value under the key counts
            // as absent.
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
            // _nmc, either "display" or "data", is added only for the "_nr" and "_nf" events.
            messageId = if (com.google.firebase.messaging.NotificationParams.isNotification(gaParams)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                mainThreadParams.putString("_nmc", messageId)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=$event scionPayload=$mainThreadParams"
                )
            }

            val analytics = com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.analytics.connector.AnalyticsConnector::class.java) as com.google.firebase.analytics.connector.AnalyticsConnector?
            if (analytics != null) {
                analytics.logEvent("fcm", java.util.Objects.toString(event, null), mainThreadParams)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newUploadStagingRequest(accessToken: com.facebook.AccessToken?, imageUri: Uri, callback: com.facebook.GraphRequest.Callback?): com.facebook.GraphRequest {
            val path = imageUri.path
            // Scheme comparison ignores case. A file Uri with a null path is not opened here and
            // falls through to the content check, which rejects it.
            if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
                // ParcelFileDescriptor.open throws FileNotFoundException for a missing or
                // unreadable file, which this method declares.
                val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                val resource = com.facebook.GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
                val parameters = Bundle(1)
                parameters.putParcelable("file", resource)
                return com.facebook.GraphRequest(accessToken, "me/staging_resources", parameters, com.facebook.HttpMethod.POST, callback)
            }
            // Any other scheme, including a null one, throws FacebookException.
            if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
                throw com.facebook.FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            val resource = com.facebook.GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val parameters = Bundle(1)
            parameters.putParcelable("file", resource)
            return com.facebook.GraphRequest(accessToken, "me/staging_resources", parameters, com.facebook.HttpMethod.POST, callback)
        }

        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: com.facebook.appevents.AppEventCollection) {
            // When q8.a_2.b returns true for this class, the method returns without touching the
            // disk store.
            if (q8.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val persistedEvents = com.facebook.appevents.AppEventDiskStore.readAndClearStore()
                for (accessTokenAppId in eventsToPersist.keySet() as Set<com.facebook.appevents.AccessTokenAppIdPair>) {
                    val sessionEvents = eventsToPersist.get(accessTokenAppId)
                        ?: throw IllegalStateException("Required value was null.")
                    persistedEvents.addEvents(accessTokenAppId, sessionEvents.eventsToPersist)
                }
                com.facebook.appevents.AppEventDiskStore.saveEventsToDisk(persistedEvents)

            } catch (e: Throwable) {
                q8.a_2.a(AppHelpers::class.java, e)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistEventsForApp(accessTokenAppIdPair: com.facebook.appevents.AccessTokenAppIdPair, appEvents: com.facebook.appevents.SessionEventsState) {
            if (q8.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val persistedEvents = com.facebook.appevents.AppEventDiskStore.readAndClearStore()
                persistedEvents.addEvents(accessTokenAppIdPair, appEvents.eventsToPersist)

                com.facebook.appevents.AppEventDiskStore.saveEventsToDisk(persistedEvents)

            } catch (e: Throwable) {
                q8.a_2.a(AppHelpers::class.java, e)
            }
        }

        @JvmStatic
        fun showNotification(context: Context, notification: Notification, tag: String) {
            logging.Logger.print(0, null, null, Df.g_2(tag, 23), 7)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The tag together with the fixed id 17987 identifies the notification.
            // cancelNotification uses the same pair, and a later call with the same tag replaces
            // the one shown.
            manager.notify(tag, 17987, notification)
        }

        @JvmStatic
        fun rememberScrollObserver(
            lazyListState: androidx.compose.foundation.lazy.LazyListState,
            function: Function2<*, *, *>?,
            composer: Composer,
            defaultsMask: Int
        ): ScrollObserver {
            var onScroll = function
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-1015087902)
            // Bit 2 of defaultsMask means onScroll was not supplied, and
            // ScrollObserverDefaults.onScroll is used. Without that bit, the given value is kept,
            // even null.
            if ((defaultsMask and 2) != 0) {
                onScroll = ScrollObserverDefaults.onScroll
            }
            composerImpl.startReplaceableGroup(511388516)
            val changed = composerImpl.changed(lazyListState) or composerImpl.changed(onScroll)
            var remembered = composerImpl.rememberedValue()
            // A new ScrollObserver is built on the first run or when either key differs. Otherwise
            // the value returned by N() is reused.
            if (changed || remembered === Composer.Empty) {
                remembered = ScrollObserver(lazyListState, onScroll)
                composerImpl.updateRememberedValue(remembered)
            }
            // One r(false) closes each Y() call made above; both are needed before returning.
            composerImpl.endReplaceGroup()
            val observer = remembered as ScrollObserver
            composerImpl.endReplaceGroup()
            return observer
        }

        @JvmStatic
        fun cancelNotification(context: Context, tag: String) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                tag,
                17987
            )
        }

        /**
         * Returns a copy in which every unset span and paragraph field holds a concrete value.
         * The span style's platformStyle, the paragraph style's platformStyle and lineHeightStyle
         * and the text style's platformStyle pass through unchanged.
         */
        @JvmStatic
        fun resolveTextStyleDefaults(style: TextStyle, layoutDirection: LayoutDirection): TextStyle {
            val spanStyle = style.spanStyle
            val textForeground = spanStyle.textForegroundStyle.takeOrElse { androidx.compose.ui.text.style.TextForegroundStyle.from(androidx.compose.ui.graphics.Color.Black) }
            val fontSize = if (spanStyle.fontSize.isUnspecified) 14.sp else spanStyle.fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = androidx.compose.ui.text.font.FontStyle(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = androidx.compose.ui.text.font.FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: androidx.compose.ui.text.font.FontFamily.Default
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            val letterSpacing = if (spanStyle.letterSpacing.isUnspecified) 0.sp else spanStyle.letterSpacing
            val baselineShift = androidx.compose.ui.text.style.BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
            val geometricTransform = spanStyle.textGeometricTransform ?: androidx.compose.ui.text.style.TextGeometricTransform.None
            val localeList = spanStyle.localeList ?: androidx.compose.ui.text.intl.LocaleList.current
            // An unspecified background is replaced by transparent; every other value is kept.
            val background = if (spanStyle.background == androidx.compose.ui.graphics.Color.Unspecified) androidx.compose.ui.graphics.Color.Transparent else spanStyle.background
            val textDecoration = spanStyle.textDecoration ?: androidx.compose.ui.text.style.TextDecoration.None
            val shadow = spanStyle.shadow ?: androidx.compose.ui.graphics.Shadow.None
            val drawStyle = spanStyle.drawStyle ?: androidx.compose.ui.graphics.drawscope.Fill
            val resolvedSpanStyle = androidx.compose.ui.text.SpanStyle(
                textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
                background, textDecoration, shadow, spanStyle.platformStyle, drawStyle
            )
            val paragraphStyle = style.paragraphStyle
            val textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign
            val textDirection = paragraphStyle.textDirection
            // Content resolves to ContentOrLtr or ContentOrRtl, and Unspecified to Ltr or Rtl,
            // according to layoutDirection. Any other value is kept.
            val resolvedTextDirection = if (textDirection == TextDirection.Content) {
                when (layoutDirection) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
            } else if (textDirection == TextDirection.Unspecified) {
                when (layoutDirection) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
            } else {
                textDirection
            }
            val lineHeight = if (paragraphStyle.lineHeight.isUnspecified) androidx.compose.ui.unit.TextUnit.Unspecified else paragraphStyle.lineHeight
            val textIndent = paragraphStyle.textIndent ?: androidx.compose.ui.text.style.TextIndent.None
            val lineBreak = if (paragraphStyle.lineBreak == androidx.compose.ui.text.style.LineBreak.Unspecified) androidx.compose.ui.text.style.LineBreak.Simple else paragraphStyle.lineBreak
            val hyphens = if (paragraphStyle.hyphens == androidx.compose.ui.text.style.Hyphens.Unspecified) androidx.compose.ui.text.style.Hyphens.None else paragraphStyle.hyphens
            val textMotion = paragraphStyle.textMotion ?: androidx.compose.ui.text.style.TextMotion.Static
            val resolvedParagraphStyle = androidx.compose.ui.text.ParagraphStyle(
                textAlign, resolvedTextDirection, lineHeight, textIndent, paragraphStyle.platformStyle,
                paragraphStyle.lineHeightStyle, lineBreak, hyphens, textMotion
            )
            return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
        }

        @JvmStatic
        fun itemListSheet(
            onDismiss: Function0<*>,
            itemList: List<*>,
            onNavigateToSecondScreen: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1427318367)
            // Each parameter has a 3-bit field in changed: 0x6 for onDismiss, 0x30 for itemList,
            // 0x180 for onNavigateToSecondScreen. A zero field carries no information, so it is
            // filled with 4 (32, 256) when h() returns true and 2 (16, 128) when it returns false.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(itemList)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNavigateToSecondScreen)) 256 else 128)
            }
            // The R() branch is taken only when bit 0 is clear, every field has its 2-valued bit
            // set (2, 16, 128) and E() returns true. A field marked 4, 32 or 256 runs the body.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-814057493)
                var selection = composerImpl.rememberedValue()
                // The selection holder is created only when the slot holds Composer.Empty. It is not
                // keyed on itemList, so an earlier selection stays after the list changes.
                if (selection === Composer.Empty) {
                    selection = mutableStateOf(null, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(selection)
                }
                val selectedItem = selection as MutableState<Any?>
                composerImpl.endReplaceGroup()
                val fillModifier = Modifier.fillMaxSize()
                val insets = K.d_2.c(0)
                d0.w2_2.b(
                    fillModifier,
                    n0.b.d(1377633637, SheetTopBarContent(1, onDismiss), composerImpl),
                    null, null, null, 0, 0L, 0L, insets,
                    n0.b.d(-553130128, Mk.Q_2(itemList, onNavigateToSecondScreen, selectedItem, 4), composerImpl),
                    composerImpl, 805306422, 252
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter receives the caller's original changed, not the computed dirty
                // bits.
                scope.updateScope(ComposableRestarter(changed, 17, onDismiss, itemList, onNavigateToSecondScreen))
            }
        }

        @JvmStatic
        fun ratio(numerator: Int, denominator: Int): Float {
            // A zero denominator gives 0f instead of Infinity or NaN. Otherwise it is float
            // division, so 1 and 4 give 0.25.
            return if (denominator == 0) 0.0f else numerator.toFloat() / denominator
        }

        @JvmStatic
        fun drawCanvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-932836462)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDraw)) 32 else 16)
            }
            // Two-parameter form of the same test: 0x13 checks bit 0 and the 2-valued bits of both
            // fields.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                K.d_2.b(composerImpl, modifier.drawBehind(onDraw as DrawScope.() -> Unit))
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> drawCanvas(modifier, onDraw, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun toUriOrEmpty(value: String): Uri {
            return try {
                Uri.parse(value)
            } catch (e: Exception) {
                Uri.EMPTY
            }
        }

        @JvmStatic
        fun dialogHost(navigator: androidx.navigation.compose.DialogNavigator, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(294589392)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(navigator)) 4 else 2) or changed
            } else {
                changed
            }
            // Single-parameter form, inverted: the body runs unless the field reads 2 and E() is
            // true.
            if ((dirty and 3) != 2 || !composerImpl.skipping) {
                val saveableStateHolder = W7.e_2.O(composerImpl)
                val backStackState = f0.r_2.z(navigator.backStack, composerImpl)
                val backStack = backStackState.value as Collection<*>
                val inspectionMode = composerImpl.consume(LocalInspectionMode) as Boolean
                val backStackChanged = composerImpl.changed(backStack)
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The filtered dialog list is rebuilt only when backStack changes or on the first
                // run.
                if (backStackChanged || remembered === empty) {
                    val dialogEntries = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                    remembered = dialogEntries
                    val visibleEntries = ArrayList<Any?>()
                    for (entry in backStack) {
                        val backStackEntry = entry as androidx.navigation.NavBackStackEntry
                        // In inspection mode every entry is kept. Otherwise only entries whose lifecycle
                        // state is at least STARTED are kept, so entries below STARTED get no
                        // dialog.
                        if (if (inspectionMode) true else backStackEntry.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                            visibleEntries.add(entry)
                        }
                    }
                    dialogEntries.addAll(visibleEntries)
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogBackStack = remembered as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                trackVisibleEntries(dialogBackStack, backStackState.value as Collection<*>, composerImpl, 0)
                val transitionsState = f0.r_2.z(navigator.transitionInProgress, composerImpl)
                var transitioning = composerImpl.rememberedValue()
                if (transitioning === empty) {
                    transitioning = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                    composerImpl.updateRememberedValue(transitioning)
                }
                val transitionInProgress = transitioning as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                composerImpl.startReplaceGroup(1361037007)
                val iterator = dialogBackStack.listIterator()
                while (true) {
                    val stateIterator = iterator as MutableListIterator<*>
                    if (!stateIterator.hasNext()) {
                        break
                    }
                    val backStackEntry = stateIterator.next() as androidx.navigation.NavBackStackEntry
                    val destination = backStackEntry.destination as androidx.navigation.compose.DialogNavigator.Destination
                    // The dismiss callback is rebuilt when the navigator field reads 4 or the
                    // entry differs, so it never closes over a stale navigator or entry.
                    val dismissChanged = ((dirty and 0xe) == 4) or composerImpl.changedInstance(backStackEntry)
                    var dismiss = composerImpl.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = { navigator.dismiss(backStackEntry) }
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    val content = n0.b.d(
                        1129586364,
                        Mk.P_2(backStackEntry, navigator, saveableStateHolder, transitionInProgress, destination, 2),
                        composerImpl
                    )
                    d8.h_2.b(onDismiss, destination.dialogProperties, content, composerImpl, 384, 0)
                }
                composerImpl.endReplaceGroup()
                val transitioningEntries = transitionsState.value as Set<*>
                // The transition effect uses the same keying: it is rebuilt when transitionsState
                // or the navigator changes.
                val effectChanged = composerImpl.changed(transitionsState) or ((dirty and 0xe) == 4)
                var effect = composerImpl.rememberedValue()
                if (effectChanged || effect === empty) {
                    // Entries that finished their transition but are neither on the navigator's
                    // back stack nor still showing a dialog are marked complete.
                    val completeTransitions: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                        for (entry in transitionsState.value) {
                            if (!navigator.backStack.value.contains(entry) && !transitionInProgress.contains(entry)) {
                                navigator.onTransitionComplete(entry)
                            }
                        }
                    }
                    effect = completeTransitions
                    composerImpl.updateRememberedValue(effect)
                }
                f0.r_2.h(transitioningEntries, transitionInProgress, effect as Function2<*, *, *>, composerImpl)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> dialogHost(navigator, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun logDownloadEvent(eventName: String, show: Show? = null, part: CUPart? = null, exception: Any? = null) {
            val event = AnalyticsTracker.createEvent(eventName)
            event.putParam(show?.id, "show_id")
            event.putParam(part?.id ?: "", "episode_id")
            val user = UserRepository.getUser()
            event.putParam(user?.id, "user_id")
            // Missing show or user data is sent as false rather than left out.
            event.putParam(show?.isCoinedBased ?: false, "is_vip")
            event.putParam(part?.id, "episode_id")
            val config = AppConfig.config
            event.putParam(
                config?.isCoinBasedMonetization,
                "media_download_handler_impl_is_coin_based_monetization"
            )
            event.putParam(ShowUtils.isCoinPremium(show), "media_download_handler_impl_is_coin_premium")
            event.putParam(ShowUtils.isCourse(show), "media_download_handler_impl_is_course")
            val premiumUser = UserRepository.getUser()
            event.putParam(premiumUser?.isPremium ?: false, "media_download_handler_impl_user_is_premium")
            event.putParam(show?.canDownloadAll ?: false, "media_download_handler_impl_show_can_download_all")
            val anonymousUser = UserRepository.getUser()
            event.putParam(anonymousUser?.isAnonymous ?: false, "media_download_handler_impl_user_is_anonymous")
            event.putParam(exception, "send_event_exception")
            event.send()
        }

        @JvmStatic
        fun circularImage(
            imageUrl: String,
            borderWidth: Float,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var width = borderWidth
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1412033804)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changed(imageUrl)) 4 else 2)
            } else {
                changed
            }
            val widthDefaulted = defaults and 2
            if (widthDefaulted != 0) {
                // A defaulted borderWidth marks its field 0x30 without calling c(width). The 4f
                // default is applied only inside the recompute branch.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(width)) 32 else 16)
            }
            // The modifier field is forced to 0x180, so only imageUrl and borderWidth decide
            // whether R() is taken.
            val dirtyAll = dirty or 0x180
            val usedModifier: Modifier?
            if ((dirtyAll and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                if (widthDefaulted != 0) {
                    width = 4f
                }
                val baseModifier = Modifier
                val context = composerImpl.consume(LocalContext) as Context
                composerImpl.startReplaceGroup(2047912724)
                var loader = composerImpl.rememberedValue()
                if (loader === Composer.Empty) {
                    loader = coil.Coil.imageLoader(context)
                    composerImpl.updateRememberedValue(loader)
                }
                val imageLoader = loader as coil.ImageLoader
                composerImpl.endReplaceGroup()
                val placeholder = d8.h_2.M(2131232260, composerImpl, 6)
                // A builder holding the loader's context, request defaults, caches, listener
                // factory and components.
                val builder = imageLoader.newBuilder()
                val requestDefaults = imageLoader.defaults
                builder.g = r5.h_2(requestDefaults.n)
                (builder.g as r5.h_2).a.put(H5.i_2.h, false)
                val configuredLoader = builder.build()
                s5.p_2.c(
                    imageUrl, null, configuredLoader,
                    baseModifier.border(Dp(width), androidx.compose.ui.graphics.Color.White, ImageShape()).clip(ImageShape()),
                    placeholder, null, null, null, null, null, null, androidx.compose.ui.layout.ContentScale.Crop, 0.0f, null, 0, false,
                    composerImpl, (dirtyAll and 0xe) or 0x30, 48, 63456
                )
                usedModifier = baseModifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter gets the original changed and defaults bits, plus the width as
                // resolved in this call.
                scope.updateScope(CircularImageRestarter(imageUrl, width, usedModifier, changed, defaults))
            }
        }

        @JvmStatic
        fun suggestionList(
            items: List<*>,
            query: String,
            onItemClick: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1957618151)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(query)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(1536985320)
                // items is compared again with h() instead of reading its dirty bits. query and
                // onItemClick use their fields, 32 and 256.
                val contentChanged =
                    composerImpl.changedInstance(items) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var content = composerImpl.rememberedValue()
                if (contentChanged || content === Composer.Empty) {
                    content = SuggestionItems(items, query, onItemClick, 1)
                    composerImpl.updateRememberedValue(content)
                }
                val listContent = content as Function1<*, *>
                composerImpl.endReplaceGroup()
                e6.a_2.c(null, null, null, false, null, null, null, false, listContent, composerImpl, 0, 255)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposableRestarter(items, query, onItemClick, changed, 18))
            }
        }

        @JvmStatic
        fun setHotspot(drawable: Drawable, x: Float, y: Float) {
            androidx.core.graphics.drawable.DrawableCompat.setHotspot(drawable, x, y)
        }

        @JvmStatic
        fun optionRow(changed: Int, composer: Composer, label: String, onSelect: Function1<*, *>, selected: Boolean) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-2027922241)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(-1999552999)
                val onSelectBits = dirty and 0x380
                val labelBits = dirty and 0xe
                // Row and radio clicks are keyed only on label and onSelect. selected is passed
                // straight to d0.o2.a and is not a key.
                val rowClickChanged = (onSelectBits == 256) or (labelBits == 4)
                var rowClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rowClickChanged || rowClick === empty) {
                    rowClick = OptionSelectAction(1, label, onSelect)
                    composerImpl.updateRememberedValue(rowClick)
                }
                val onRowClick = rowClick as Function0<*>
                composerImpl.endReplaceGroup()
                val rowModifier = fullWidth.clickable(onClick = onRowClick as () -> Unit).padding(Dp(10f))
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = K.w0_2.b(Arrangement.Start, verticalAlignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materializeModifier(rowModifier)
                val nodeFactory = Q0.i_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                f0.r_2.b0(composerImpl, measurePolicy, Q0.i_2.g)
                f0.r_2.b0(composerImpl, localMap, Q0.i_2.f)
                val setCompositeKeyHash = Q0.i_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    A1.A_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f0.r_2.b0(composerImpl, materializedModifier, Q0.i_2.d)
                composerImpl.startReplaceGroup(-1940272168)
                val radioClickChanged = (labelBits == 4) or (onSelectBits == 256)
                var radioClick = composerImpl.rememberedValue()
                if (radioClickChanged || radioClick === empty) {
                    radioClick = OptionSelectAction(2, label, onSelect)
                    composerImpl.updateRememberedValue(radioClick)
                }
                val onRadioClick = radioClick as Function0<*>
                composerImpl.endReplaceGroup()
                d0.o2.a(
                    selected, onRadioClick, null, false,
                    d0.q1_2.B(AppColors.selectedColor.value.toLong(), androidx.compose.ui.graphics.Color(Color.parseColor("#9DA3AF")).value.toLong(), composerImpl, 12),
                    null, composerImpl, (dirty shr 3) and 0xe
                )
                val weightedModifier = F.w_2.B(baseModifier)
                val fontSize = mb.b.A(16)
                d0.I3_2.b(
                    label, weightedModifier,
                    if (selected) androidx.compose.ui.graphics.Color.White.value.toLong() else androidx.compose.ui.graphics.Color(Color.parseColor("#9DA3AF")).value.toLong(),
                    fontSize, null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, labelBits or 0x30c00, 0, 131024
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter takes label, selected, onSelect, changed, which differs from this
                // function's own parameter order.
                scope.updateScope(OptionRowRestarter(label, selected, onSelect, changed))
            }
        }

        @JvmStatic
        fun setHotspotBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
            androidx.core.graphics.drawable.DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom)
        }

        @JvmStatic
        fun trackVisibleEntries(entries: androidx.compose.runtime.snapshots.SnapshotStateList<*>, backStack: Collection<*>, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1537894851)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(entries)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(backStack)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val inspectionMode = composerImpl.consume(LocalInspectionMode) as Boolean
                for (entry in backStack as Collection<androidx.navigation.NavBackStackEntry>) {
                    val lifecycle = entry.lifecycle
                    // There is one observer per back stack entry, rebuilt when inspection mode,
                    // the entries list or that entry changes.
                    val keysChanged = composerImpl.changed(inspectionMode) or composerImpl.changedInstance(entries) or composerImpl.changedInstance(entry)
                    var observer = composerImpl.rememberedValue()
                    if (keysChanged || observer === Composer.Empty) {
                        // An entry joins the list when its lifecycle starts (at once in inspection
                        // mode) and leaves it when it stops; the observer goes with the effect.
                        observer = { effectScope: androidx.compose.runtime.DisposableEffectScope ->
                            val visibleEntries = entries as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
                            val lifecycleObserver = androidx.lifecycle.LifecycleEventObserver { _, lifecycleEvent ->
                                if (inspectionMode && !visibleEntries.contains(entry)) {
                                    visibleEntries.add(entry)
                                }
                                if (lifecycleEvent == androidx.lifecycle.Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                                    visibleEntries.add(entry)
                                }
                                if (lifecycleEvent == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                                    visibleEntries.remove(entry)
                                }
                            }
                            entry.lifecycle.addObserver(lifecycleObserver)
                            effectScope.onDispose { entry.lifecycle.removeObserver(lifecycleObserver) }
                        }
                        composerImpl.updateRememberedValue(observer)
                    }
                    f0.r_2.d(lifecycle, observer as Function1<*, *>, composerImpl)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> trackVisibleEntries(entries, backStack, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }

            }
        }

        @JvmStatic
        fun setLayoutDirection(drawable: Drawable, layoutDirection: Int) {
            androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(drawable, layoutDirection)
        }

        @JvmStatic
        fun toZeroBased(value: Int): Int {
            // 0 is rejected with NullPointerException. Other values shift down by one, so 1
            // becomes 0, 3 becomes 2 and -1 becomes -2.
            if (value == 0) {
                throw NullPointerException()
            }
            return value - 1
        }

        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint)
        }

        @JvmStatic
        fun handlePushPayload(context: Context, pushPayload: tg.CampaignPayload, sdkInstance: app.core2.SdkInstance) {
            try {
                // When pushPayload.h.b is true, the payload is logged and never reaches jg.p_2.
                if (pushPayload.h.b) {
                    logging.Logger.log(
                        sdkInstance.logger, 0, null, null,
                        jg.v_2.x, 7
                    )
                    return
                }
                jg.p_2.c(context, sdkInstance).b(pushPayload)
            } catch (throwable: Throwable) {
                // Every Throwable is logged through logging.Logger and swallowed.
                logging.Logger.log(
                    sdkInstance.logger,
                    1,
                    throwable, null, jg.v_2.y, 4
                )
            }
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint)
        }

        @JvmStatic
        fun appendToUrl(uriBuilder: Uri.Builder, extras: Bundle) {
            try {
                if (extras.isEmpty) {
                    return
                }
                // Null values are skipped, and other values are appended via toString().
                extras.keySet().forEach { key ->
                    extras.get(key)?.let { value ->
                        uriBuilder.appendQueryParameter(key, value.toString())
                    }
                }
            } catch (throwable: Throwable) {
                // On a throwable, parameters already appended stay on the builder.
                logging.Logger.print(1, throwable, null, jg.v_2.H, 4)
            }
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, mode)
        }

        @JvmStatic
        fun clearColorFilter(drawable: Drawable) {
            drawable.clearColorFilter()
        }

        @JvmStatic
        fun shouldLogMessageEvents(intent: Intent?): Boolean {
            // Direct-boot receive intents never log, and a null intent also returns false.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                return isAnalyticsEnabled(intent.extras)
            }
            return false
        }

        @JvmStatic
        fun setDebouncedClickListener(view: View, action: Function0<*>) {
            // setOnClickListener replaces any listener already on the view.
            view.setOnClickListener(DebouncedClickListener(600L, action))
        }

        @JvmStatic
        fun isAnalyticsEnabled(bundle: Bundle?): Boolean {
            if (bundle == null) {
                return false
            }
            // Only the exact string "1" enables logging. A missing key or any other value gives
            // false.
            return "1" == bundle.getString("google.c.a.e")
        }

        @JvmStatic
        fun arrayContains(values: IntArray, value: Int): Boolean {
            for (i in values.indices) {
                if (values[i] == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun formatDuration(totalSeconds: Int): String {
            // Zero parts are left out, so 3725 gives "1 hr 2 min 5 sec" and 3600 gives "1 hr".
            // Zero or any negative input gives "".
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
        fun containsObject(array: Array<Any?>?, item: Any?): Boolean {
            // A null array is treated as empty, and items are compared through M_2.m.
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
            val secondsLabel = context.resources.getString(2132018463)
            val minutesLabel = context.resources.getString(2132018001)
            val hoursLabel = context.resources.getString(2132017767)
            // Same split as formatDuration with localized labels: 3725 yields the numbers 1, 2 and
            // 5.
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
            val keys = newBundle.keySet()
            with(JSONObject()) {
                keys.forEach {
                    try {
                        // A value JSONObject.put rejects, such as a NaN or infinite double, is
                        // logged and skipped while the other keys are still written. A null value
                        // leaves its key out.
                        put(it, newBundle.get(it))
                    } catch (throwable: Throwable) {
                        logging.Logger.print(1, throwable, null, jg.v_2.Q, 4)
                    }
                }
                return toString()
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // toInt() truncates rather than rounds: 3 dp at density 2.625 is 7.875, returned as 7.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
        }

        @JvmStatic
        fun dispatchPushPayload(context: Context, sdkInstance: app.core2.SdkInstance, payload: Bundle, isMoengagePayload: Boolean) {
            // Errors while building or handing on the payload are logged and swallowed.
            try {
                val pushPayload = Xd.b(context, sdkInstance, payload, isMoengagePayload)
                sdkInstance.logHelper.i(pushPayload)
            } catch (t: Throwable) {
                logging.Logger.log(
                    sdkInstance.logger, 1, t, null,
                    jg.v_2.d0, 4
                )
            }
        }

        @JvmStatic
        fun unwrapDrawable(drawable: Drawable): Drawable? {
            // A WrappedDrawable gives the drawable it wraps (null if it wraps none); any other
            // drawable is returned as it is.
            if (drawable is androidx.core.graphics.drawable.WrappedDrawable) {
                return drawable.wrappedDrawable
            }
            return drawable
        }

        // Before API 28, routes a key event to the view that captured its key down.
        @JvmStatic
        fun onUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                val managerTag = androidx.core.R.id.tag_unhandled_key_event_manager
                // The manager lives in a view tag and is created on first use, so its state
                // carries over between calls for the same view.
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
                // The identity check on the weakly held last event means the same KeyEvent object
                // delivered again returns false. The weak reference does not keep the event alive.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val capturedKeys = manager.b
                    // On key up the captured entry is taken and removed, so a later key up with
                    // the same code finds nothing.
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
                            val listeners = target.getTag(androidx.core.R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                // The view's unhandled-key listeners are asked from the last added
                                // on, until one handles the event.
                                for (index in listeners.size - 1 downTo 0) {
                                    if ((listeners[index] as androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) {
                                        break
                                    }
                                }
                            }
                        }
                        // handled is true whenever an entry existed for the key code, even if the
                        // captured view was collected or is detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Before API 28 this rebuilds window key dispatch by hand. Activity and Dialog callbacks
         * each get their own path, and anything else goes to the view and then to
         * component.superDispatchKeyEvent. A null component returns false.
         */
        @JvmStatic
        fun dispatchKeyEvent(component: androidx.core.view.KeyEventDispatcher.Component?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            var handled = true
            var menuHandled = false
            if (component == null) {
                return false
            }
            // From API 28 on, the component handles dispatch itself, so none of the reflection
            // below runs.
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            if (callback is Activity) {
                // onUserInteraction runs before any routing, so it fires for every key event, even
                // one the action bar consumes.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The lookup runs once per process. The flag is set even when getMethod
                        // fails, so a missing onMenuKeyEvent is never looked up again and the menu
                        // key then falls through to the window.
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
                                // A null result, IllegalAccessException or
                                // InvocationTargetException leaves menuHandled false, so the event
                                // continues down the normal path.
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
                // Order is window, then onUnhandledKeyEvent on the decor view, then KeyEvent.dispatch to the
                // activity. Each step runs only if the one before did not consume the event, and
                // handled stays true unless the last step returns false.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!onUnhandledKeyEvent(decorView, event)) {
                        handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                // Same caching as the menu method: the private mOnKeyListener field is looked up
                // once. If it is absent, no dialog listener is consulted.
                if (!dialogKeyListenerFieldFetched) {
                    try {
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
                // The dialog's OnKeyListener gets first refusal. When it returns true, the window
                // never sees the event and true is returned.
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    // The dialog must have a window here; a null window throws
                    // NullPointerException.
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!onUnhandledKeyEvent(decorView, event)) {
                            handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return handled
            }
            // For other callbacks, onUnhandledKeyEvent on the view runs first, then the component.
            // The result is false only when neither consumes the event.
            return if ((view == null || !onUnhandledKeyEvent(view, event)) && !component.superDispatchKeyEvent(event)) false else handled
        }

        // Reports every visible node that has a scroll action with a positive range, then searches inside it.
        @JvmStatic
        fun collectSemanticsNodes(node: androidx.compose.ui.semantics.SemanticsNode, depth: Int, result: Function1<Any, Unit>) {
            // Siblings and plain containers are walked with an explicit stack of initial capacity
            // 16. Kotlin recursion happens only at scrollable nodes.
            val stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<androidx.compose.ui.semantics.SemanticsNode>(16), 0)
            var children = node.getChildren(false, false, false)
            outer@ while (true) {
                stack.addAll(stack.size, children)
                while (stack.isNotEmpty()) {
                    val currentNode = stack.removeAt(stack.size - 1) as androidx.compose.ui.semantics.SemanticsNode
                    val coordinator = currentNode.findCoordinatorToGetBounds()
                    // A node whose coordinator is null passes this test. Unless it carries
                    // InvisibleToUser or Disabled, it then reaches the NullPointerException below.
                    if (if (coordinator != null) !coordinator.isTransparent() else true) {
                        val config = currentNode.unmergedConfig
                        val properties = config.props
                        // Nodes carrying InvisibleToUser or Disabled are dropped together with
                        // their whole subtree.
                        if (!properties.containsKey(androidx.compose.ui.semantics.SemanticsProperties.InvisibleToUser) && !properties.containsKey(androidx.compose.ui.semantics.SemanticsProperties.Disabled)) {
                            val nodeCoordinator = currentNode.findCoordinatorToGetBounds()
                            if (nodeCoordinator == null) {
                                androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = nodeCoordinator.boundsInWindow().roundToIntRect()
                            // Bounds with zero or negative width or height also drop the subtree,
                            // so nothing inside an empty area is reported.
                            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                                // A node counts only if it has both the ScrollByOffset action and a
                                // VerticalScrollAxisRange whose maxValue is above zero. A range of
                                // exactly 0 is treated as not scrollable.
                                val scrollAction = config.props.get(androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset) as Function2<*, *, *>?
                                val scrollRange = properties.get(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange) as androidx.compose.ui.semantics.ScrollAxisRange?
                                if (scrollAction != null && scrollRange != null &&
                                    ((scrollRange.maxValue as Function0<*>).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    // A reported node gets depth + 1. Its subtree is searched by
                                    // the recursive call, so its children are not also pushed onto
                                    // this stack.
                                    val childDepth = depth + 1
                                    result.invoke(androidx.compose.ui.scrollcapture.ScrollCaptureCandidates.of(currentNode, childDepth, bounds, nodeCoordinator))
                                    collectSemanticsNodes(currentNode, childDepth, result)
                                    continue
                                }
                                // Other visible nodes are not reported, but their children are
                                // pushed by going round the outer loop at the same depth.
                                children = currentNode.getChildren(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                // Reached once the stack is empty.
                return
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putCommonDeviceDetails(json: JSONObject) {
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
            // A missing identifier is sent as "".
            val pseudoId = UserPreferences.getString("unique_user_identifier", "")
            json.put("user_pseudo_id", pseudoId ?: "")
            // profile_id is added only when a user is present.
            UserRepository.getUser()?.run {
                json.put("profile_id", id)
            }

            var formattedDate: String? = null
            val inputDate = UserRepository.getFirstOpenDate()
            if (inputDate.isNotEmpty()) {
                // The input is day, month and year as numbers separated by spaces, and the output
                // is ISO yyyy-MM-dd. An empty or unparseable value leaves first_open_date out.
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
                        // The Boolean from checkItem is discarded, and every item in every section
                        // is visited.
                        checkItem(items.get(itemIndex) as P7.k_2)
                    }
                }
            }
        }

        @JvmStatic
        fun findComponentActivity(context: Context): ComponentActivity {
            var current = context
            // ContextWrapper layers are unwrapped until a ComponentActivity appears. An
            // application context, or any chain without one, ends in IllegalStateException.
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
            val flag = kotlin.jvm.internal.Ref.BooleanRef()
            D5.g_2.p(item, F.x_2(flag, 3))
            return flag.element
        }

        // Scans backwards from the end of the file for the zip end-of-central-directory record.
        @JvmStatic
        @Throws(IOException::class)
        fun findCentralDirectory(file: RandomAccessFile): B3.x_2 {
            val length = file.length()
            // 22 bytes is the smallest end-of-central-directory record. The scan starts where that
            // record would sit if the archive comment were empty. A file shorter than that cannot
            // hold one.
            var position = length - 22L
            var lowestPosition = 0L
            if (position < 0L) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            // 65558 is 22 plus the 65535-byte maximum comment length, so no record can start
            // earlier than length minus 65558. For shorter files the scan runs down to offset 0.
            val searchLimit = length - 65558L
            if (searchLimit >= 0L) {
                lowestPosition = searchLimit
            }
            // RandomAccessFile.readInt reads big-endian while zip fields are little-endian, so the
            // constant is byte-reversed once instead of reversing every read.
            val signature = Integer.reverseBytes(101010256)
            do {
                file.seek(position)
                if (file.readInt() == signature) {
                    // These four 2-byte skips step over the disk numbers and the two entry counts.
                    // That leaves the reader at the central directory size field.
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = B3.x_2()
                    // c gets the central directory size and b its offset. Masking with 0xffffffffL
                    // keeps values at or above 2^31 positive, so bytes giving 0x80000000 read as
                    // 2147483648, not -2147483648.
                    directory.c = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.b = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                // The scan moves one byte at a time toward the start, so the match nearest the end
                // of the file wins.
                position -= 1L
            } while (position >= lowestPosition)
            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        fun buildGoogleIdRequestBundle(
            serverClientId: String,
            nonce: String?,
            autoSelectEnabled: Boolean,
        ): Bundle {
            val options = Bundle()
            options.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                serverClientId,
            )
            // nonce may be null and is stored as null.
            options.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
            // Filtering by authorized accounts is always on. The linked service id and token
            // scopes are always null.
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
                // A missing "moe_action" gives an empty array. Malformed JSON or a missing
                // "actions" key is logged and also gives an empty array, so callers never see an
                // exception.
                val json = bundle.getString("moe_action", null) ?: return JSONArray()
                JSONObject(json).getJSONArray("actions")
            } catch (throwable: Throwable) {
                logging.Logger.print(1, throwable, null, jg.v_2.e0, 4)
                JSONArray()
            }
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            if (zzbhw.zza.zze() as Boolean) {
                val developmentSettings: Int
                try {
                    developmentSettings =
                        Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    // A failure reading the setting is logged and ends the method.
                    zzcec.zzk("Fail to determine debug setting.", e)
                    return
                }
                // The update runs only when developer settings are on and zzceb.zzl() returns
                // false.
                if (developmentSettings != 0 && !zzceb.zzl()) {
                    val update = r9.f_2(context).zzb()
                    zzcec.zzi("Updating ad debug logging enablement.")
                    zzces.zza(update, "AdDebugLogUpdater.updateEnablement")
                }
            }
        }

        @JvmStatic
        fun getCampaignIdFromBundle(extras: Bundle): String {
            // A missing key gives "", and so an empty result.
            val rawCampaignId = extras.getString("gcm_campaign_id", "")
            return sanitizeCampaignId(rawCampaignId)
        }

        @JvmStatic
        fun sanitizeCampaignId(campaignId: String): String {
            // Everything except ASCII letters and digits is removed, so "ab-12_C" becomes "ab12C".
            // Non-ASCII letters are removed too.
            val sanitized = campaignId.replace(Regex("[^A-Za-z0-9]"), "")
            logging.Logger.print(0, null, null, Hf.c_2(campaignId, sanitized, 1), 7)
            return sanitized
        }
    }
}
