/*
 * Gathers unrelated static helpers in one companion: session token refresh, timer
 * push-notification alarms, home feed database writes, HTTP cache rules, geometry and input math,
 * composable UI functions, process name lookup and retry logic. showTimerNotification schedules
 * timer alarms, and cancelTimerAlarms cancels them by rebuilding intents with the same receiver,
 * action and alarm ids. The composable functions record which arguments changed in bit slots of
 * their changed and defaults integers. They then either skip or emit their content, and they
 * register a restart block for recomposition. The only shared mutable state is the process name
 * and pid that getProcessName caches.
 */
package app.support

import alarmlog.AlarmIdMessage
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.d0_2
import androidx.versionedparcelable.ParcelImpl
import animation.AnimatedState
import animation.AnimationSpecModel
import animation.TransitionModel
import animation.Transitions
import animation.ValueConverter
import auth.AuthState
import auth.AuthTokenManager
import callbacks.TokenRefreshCallback
import com.google.android.gms.common.internal.M_2
import com.moengage.richnotification.internal.MoERichPushReceiver
import com.melvelio.aravali.homeV3.data.local.HomeFeedWithShowsEntity
import com.melvelio.aravali.homeV3.data.local.HomeShowEntity
import com.melvelio.aravali.invoice.ui.InvoiceClickListener
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.views.fragments.ContextClickListener
import compat.ContextHelper
import composable.ComposableLambdas
import composeutil.CompositeKeyHash
import conversion.ColorSpaceConverter
import converters.ColorConverters
import coroutineutil.Delays
import dbaccess.DataAccessor
import dbhelper.DatabaseHelper
import dbhelper.DbLogMessage
import defaultlog.DefaultLogger
import effects.SaveableEffect
import encoded.values.EncodedStrings
import factory.ContextFactory
import geometry.PackedPoint
import graphics.ColorBox
import graphics.GraphicsDefaults
import graphics.TintFilter
import helpers.EntryPointLookup
import helpers.ObjectPair
import helpers.SaverFunctions
import holders.ValueHolder
import homefeed.HomeFeedDao
import imagelayout.DescriptionSemantics
import imagelayout.EmptyLayoutPolicy
import imagelayout.PainterImageRestart
import jsonutil.BundleJson
import layout.ScrollAxis
import logging.Logger
import marshal.ContentValuesMapper
import material.Sheets
import material.TypeScale
import material.TypeScaleLocals
import message.MessageBar
import modifier.BaseModifier
import modifier.ModifierMaterializer
import modifier.NodeModifier
import modifier.Placement
import modifier.Placements
import modifier.UiModifier
import navigation.HostController
import navigation.RouteHandler
import nodes.InputNode
import okhttp3.Request
import okhttp3.Response
import pager.PageScroller
import painting.ImageSource
import picker.TimePickers
import pushmeta.NotificationMeta
import pushmeta.RepostCampaignEntity
import pushtemplate.TemplateData
import push.FlagMessage
import push.PushIntents
import repolog.RepositoryMessage
import restart.AccountDeletionRestart
import restore.ContextRestorer
import results.ApiResult
import richpush.BasicTemplateData
import richpush.TimerProperties
import richpushcore.ModuleCache
import richpushcore.RepositoryProvider
import richpushlog.LogMessages
import richpushlog.PropertiesMessage
import routes.DialogRouteHandler
import routes.HostControllerSaver
import routes.NestedRouteHandler
import routes.ScreenRouteHandler
import runtime.ComposerConstants
import runtime.Effects
import runtime.UiComposer
import runtime.UiComposerImpl
import saveable.RegistryLocals
import saveable.SaveableHolder
import saveable.Savers
import saveable.StateRegistry
import scaling.ContentScaling
import scaling.ContentScalings
import app.core2.SdkInstance
import semantics.SemanticsModifiers
import shapes.CornerShape
import sheetcontent.AccountDeletionContent
import streams.StreamUtils
import text.TextStyleSpec
import timecallback.TimeChangeAdapter
import timepicker.PickerOptions
import timerestart.TimeSelectorRestart
import tokenutil.TokenUtils
import uinode.LayoutCoordinator
import uinode.NodeLookup
import uinode.NodeSetters
import vector.VectorArt
import vector.VectorPainters
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.time.LocalTime
import java.util.Arrays

abstract class AppUtils {

    companion object {
        // Cached name of the current process
        @JvmField
        var processName: String? = null

        // Cached id of the current process
        @JvmField
        var cachedPid: Int = 0

        /**
         * Refreshes the current token if refreshing is allowed, otherwise clears it.
         */
        @JvmStatic
        fun refreshSessionState() {
            // With no current token there is nothing to refresh or clear, so the method returns
            // before it checks whether refreshing is allowed.
            val currentToken = TokenUtils.currentToken() ?: return
            if (!TokenUtils.isRefreshAllowed()) {
                // When refreshing is not allowed, the shared manager's token is set to null and no
                // fetch is started.
                AuthTokenManager.shared.getInstance().setCurrentToken(null, true)
                return
            }
            // The outcome of the fetch goes to the callback object, not to a return value, so
            // callers cannot read the new token from this method.
            TokenUtils.fetchTokenInfo(currentToken.token, TokenRefreshCallback(8))
        }

        @JvmStatic
        fun getCurrentAuthState(): AuthState {
            // The state is read from the shared manager instance on every call, and nothing is
            // cached here.
            return AuthTokenManager.shared.getInstance().currentState
        }

        /**
         * Resolves an entry point instance from the application of the given context.
         */
        @JvmStatic
        fun getEntryPoint(context: Context, entryPoint: Class<*>): Any {
            // The search starts from the application context rather than the given one, so an
            // Activity or Service context resolves to the same Application.
            val appContext = context.applicationContext
            val appAsContext: Application? = if (appContext is Application) {
                appContext
            } else {
                // search for the Application, starting from the input Context
                var inputAppContext = appContext
                // The loop walks the wrapper chain through baseContext and stops at the first
                // Application. A context that is not a ContextWrapper ends the loop at once.
                while (inputAppContext is ContextWrapper) {
                    inputAppContext = inputAppContext.baseContext
                    if (inputAppContext is Application) {
                        break
                    }
                }
                // check if our loop actually found an Application
                if (inputAppContext is Application) inputAppContext else null
            }

            // If no Application turns up, the lookup is never attempted and an
            // IllegalStateException naming the context is thrown.
            val instance = if (appAsContext != null) {
                EntryPointLookup.get(appAsContext, entryPoint)
            } else {
                throw IllegalStateException("Could not find an Application in the given context: $appContext")
            }

            return instance
        }

        /**
         * Cancels both alarms that showTimerNotification sets: the expiry alarm and the
         * progress-update alarm. The alarm ids and campaign fields come from the bundle. Below
         * Android N nothing is cancelled, which matches the scheduling side, since it also returns
         * early there.
         */
        @JvmStatic
        fun cancelTimerAlarms(context: Context, bundle: Bundle, sdkInstance: SdkInstance) {
            Logger.log(sdkInstance.logger, 0, null, null, LogMessages.cancelAlarms, 7)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getInt returns 0 for a missing key, so a bundle without timerAlarmId targets
                // alarm id 0.
                val timerAlarmId = bundle.getInt("timerAlarmId")

                Logger.log(sdkInstance.logger, 0, null, null, AlarmIdMessage(timerAlarmId, 9), 7)

                // The intent repeats the receiver class and action that showTimerNotification
                // uses, and the same alarm id goes to getPendingIntent, so both sides build the
                // pending intent from the same inputs. Intent matching ignores extras, so the
                // extras here only mirror the scheduled ones.
                val intent =
                    Intent(context, MoERichPushReceiver::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("timerAlarmId", bundle.getInt("timerAlarmId"))
                        putExtra("displayName", bundle.getString("displayName"))
                        putExtra("gcm_campaign_id", bundle.getString("gcm_campaign_id"))
                        putExtra("moe_app_id", bundle.getString("moe_app_id"))
                        action = "action_timer_on_expiry"
                    }
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .cancel(PushIntents.getPendingIntent(context, timerAlarmId, intent))

                // The progress alarm is cancelled even if no progress bar was ever shown. An
                // absent progressAlarmId reads as 0, like the timer id.
                val progressAlarmId = bundle.getInt("progressAlarmId")

                Logger.log(sdkInstance.logger, 0, null, null, AlarmIdMessage(progressAlarmId, 8), 7)

                val progressIntent =
                    Intent(context, MoERichPushReceiver::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("gcm_campaign_id", bundle.getString("gcm_campaign_id"))
                        putExtra("displayName", bundle.getString("displayName"))
                        putExtra("progressAlarmId", progressAlarmId)
                        putExtra("moe_app_id", bundle.getString("moe_app_id"))
                        action = "action_progress_update"
                    }
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .cancel(PushIntents.getPendingIntent(context, progressAlarmId, progressIntent))
            }
        }

        /**
         * Below Android S the result stays true without any check. From S on, AlarmManager
         * answers, and a missing AlarmManager counts as false. The result is logged before it is
         * returned.
         */
        @JvmStatic
        fun canScheduleExactAlarms(context: Context): Boolean {
            var canScheduleExactAlarms = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = ContextHelper.getSystemService(context, AlarmManager::class.java)
                canScheduleExactAlarms =
                    alarmManager?.canScheduleExactAlarms() ?: false
            }
            DefaultLogger.log(0, null, null, FlagMessage(canScheduleExactAlarms, 5), 7)
            return canScheduleExactAlarms
        }

        /**
         * Schedules a timer notification and its progress updates and stores the campaign for reposting.
         *
         * @param context    The application context.
         * @param template   Campaign data for the notification.
         * @param metaData   meta-data needed to send the notification
         * @param sdkInstance SDK-specific instance
         * @param progressProperties  properties of the timer and its progress updates
         */
        @JvmStatic
        fun showTimerNotification(
            context: Context,
            template: TemplateData,
            metaData: NotificationMeta,
            sdkInstance: SdkInstance,
            progressProperties: TimerProperties
        ) {
            // Both alarm paths rely on setExactAndAllowWhileIdle and the timer fields. Below
            // Android N the method therefore does nothing at all, not even saving the repost
            // campaign.
            val sdkVersion = Build.VERSION.SDK_INT
            // bail out for low API
            if (sdkVersion < Build.VERSION_CODES.N) {
                return
            }

            val builder = metaData.notificationBuilder
            builder.p(d0_2())
            builder.i = null
            builder.q = null
            builder.M = progressProperties.timerDuration

            // A timer duration of -1 ends the method after logging, so neither alarm is set and no
            // repost row is written.
            if (builder.M == -1L) {
                Logger.log(sdkInstance.logger, 0, null, null, LogMessages.timerUnavailable, 7)
                return
            }

            // This is the absolute wall-clock expiry in milliseconds: with now at 1,000,000 and a
            // duration of 60,000 it is 1,060,000. The same value serves as the expiry alarm time
            // and as the time stored with the repost campaign.
            val countDownTime = System.currentTimeMillis() + progressProperties.timerDuration
            DefaultLogger.log(0, null, null, PropertiesMessage(progressProperties, 2), 7)

            // The expiry alarm is set only when moe_re_notify is absent or false. Showing the
            // campaign again as a re-notification therefore schedules no new expiry alarm.
            if (!metaData.payload.extras.getBoolean("moe_re_notify")) {
                // The template must be a BasicTemplateData here; any other type makes this cast
                // throw ClassCastException.
                val basicTemplate = template as BasicTemplateData

                // Without exact-alarm permission the expiry alarm is skipped without error, and
                // the method goes on to the steps below.
                if (canScheduleExactAlarms(context)) {
                    val payload = metaData.payload
                    // displayName goes into the payload extras as well as into the intent, so the
                    // repost row stored later carries it too.
                    payload.extras.putString("displayName", basicTemplate.displayName)
                    val intent =
                        Intent(context, MoERichPushReceiver::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("timerAlarmId", progressProperties.timerAlarmId)
                            putExtra("displayName", basicTemplate.displayName)
                            putExtra("gcm_campaign_id", payload.campaignId)
                            putExtra("moe_app_id", payload.extras.getString("moe_app_id"))
                            action = "action_timer_on_expiry"
                        }

                    // The pending intent is keyed by timerAlarmId. RTC_WAKEUP takes a wall-clock
                    // time such as countDownTime, and setExactAndAllowWhileIdle lets the alarm
                    // fire while the device is idle.
                    val pendingIntent =
                        PushIntents.getPendingIntent(context, progressProperties.timerAlarmId, intent)

                    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        countDownTime,
                        pendingIntent
                    )
                    DefaultLogger.log(0, null, null, PropertiesMessage(progressProperties, 1), 7)
                }
            }
            if (sdkVersion >= Build.VERSION_CODES.N) {
                // Either widget may be absent. A null widget, or a null value inside it, leaves
                // its key null, and a null key turns off the progress path below.
                val progressbarWidget = template.progressbarWidget as ObjectPair?
                val widgetKey: String? = if (progressbarWidget != null) progressbarWidget.first as String? else null
                val timerWidget = template.timerWidget as ValueHolder?
                val iconKey: String? = if (timerWidget != null) timerWidget.value as String? else null

                // The progress path needs both keys non-null and at least one of them equal to
                // timerWithProgressbar. For example, widgetKey timerWithProgressbar with any
                // non-null iconKey qualifies, but the same widgetKey with a null iconKey does not.
                if (widgetKey != null &&
                    iconKey != null &&
                    (widgetKey == "timerWithProgressbar" || iconKey == "timerWithProgressbar")
                ) {
                    // The last progress update fires when the timer ends
                    if (progressProperties.currentProgressCount == progressProperties.progressCount - 1) {
                        // With progressCount 10 and currentProgressCount 9 this is the final step,
                        // so the interval becomes the whole timer duration. The change is made on
                        // progressProperties itself, so the caller's object holds the new interval
                        // afterwards.
                        progressProperties.progressUpdateInterval = progressProperties.timerDuration
                    }
                    DefaultLogger.log(0, null, null, PropertiesMessage(progressProperties, 3), 7)

                    val basicTemplate = template as BasicTemplateData

                    if (canScheduleExactAlarms(context)) {
                        val extras = metaData.payload.extras
                        val displayName = basicTemplate.displayName
                        extras.putString("displayName", displayName)
                        // The extras carry the state for the next progress step. With
                        // currentProgress 40 and progressIncrement 10 the stored value is 50, and
                        // the update count stored is currentProgressCount plus one.
                        extras.putInt(
                            "current_progress_value",
                            progressProperties.currentProgress + progressProperties.progressIncrement
                        )
                        extras.putInt("progress_increment_value", progressProperties.progressIncrement)
                        extras.putLong("progress_update_interval", progressProperties.progressUpdateInterval)
                        extras.putInt("max_progress_updates_count", progressProperties.progressCount)
                        extras.putInt("current_progress_updates_count", progressProperties.currentProgressCount + 1)

                        val payload = metaData.payload
                        val intent =
                            Intent(context, MoERichPushReceiver::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("gcm_campaign_id", payload.campaignId)
                                putExtra("displayName", displayName)
                                putExtra("progressAlarmId", progressProperties.progressAlarmId)
                                putExtra("moe_app_id", payload.extras.getString("moe_app_id"))
                                action = "action_progress_update"
                            }

                        // The progress alarm fires one interval after now, not relative to
                        // countDownTime: an interval of 6,000 fires it six seconds after this
                        // call. It is keyed by progressAlarmId, the id that cancelTimerAlarms
                        // reads back from its bundle.
                        val pendingIntent =
                            PushIntents.getPendingIntent(context, progressProperties.progressAlarmId, intent)

                        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + progressProperties.progressUpdateInterval,
                            pendingIntent
                        )
                    }
                }
            }
            // The shared module cache is created with a double check. The unlocked check avoids
            // the lock once the instance exists, and the second read inside the lock keeps two
            // threads from each installing a new instance.
            if (ModuleCache.instance == null) {
                synchronized(ModuleCache::class.java) {
                    val current = ModuleCache.instance
                    ModuleCache.instance = current ?: ModuleCache(0)
                }
            }
            // The repository and mapper are obtained before the try block. Failures while mapping,
            // checking or writing the campaign are caught and logged and do not leave this method.
            val payload = metaData.payload
            val repository = RepositoryProvider.getRepository(context, sdkInstance)
            val localRepository = repository.localRepository
            val mapper = localRepository.mapper as ContentValuesMapper
            try {
                val campaignId = payload.campaignId
                // The row is built with id -1 and holds the campaign id, the expiry time and the
                // payload extras serialized to JSON. The JSON includes any displayName and
                // progress values written above.
                val values = mapper.toContentValues(
                    RepostCampaignEntity(-1L, campaignId, countDownTime, BundleJson.toJson(payload.extras))
                )
                val exists = localRepository.campaignExists(campaignId)
                val dataAccessor = localRepository.dataAccessor as DataAccessor
                // The write acts as an upsert keyed on campaign_id. An existing row is updated in
                // place and the method returns; otherwise a new row is inserted.
                if (exists) {
                    val manager = dataAccessor.dbAdapter.databaseManager
                    try {
                        (manager.helper as DatabaseHelper).writableDatabase
                            .update("PUSH_REPOST_CAMPAIGNS", values, "campaign_id = ? ", arrayOf(campaignId))
                        return
                    } catch (t: Throwable) {
                        // A failed update is logged through the database manager and also returns,
                        // so it never falls through to an insert.
                        DefaultLogger.log(1, t, null, DbLogMessage(manager, 5), 4)
                        return
                    }
                }
                dataAccessor.dbAdapter.insert("PUSH_REPOST_CAMPAIGNS", values)
            } catch (t: Throwable) {
                // Any other failure, including one in the existence check or the insert, is logged
                // to the repository's SDK logger.
                Logger.log(
                    (localRepository.sdkInstance as SdkInstance).logger,
                    1,
                    t,
                    null,
                    RepositoryMessage(localRepository, 11),
                    4
                )
            }
        }

        /**
         * A null class counts as not primitive; it does not throw.
         */
        @JvmStatic
        fun isPrimitiveType(cls: Class<*>?): Boolean {
            return cls != null && cls.isPrimitive
        }

        /**
         * Each primitive class, void included, maps to its boxed counterpart: int gives Integer
         * and void gives Void. Any other class, such as String or an already boxed Integer, comes
         * back unchanged.
         */
        @JvmStatic
        fun wrapPrimitiveClass(cls: Class<*>): Class<*> {
            if (cls == Int::class.javaPrimitiveType) {
                return Int::class.javaObjectType
            }
            if (cls == Float::class.javaPrimitiveType) {
                return Float::class.javaObjectType
            }
            if (cls == Byte::class.javaPrimitiveType) {
                return Byte::class.javaObjectType
            }
            if (cls == Double::class.javaPrimitiveType) {
                return Double::class.javaObjectType
            }
            if (cls == Long::class.javaPrimitiveType) {
                return Long::class.javaObjectType
            }
            if (cls == Char::class.javaPrimitiveType) {
                return Char::class.javaObjectType
            }
            if (cls == Boolean::class.javaPrimitiveType) {
                return Boolean::class.javaObjectType
            }
            if (cls == Short::class.javaPrimitiveType) {
                return Short::class.javaObjectType
            }
            return if (cls == Void.TYPE) {
                Void::class.java
            } else {
                cls
            }
        }

        /**
         * Writes each feed entry with its shows, reels and mixed items, one entry after another.
         * Each part runs in its own transaction, not in one that spans the whole list, so if a
         * later write throws, earlier feeds and parts stay committed. An empty list writes
         * nothing, and empty child lists are skipped.
         */
        @JvmStatic
        fun saveHomeFeedWithShows(
            dao: HomeFeedDao,
            homeFeedWithShowsEntityList: ArrayList<HomeFeedWithShowsEntity>
        ) {
            for (homeFeedWithShows in homeFeedWithShowsEntityList) {
                val homeFeedEntity = homeFeedWithShows.homeFeedEntity
                val database = dao.database
                // assertNotMainThread runs before every transaction below. endTransaction sits in
                // a finally block, so a failed insert still ends the transaction without it being
                // marked successful.
                database.assertNotMainThread()
                database.beginTransaction()
                try {
                    dao.homeFeedInsertAdapter.insert(homeFeedEntity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                if (homeFeedWithShows.homeShows.isNotEmpty()) {
                    // Shows are written through dao.saveHomeShows rather than an insert adapter,
                    // outside the feed entry's transaction.
                    dao.saveHomeShows(homeFeedWithShows.homeShows)
                }
                if (homeFeedWithShows.homeReels.isNotEmpty()) {
                    val list =
                        homeFeedWithShows.homeReels
                    database.assertNotMainThread()
                    database.beginTransaction()
                    try {
                        dao.reelsInsertAdapter.insertAll(list)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
                if (homeFeedWithShows.mixedItems.isNotEmpty()) {
                    val list = homeFeedWithShows.mixedItems
                    database.assertNotMainThread()
                    database.beginTransaction()
                    try {
                        dao.mixedItemsInsertAdapter.insertAll(list)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            }
        }

        /**
         * Runs the shared delete-resume statement with its first parameter bound to resume-cus,
         * then saves resumeShowList. The delete and the save are separate steps, so if the save
         * fails the old rows stay deleted.
         */
        @JvmStatic
        fun deleteResumeCustomShows(dao: HomeFeedDao, resumeShowList: ArrayList<HomeShowEntity>) {
            val database = dao.database
            database.assertNotMainThread()
            val sharedStatement = dao.deleteResumeShowsStatement
            // The statement comes from a shared holder and must be handed back. The outer finally
            // releases it even when the transaction throws.
            val statement = sharedStatement.acquire()
            statement.bindString(1, "resume-cus")
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                sharedStatement.release(statement)
            }
            dao.saveHomeShows(resumeShowList)
        }

        /**
         * A null show skips the delete entirely. The feed's shows are still saved again when the
         * list is non-empty, so with a null show the method acts as a plain save.
         */
        @JvmStatic
        fun deleteHomeShow(
            dao: HomeFeedDao,
            homeFeedWithShows: HomeFeedWithShowsEntity,
            show: HomeShowEntity?
        ) {
            if (show != null) {
                val homeFeedSlug = show.homeFeedSlug
                val showSlug = show.showSlug
                val database = dao.database
                database.assertNotMainThread()
                val sharedStatement = dao.deleteHomeShowStatement
                val statement = sharedStatement.acquire()
                // Parameter 1 receives the show's home feed slug and parameter 2 its show slug.
                statement.bindString(1, homeFeedSlug)
                statement.bindString(2, showSlug)
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    sharedStatement.release(statement)
                }
            }

            if (homeFeedWithShows.homeShows.isNotEmpty()) {
                dao.saveHomeShows(homeFeedWithShows.homeShows)
            }
        }

        /**
         * Runs the shared clear statements in sequence: feed, show, reel, mixed item, then the
         * reel statement again. Each runs in its own transaction, so an exception in one leaves
         * the earlier tables already cleared and the later ones untouched.
         */
        @JvmStatic
        fun clearHomeFeed(dao: HomeFeedDao) {
            val database = dao.database
            database.assertNotMainThread()
            val feedStatement = dao.clearFeedStatement
            val statement = feedStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                feedStatement.release(statement)
            }
            database.assertNotMainThread()
            val showStatement = dao.clearShowStatement
            val statement1 = showStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement1.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                showStatement.release(statement1)
            }
            database.assertNotMainThread()
            val reelStatement = dao.clearReelStatement
            val statement2 = reelStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement2.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                reelStatement.release(statement2)
            }
            database.assertNotMainThread()
            val mixedItemStatement = dao.clearMixedItemStatement
            val statement3 = mixedItemStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement3.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                mixedItemStatement.release(statement3)
            }
            // The reel statement is acquired a second time and executed again in a new
            // transaction.
            database.assertNotMainThread()
            val statement4 = reelStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement4.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                reelStatement.release(statement4)
            }
        }

        /**
         * Decides whether a response may be stored in the HTTP cache. Codes in the first group are
         * cacheable on status alone. 302 and 307 are cacheable only with explicit freshness or
         * visibility, and every other code is rejected. After that, no-store on either side vetoes
         * caching.
         */
        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            when (response.code) {
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_MULT_CHOICE,
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                308 -> {
                    // These codes can be cached unless headers forbid it.
                }

                // A 302 or 307 passes only with an Expires header, a max-age, or a public or
                // private directive. A 307 with max-age=60 has maxAgeSeconds 60 and goes on to the
                // no-store check, while a 307 with none of these returns false.
                HttpURLConnection.HTTP_MOVED_TEMP,
                307 ->
                    if (response.header("Expires") == null &&
                        response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) {
                        return false
                    }

                else -> return false
            }

            // Both the response's and the request's Cache-Control are checked, so a request sent
            // with no-store keeps even a 200 response out of the cache.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        /**
         * Matching is exact and case-sensitive. Only GET and HEAD return false, so get, POST,
         * DELETE and an empty method all return true.
         */
        @JvmStatic
        fun requiresRequestBody(method: String): Boolean =
            when (method) {
                "GET", "HEAD" -> false
                else -> true
            }

        /**
         * The Euclidean distance is computed in double through Math.hypot and narrowed to Float:
         * from (0, 0) to (3, 4) it is 5.
         */
        @JvmStatic
        fun distance(x0: Float, y0: Float, x1: Float, y1: Float): Float {
            val xDistance = x1 - x0
            val yDistance = y1 - y0
            return Math.hypot(xDistance.toDouble(), yDistance.toDouble()).toFloat()
        }

        /**
         * Returns the largest distance from (x, y) to the four corners of a width-by-height box
         * whose top-left is the origin. Comparisons are strict, so ties go to the later corner: at
         * the centre of a 100 by 100 box all four distances are equal and br is returned. From
         * (10, 10) in a 100 by 50 box, the bottom-right distance, hypot(90, 40) ≈ 98.5, wins.
         */
        @JvmStatic
        fun maxDistanceToCorner(
            x: Float,
            y: Float,
            width: Float,
            height: Float
        ): Float {
            val tl = distance(x, y, 0f, 0f)
            val tr = distance(x, y, width, 0f)
            val bl = distance(x, y, 0f, height)
            val br = distance(x, y, width, height)
            return when {
                tl > tr && tl > bl && tl > br -> tl
                tr > bl && tr > br -> tr
                bl > br -> bl
                else -> br
            }
        }

        /**
         * Returns the position offset for a horizontal or vertical scrolling.
         */
        @JvmStatic
        fun getPositionOffset(pagerState: PageScroller): Float =
            if (pagerState.layoutInfo().orientation == ScrollAxis.Horizontal) {
                // scrollOffset is a packed point. The x half is used for a horizontal layout and
                // the y half for any other orientation.
                PackedPoint.x(pagerState.scrollOffset())
            } else {
                PackedPoint.y(pagerState.scrollOffset())
            }

        /**
         * Checks whether the swipe is inverted for the current offset and scroll direction.
         */
        @JvmStatic
        fun isSwipeInverted(pagerState: PageScroller): Boolean {
            // An offset of exactly 0 is not positive, so it is handled like a negative offset and
            // returns the opposite of reverseScrolling. With reverseScrolling false, offset 12
            // gives false and offsets 0 and -12 give true.
            val reverseScrollingDirection = pagerState.layoutInfo().reverseScrolling
            val isScrolling1ItemRight = getPositionOffset(pagerState) > 0.0f

            return if (isScrolling1ItemRight) {
                reverseScrollingDirection
            } else {
                !reverseScrollingDirection
            }
        }

        /**
         * Integer offsets are widened to Float before Canvas.translate. The translation adds to
         * the canvas matrix until the canvas is restored.
         */
        @JvmStatic
        fun Canvas.translateCanvas(x: Int, y: Int) = translate(x.toFloat(), y.toFloat())

        /**
         * Tests a root-space point against this node's laid-out bounds, inclusive on all four
         * edges. A detached modifier node or an unattached coordinator gives false.
         */
        @JvmStatic
        fun InputNode.isPointInBounds(point: Long): Boolean {
            val attached = (this as NodeModifier).node.isAttached
            var inBounds = false
            if (attached) {
                val coordinator = NodeLookup.requireLayoutNode(this).nodes.outerCoordinator as LayoutCoordinator
                if (coordinator.tail.isAttached) {
                    val size = coordinator.measuredSize
                    val position = coordinator.localToRoot(0L)
                    val left = PackedPoint.x(position)
                    val top = PackedPoint.y(position)
                    // measuredSize packs the width in its upper 32 bits and the height in its
                    // lower 32 bits. With width 200, height 100 and a root position of (10, 20), x
                    // must lie in 10..210 and y in 20..120.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val pointX = PackedPoint.x(point)
                    if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                        val pointY = PackedPoint.y(point)
                        if (top <= pointY && pointY <= bottom) {
                            inBounds = true
                        }
                    }
                }
            }
            return inBounds
        }

        /**
         * This is linear interpolation without clamping. Fraction 0 gives start and 1 gives stop;
         * between 10 and 20, fraction 0.25 gives 12.5 and fraction 2 extrapolates to 30.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float =
            (1 - fraction) * start + fraction * stop

        /**
         * The result is true only when every bit of source is set in the event's source, so a
         * superset also matches: event bits 0b110 match 0b010 but not 0b011.
         */
        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean =
            (event.source and source) == source

        /**
         * Builds a HostController and adds three route handlers in order: nested, screen, dialog.
         * The nested handler is constructed with the controller's own handler list.
         */
        @JvmStatic
        fun createImageLoader(context: Context): HostController {
            val controller = HostController(context)
            val handlers = controller.handlers
            handlers.add(NestedRouteHandler(handlers))
            controller.handlers.add(ScreenRouteHandler())
            controller.handlers.add(DialogRouteHandler())
            return controller
        }

        /**
         * Remembers a HostController across recomposition and saved state, then appends the given
         * handlers to it. The factory that creates a fresh controller is remembered and rebuilt
         * when the composition's context instance changes. Handlers are appended on every call,
         * after rememberSaveable returns.
         */
        @JvmStatic
        fun rememberHostController(handlers: Array<RouteHandler>, composer: UiComposer): HostController {
            val composerImpl = composer as UiComposerImpl
            val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b_2) as Context
            // The handlers, spread into an array, are the inputs to rememberSaveable. If their
            // contents differ from the stored inputs, init runs and a fresh controller is
            // returned.
            val inputs = arrayOf<Any?>(*handlers)
            val saver = SaverFunctions(26, HostControllerSaver.SAVE, ContextRestorer(context, 9))
            val contextChanged = composerImpl.changedInstance(context)
            var factory = composerImpl.rememberedValue()
            if (contextChanged || factory === ComposerConstants.EMPTY) {
                factory = ContextFactory(context, 17)
                composerImpl.updateRememberedValue(factory)
            }
            // The trailing 0 and 4 are the changed and defaults flags. 4 does not include bit 2,
            // so the given saver is kept and not replaced by Savers.AUTO.
            val controller =
                rememberSaveable(inputs, saver, factory as Function0<*>, composerImpl, 0, 4) as HostController
            for (handler in handlers) {
                controller.handlers.add(handler)
            }
            return controller
        }

        /**
         * Remembers a value across recomposition and registers it for saving under a key taken
         * from the composition position. On first composition the value is restored from the
         * registry through the saver's restore function, or created by init when nothing is
         * restored.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: SaverFunctions,
            init: Function0<*>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): Any? {
            var currentSaver = saver
            // When bit 2 of defaults is set, the supplied saver is ignored and Savers.AUTO is
            // used.
            if ((defaults and 2) != 0) {
                currentSaver = Savers.AUTO
            }
            val composerImpl = composer as UiComposerImpl
            // The key is the compound key hash written in base 36, so a hash of 1295 becomes zz.
            val key = composerImpl.compoundKeyHash.toString(36)
            // The registry may be absent. Nothing is restored then, and the holder is created with
            // a null registry.
            val registry = composerImpl.consume(RegistryLocals.LOCAL) as StateRegistry?
            var remembered = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            var value: Any? = null
            if (remembered === empty) {
                val restored = registry?.consumeRestored(key)
                @Suppress("UNCHECKED_CAST")
                val restoredValue = if (restored != null) {
                    (currentSaver.restore as Function1<Any?, Any?>).invoke(restored)
                } else {
                    null
                }
                val initialValue = restoredValue ?: init.invoke()
                remembered = SaveableHolder(currentSaver, registry, key, initialValue, inputs)
                composerImpl.updateRememberedValue(remembered)
            }
            val holder = remembered as SaveableHolder
            // The stored value is used only when the inputs arrays match element by element.
            // Otherwise, or when the stored value is null, init runs again on this composition and
            // its result is returned.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init.invoke()
            }
            // The save effect is rebuilt when the holder, registry, key, value or inputs changed.
            // The saver is compared only when its slot in changed, masked by 0x70, is 0 or at
            // least 0x40: a slot of 0x20 gives 0x20 xor 0x30 = 0x10, which is not above 32, so it
            // is skipped. Boolean or does not short-circuit, so every other comparison always
            // runs.
            val invalid = composerImpl.changedInstance(holder) or
                ((((changed and 0x70) xor 0x30) > 32) && composerImpl.changedInstance(currentSaver)) or
                composerImpl.changedInstance(registry) or
                composerImpl.changed(key) or
                composerImpl.changedInstance(value) or
                composerImpl.changedInstance(inputs)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === empty) {
                effect = SaveableEffect(holder, currentSaver, registry, key, value, inputs, 2)
                composerImpl.updateRememberedValue(effect)
            }
            // The effect, whether new or remembered, is handed to Effects.sideEffect on every
            // composition.
            Effects.sideEffect(effect as Function0<*>, composerImpl)
            return value
        }

        /**
         * Builds the bar with duration argument 0 and an action, then shows it at once. Nothing is
         * returned, so the caller keeps no handle to it.
         */
        @JvmStatic
        fun showSnackbar(view: View, message: String) {
            val bar = MessageBar.make(view, message, 0)
            bar.setAction("", InvoiceClickListener(2))
            bar.show()
        }

        /**
         * Works like showSnackbar, except that the action label comes from a string resource and
         * the click listener receives the context passed in.
         */
        @JvmStatic
        fun showSettingsSnackbar(context: Context, message: String, view: View) {
            val bar = MessageBar.make(view, message, 0)
            bar.setAction(
                context.getString(com.yellowmessenger.ymchat.d_2.ym_text_settings),
                ContextClickListener(context, 5)
            )
            bar.show()
        }

        /**
         * Shows a modal sheet with the deletion text and the user data, and skips its body when no
         * argument changed. Each argument has a bit slot in changed: onDismiss in mask 6,
         * accountDeletionText in 0x30 and userResponse in 0x180. A compared argument sets the
         * higher bit of its slot when it changed and the lower bit when it did not.
         */
        @JvmStatic
        fun AccountDeletionSheet(
            onDismiss: () -> Unit,
            accountDeletionText: String,
            userResponse: UserResponse,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(273487333)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(accountDeletionText)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(userResponse)) 256 else 128)
            } else {
                dirty
            }
            // Skipping needs bit 0 clear and the unchanged bit set in all three slots: 0x93 keeps
            // bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. If only the text changed, its slot
            // holds 32 instead of 16, and the sheet is emitted again.
            if ((dirty2 and 0x93) == 146 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val sheetModifier = androidx.compose.foundation.layout.c_2.c(BaseModifier.INSTANCE, 1.0f)
                val sheetState = Sheets.rememberSheetState(true, composerImpl, 6, 2)
                // Color.parseColor throws IllegalArgumentException if the stored string is not a
                // valid color. Only the onDismiss slot of dirty2 (mask 0xe) is forwarded in the
                // sheet's flags, merged with fixed bits.
                val containerColor = GraphicsDefaults.color(Color.parseColor(EncodedStrings.sheetColor))
                Sheets.modalSheet(
                    onDismiss, sheetModifier, sheetState, 0.0f, GraphicsDefaults.rectangleShape, containerColor,
                    0L, 0.0f, 0L, null, null, null,
                    ComposableLambdas.create(
                        1820495400,
                        AccountDeletionContent(accountDeletionText, userResponse, onDismiss, 5),
                        composerImpl
                    ),
                    composerImpl, (dirty2 and 0xe) or 0x6030, 384, 4040
                )
            }
            // When a scope is returned, its update block gets a restart object holding the
            // original changed flags and all three arguments.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AccountDeletionRestart(changed, 20, onDismiss, accountDeletionText, userResponse)
            }
        }

        /**
         * Draws a painter as a layout node, with optional semantics, after resolving defaulted
         * arguments. Bits 4, 8, 0x10, 0x20 and 0x40 of defaults mark modifier, alignment, content
         * scale, alpha and color filter as not supplied. These arguments then become the base
         * modifier, Placements.CENTER, ContentScalings.FIT, 1.0f and null.
         */
        @JvmStatic
        fun PainterImage(
            painter: ImageSource,
            contentDescription: String?,
            modifier: UiModifier,
            alignment: Placement,
            contentScale: ContentScaling,
            alpha: Float,
            colorFilter: TintFilter?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1142754848)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            // A defaulted argument sets both bits of its slot, here 0x180, so it is never compared
            // and counts as unchanged when deciding whether to skip.
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var currentAlignment = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var currentScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var currentAlpha = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(alpha)) 131072 else 65536)
            }
            val filterDefault = defaults and 0x40
            var currentFilter = colorFilter
            if (filterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(colorFilter)) 1048576 else 524288)
            }
            // 0x92493 keeps bit 0 and the unchanged bit of all seven slots, and 599186 is the same
            // mask without bit 0. If only alpha changed, its slot holds 131072 instead of 65536,
            // so the match fails and the image is emitted again.
            if ((dirty and 0x92493) == 599186 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                var semanticsModifier: UiModifier = BaseModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = semanticsModifier
                }
                if (alignmentDefault != 0) {
                    currentAlignment = Placements.CENTER
                }
                if (scaleDefault != 0) {
                    currentScale = ContentScalings.FIT
                }
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    currentFilter = null
                }
                // A content description adds a semantics modifier. Its block is remembered and
                // rebuilt only when the description's slot reads 32, its changed bit. Without a
                // description, a group with a different key is started and ended, so each branch
                // keeps its own group.
                if (contentDescription != null) {
                    composerImpl.startReplaceGroup(1040258775)
                    val descriptionChanged = (dirty and 0x70) == 32
                    var semantics = composerImpl.rememberedValue()
                    if (descriptionChanged || semantics === ComposerConstants.EMPTY) {
                        semantics = DescriptionSemantics(contentDescription, 0)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    semanticsModifier =
                        SemanticsModifiers.semantics(semanticsModifier, false, semantics as Function1<*, *>)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1040398089)
                    composerImpl.endGroup(false)
                }
                // The painter modifier is chained after the caller's modifier and the semantics.
                // The node gets EmptyLayoutPolicy, and no children are emitted inside it.
                val imageModifier = androidx.compose.ui.draw.a_2.d(
                    com.paytm.pgsdk.e_2.o(currentModifier.then(semanticsModifier)),
                    painter,
                    currentAlignment,
                    currentScale,
                    currentAlpha,
                    currentFilter,
                    2
                )
                val measurePolicy = EmptyLayoutPolicy.INSTANCE
                val compositeKeyHash = composerImpl.compoundKeyHash
                val materialized = ModifierMaterializer.materialize(composerImpl, imageModifier)
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeSetters.CONSTRUCTOR
                // A new node is created only while inserting; on recomposition the existing node
                // is reused. Either way, the measure policy, composition locals and materialized
                // modifier are then passed to their setters.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Effects.updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                Effects.updateNode(composerImpl, localMap, NodeSetters.SET_LOCALS)
                Effects.updateNode(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                val setCompositeHash = NodeSetters.SET_COMPOSITE_HASH
                // The composite key hash is applied on insertion, or when the remembered value
                // differs from it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    CompositeKeyHash.applyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeHash)
                }
                composerImpl.endGroup(true)
            }
            // The restart block holds the resolved values together with the original changed and
            // defaults bits, so a restart picks the same defaults again.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PainterImageRestart(
                    painter, contentDescription, currentModifier, currentAlignment, currentScale,
                    currentAlpha, currentFilter, changed, defaults
                )
            }
        }

        /**
         * Wraps the vector in a remembered painter and delegates to PainterImage, with alignment
         * fixed at CENTER and alpha at 1.0f. Defaults are resolved here, so PainterImage always
         * receives 0 for defaults, and selected bits of changed are forwarded through fixed masks.
         */
        @JvmStatic
        fun VectorImage(
            imageVector: VectorArt,
            contentDescription: String?,
            modifier: UiModifier,
            contentScale: ContentScaling,
            colorFilter: TintFilter?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val currentModifier = if ((defaults and 4) != 0) BaseModifier.INSTANCE else modifier
            val alignment = Placements.CENTER
            val currentScale = if ((defaults and 0x10) != 0) ContentScalings.FIT else contentScale
            val currentFilter = if ((defaults and 0x40) != 0) null else colorFilter
            PainterImage(
                VectorPainters.rememberPainter(imageVector, composer),
                contentDescription,
                currentModifier,
                alignment,
                currentScale,
                1.0f,
                currentFilter,
                composer,
                (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0xe000) or (changed and 0x380000),
                0
            )
        }

        /**
         * Hosts a time picker with a remembered change callback. When bit 0 of changed is set and
         * the defaults are still valid, the passed modifier, minTime, maxTime and textStyle are
         * kept. Otherwise the base modifier, LocalTime.MIN, LocalTime.MAX and the current
         * TypeScale's default style are used.
         */
        @JvmStatic
        fun TimeSelector(
            modifier: UiModifier,
            time: LocalTime,
            minTime: LocalTime,
            maxTime: LocalTime,
            options: PickerOptions,
            selectorColor: Long,
            minuteInterval: Int,
            textStyle: TextStyleSpec,
            backgroundColor: Long,
            shape: CornerShape,
            onTimeChange: (LocalTime) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(597137128)
            // dirty starts as changed with 0x486 added. Only options, selectorColor,
            // minuteInterval, backgroundColor and shape are compared below, and an empty textStyle
            // slot just receives 0x400000.
            var dirty = changed or 0x486
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(options)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changedLong(selectorColor)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(minuteInterval)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changedLong(backgroundColor)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(shape)) 536870912 else 268435456)
            }
            composerImpl.changed(onTimeChange)
            composerImpl.startDefaults()
            val newDirty: Int
            val currentModifier: UiModifier
            val currentMin: LocalTime
            val currentMax: LocalTime
            val currentStyle: TextStyleSpec
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                // Both branches apply the same mask, 0xfe3fe07f. It clears the slots of minTime,
                // maxTime and textStyle (0x1f80 and 0x1c00000), so their flags are not forwarded
                // to the picker.
                newDirty = dirty and 0xfe3fe07f.toInt()
                currentModifier = modifier
                currentMin = minTime
                currentMax = maxTime
                currentStyle = textStyle
            } else {
                currentMin = LocalTime.MIN
                currentMax = LocalTime.MAX
                currentStyle = (composerImpl.consume(TypeScaleLocals.LOCAL) as TypeScale).defaultTextStyle
                newDirty = dirty and 0xfe3fe07f.toInt()
                currentModifier = BaseModifier.INSTANCE
            }
            composerImpl.endDefaults()
            // The callback adapter is remembered and rebuilt only when onTimeChange changes, so
            // the picker gets the same adapter across recompositions with the same lambda.
            composerImpl.startReplaceableGroup(1157296644)
            val callbackChanged = composerImpl.changed(onTimeChange)
            var callback = composerImpl.rememberedValue()
            if (callbackChanged || callback === ComposerConstants.EMPTY) {
                callback = TimeChangeAdapter(1, onTimeChange)
                composerImpl.updateRememberedValue(callback)
            }
            composerImpl.endGroup(false)
            // Only some slots of newDirty are forwarded, merged with 0x1240, in the flags given to
            // the picker.
            TimePickers.timePicker(
                currentModifier, time, currentMin, currentMax, options, selectorColor, minuteInterval,
                currentStyle, backgroundColor, shape, callback as Function2<*, *, *>, composerImpl,
                (newDirty and 0xe) or 0x1240 or (newDirty and 0xe000) or (newDirty and 0x70000) or
                    (newDirty and 0x380000) or (newDirty and 0xe000000) or (newDirty and 0x70000000)
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block receives the resolved modifier, bounds and style along with
                // the original changed value.
                scope.updateBlock = TimeSelectorRestart(
                    currentModifier, time, currentMin, currentMax, options, selectorColor, minuteInterval,
                    currentStyle, backgroundColor, shape, onTimeChange, changed, 0
                )
            }
        }

        /**
         * Animates a color along a transition by converting colors to vectors and back. The
         * converter is remembered once, built from the color space of the first targetColor, and
         * is not rebuilt when later targets use another color space. Bit 8 of defaults replaces
         * label with ColorAnimation.
         */
        @JvmStatic
        fun animateColor(
            transition: TransitionModel,
            initialColor: Long,
            targetColor: Long,
            spec: AnimationSpecModel,
            label: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): AnimatedState {
            val currentLabel = if ((defaults and 8) != 0) "ColorAnimation" else label
            val composerImpl = composer as UiComposerImpl
            var converter = composerImpl.rememberedValue()
            if (converter === ComposerConstants.EMPTY) {
                val colorSpace = ColorBox.colorSpace(targetColor)
                val toVector = ColorConverters.toVector
                val fromVector = ColorSpaceConverter(colorSpace, 3)
                converter = ValueConverter(toVector, fromVector)
                composerImpl.updateRememberedValue(converter)
            }
            // Both endpoints are boxed as ColorBox values. changed is shifted left by 3 and masked
            // with 0x70000, so its bits 0xe000 are the only ones merged into the fixed flags for
            // animateValue.
            return Transitions.animateValue(
                transition,
                ColorBox(initialColor),
                ColorBox(targetColor),
                converter as ValueConverter,
                spec,
                currentLabel,
                composerImpl,
                0x81b8 or ((changed shl 3) and 0x70000),
                0
            )
        }

        /**
         * Plays two animators together. A property animator moves the view's reveal geometry
         * toward centre (x, y) and maxRadius through the circular evaluator. The platform circular
         * reveal grows from the current radius to maxRadius. revealView must also be a View, or
         * the cast throws.
         */
        @JvmStatic
        fun createRevealAnimator(revealView: RevealView, x: Float, y: Float, maxRadius: Float): AnimatorSet {
            val noRevealOval = ObjectAnimator.ofObject(
                revealView,
                RevealProperties.CIRCULAR,
                RevealEvaluators.CIRCULAR,
                RevealGeometry(x, y, maxRadius)
            )

            // The property animator is created before this check, but a null revealInfo still
            // throws IllegalStateException before anything is returned or started.
            val revealInfo = revealView.revealInfo
                ?: error("Caller must set a non-null RevealInfo before calling this.")
            val radius = revealInfo.radius

            // The coordinates are truncated to Int for createCircularReveal, so 10.9 becomes 10,
            // while the property animator keeps the Float values.
            val animator: Animator =
                ViewAnimationUtils.createCircularReveal(revealView as View, x.toInt(), y.toInt(), radius, maxRadius)

            val set = AnimatorSet()
            set.playTogether(noRevealOval, animator)
            return set
        }

        /**
         * Builds only the text, and the caller decides whether to throw it. The value is rendered
         * through string templating, so null prints as null.
         */
        @JvmStatic
        fun unsupportedTypeMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Any result that is not a RequestResult.Success gives null, and so does a success whose
         * data is null.
         */
        @JvmStatic
        fun ApiResult.getSuccessData(): Any? {
            val success = this as? RequestResult.Success<*>
            return success?.data
        }

        /**
         * Determines the name of the current process and caches it.
         */
        @JvmStatic
        fun getProcessName(): String? {
            // processName also serves as the cache: once set, it is returned directly. A failed
            // lookup leaves it null, so the next call tries again.
            if (processName == null) {
                // Starting from SDK28, we have a supported API. So, use it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From Android P on, Application.getProcessName gives the name without any
                    // file access.
                    processName = Application.getProcessName()
                } else {
                    var pid = cachedPid
                    // A cachedPid of 0 means the pid has not been read yet; Process.myPid fills it
                    // in once.
                    if (pid == 0) {
                        pid = Process.myPid()
                        cachedPid = pid
                    }
                    var processNameNullable: String? = null
                    if (pid > 0) {
                        var reader: BufferedReader? = null
                        try {
                            val processFile = "/proc/$pid/cmdline"
                            // StrictMode is relaxed only while the file is opened, and the
                            // previous thread policy is restored in finally even if opening fails.
                            // The line itself is read after the policy is restored.
                            val previous = StrictMode.allowThreadDiskReads()
                            try {
                                reader = BufferedReader(FileReader(processFile))
                            } finally {
                                StrictMode.setThreadPolicy(previous)
                            }
                            val line = reader.readLine()
                            M_2.i(line)
                            processNameNullable = line.trim()
                        } catch (ignore: IOException) {
                            // the process name stays unknown
                        } finally {
                            // The reader is closed quietly whether reading succeeded or not, and
                            // it may still be null if opening failed.
                            StreamUtils.closeQuietly(reader)
                        }
                    }
                    processName = processNameNullable
                }
            }
            return processName
        }

        /**
         * Returns the delay in milliseconds until the given expiry, capped at the given interval,
         * or -1 when the interval is out of range or the expiry is too close.
         */
        @JvmStatic
        fun getRefreshDelay(intervalSeconds: Long, expirySeconds: Long): Long {
            var delay = -1L
            // Only intervals from 900 to 43200 seconds inclusive, 15 minutes to 12 hours, are
            // accepted. Any other interval gives -1 without the expiry being looked at.
            if (intervalSeconds >= 900L && intervalSeconds <= 43200L) {
                val millisPerSecond = 1000L
                val intervalMillis = intervalSeconds * millisPerSecond
                // expirySeconds is taken as epoch seconds and converted to milliseconds before the
                // current time in milliseconds is subtracted.
                val untilExpiry = expirySeconds * millisPerSecond - System.currentTimeMillis()
                // 5 seconds or less left gives -1. With an interval of 3600 s (3,600,000 ms), an
                // expiry 600 s away returns 600,000, and an expiry two hours away returns the cap
                // of 3,600,000.
                if (untilExpiry > 5000L) {
                    delay = if (untilExpiry < intervalMillis) untilExpiry else intervalMillis
                }
            }
            return delay
        }

        /**
         * Returns null when the extras hold no token bundle, or when any RuntimeException occurs
         * while unparceling. That includes the IllegalArgumentException thrown for a wrong parcel
         * type.
         */
        @JvmStatic
        fun getSessionToken(extras: Bundle): SessionToken? {
            try {
                val bundle: Bundle? = extras.getParcelable("android.support.v4.media.session.SESSION_TOKEN2")
                if (bundle == null) {
                    return null
                }

                // This class's class loader is set on the inner bundle before it is read, so the
                // ParcelImpl class can be resolved when the bundle is unparceled.
                bundle.setClassLoader(AppUtils::class.java.getClassLoader())

                val parcelable: Parcelable? = bundle.getParcelable("a")
                // A null value also fails this type check, so a missing entry under key a ends in
                // the caught exception and a null result.
                if (parcelable !is ParcelImpl) {
                    throw IllegalArgumentException("Invalid parcel")
                }
                return parcelable.a
            } catch (e: RuntimeException) {
                return null
            }
        }

        /**
         * Runs [block] up to [times] times, retrying on [IOException].
         * @param times The number of times that the function will try to execute the action.
         * @param initialDelay How long to wait in milliseconds before the first retry.
         * @param factor Multiplier applied to the wait time after every failed attempt.
         */
        @JvmStatic
        suspend fun <T> retryWithBackoff(
            times: Int,
            initialDelay: Long,
            factor: Double,
            block: suspend () -> T
        ): T {
            // With times 3, initialDelay 100 and factor 2.0, attempt 0 fails and waits 100 ms, and
            // attempt 1 fails and waits 200 ms. Attempt 2 then fails, and its IOException is
            // rethrown without another wait.
            var currentDelay = initialDelay

            repeat(times) { attempt ->
                try {
                    // Only IOException is retried. Any other exception, including coroutine
                    // cancellation, leaves at once from whichever attempt throws it.
                    return block()
                } catch (e: IOException) {
                    if (attempt == times - 1) {
                        // Last attempt failed, throw exception
                        throw e
                    }

                    Delays.delay(currentDelay)

                    // Increase delay for next attempt
                    currentDelay = (currentDelay * factor).toLong()
                }
            }

            // This is reached only when times is 0 or less, because otherwise the last attempt
            // either returns or rethrows. In that case block never runs.
            throw IOException("Failed after $times retries")
        }
    }

    /**
     * No code in this class calls these four abstract lookups; each subclass supplies them.
     */
    abstract fun isSupportedType(type: Class<*>): Boolean

    abstract fun findAccessor(type: Class<*>, field: Field): Method

    abstract fun findConstructor(type: Class<*>): Constructor<*>

    abstract fun getComponentNames(type: Class<*>): Array<String>
}
