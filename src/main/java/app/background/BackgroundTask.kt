/*
 * Runs one of five small jobs on an AsyncTask worker thread and hands the result to a follow-up
 * step on the main thread. The job is chosen by the integer type that each constructor fixes. Each
 * constructor stores only the collaborators its job needs, and doInBackground and onPostExecute
 * switch on the same type to read them. Type 0 looks up the advertising identifier through a bound
 * service and saves it in preferences. Types 1 and 2 run shared delete statements on the feedback
 * event table, type 3 loads every feedback event for a listener, and type 4 generates a palette
 * for a callback.
 */
package app.background

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.AsyncTask
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import androidx.palette.graphics.Palette
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.analytics.ColumnIndexUtils
import app.dispatch4.FeedbackEventDao
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.database.entities.FeedbackEventEntity
import com.melvelio.aravali.master.ui.DatabaseDataListener
import common.CursorUtils
import core.AppComponentProvider
import core.PreferenceStore
import feedback.FeedbackDatabaseListener
import logging.ErrorReporter

class BackgroundTask private constructor(@JvmField val type: Int) :
    AsyncTask<Any?, Void?, Any?>() {

    /**
     * Collaborators for the different job types; each is set only by the constructor whose type
     * uses it and stays null for the other types, so the !! reads below rely on that pairing.
     */
    private var databaseDataListener: DatabaseDataListener? = null
    private var feedbackDatabaseListener: FeedbackDatabaseListener? = null
    private var feedbackEventDao: FeedbackEventDao? = null
    private var app: KukuFMApplication? = null
    private var paletteBuilder: Palette.Builder? = null
    private var paletteCallback: Palette.PaletteAsyncListener? = null

    // Set by the caller before the advertising id lookup runs
    lateinit var context: Activity
    /**
     * Read only in onPostExecute for type 0, so it must be assigned before the task finishes or
     * the lateinit access throws.
     */
    lateinit var activityReference: ActivityReference

    /**
     * Type 0, the advertising id lookup; context and activityReference must both be assigned
     * before execute.
     */
    constructor() : this(0)

    /**
     * Type 1 runs the DAO's deleteOrUpdateAdapter statement inside a transaction.
     */
    constructor(dao: FeedbackEventDao, databaseListener: DatabaseDataListener) : this(
        1
    ) {
        this.feedbackEventDao = dao
        this.databaseDataListener = databaseListener
    }

    /**
     * Type 2 uses the application to read the disabled flag from preferences before deleting.
     */
    constructor(dao: FeedbackEventDao, context: KukuFMApplication) : this(
        2
    ) {
        this.feedbackEventDao = dao
        this.app = context
    }

    /**
     * Type 3 hands the loaded events to this listener on the main thread.
     */
    constructor(
        dao: FeedbackEventDao,
        databaseListener: FeedbackDatabaseListener
    ) : this(
        3
    ) {
        this.feedbackEventDao = dao
        this.feedbackDatabaseListener = databaseListener
    }

    /**
     * Type 4 runs generate on the worker thread and passes the palette to the callback afterwards.
     */
    constructor(paletteBuilder: Palette.Builder, palleteCallback: Palette.PaletteAsyncListener) : this(
        4
    ) {
        this.paletteBuilder = paletteBuilder
        this.paletteCallback = palleteCallback
    }

    /**
     * Runs on the main thread with the value doInBackground returned; each branch casts it to the
     * type that its own job produced.
     */
    public override fun onPostExecute(result: Any?) {
        when (type) {
            4 -> {
                // result is null when generate threw, and the callback receives that null.
                paletteCallback!!.onGenerated(result as Palette?)
                return
            }

            0 -> {
                super.onPostExecute(result as String?)
                // Saves whatever string the lookup produced: the id, an exception message, or the
                // text "permission disabled".
                PreferenceStore.getEditor(activityReference.activity)
                    .putString("advertising_id", result).apply()
            }
            1 -> {
                super.onPostExecute(result as Boolean?)

                result!!
            }

            3 -> {
                // The cast is unchecked; type 3 returns a MutableList of FeedbackEventEntity.
                super.onPostExecute(result as List<FeedbackEventEntity>)
                feedbackDatabaseListener!!.onEventsLoaded(result)
            }

            2 -> super.onPostExecute(result as Boolean?)
        }
    }

    /**
     * Runs on the worker thread; every arm returns from inside the when, so the trailing null is
     * reached only for a type outside 0 to 4.
     */
    public override fun doInBackground(vararg params: Any?): Any? {
        when (type) {
            4 -> {
                var palette: Palette? = null
                try {
                    palette = paletteBuilder!!.generate()
                } catch (exception: Exception) {
                    Log.e("Palette", "Exception thrown during async generate", exception)
                }
                return palette
            }

            0 -> {
                val mServiceConnection = AdIdServiceConnection()
                val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                intent.setPackage("com.google.android.gms")
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service; a false
                // return skips the lookup and yields the fixed text below.
                val adId: String? = if ((context as Context).bindService(intent, mServiceConnection, 1)) {
                    try {
                        if (!mServiceConnection.connected) mServiceConnection.connected =
                            true
                        // take blocks this worker thread until the connection places the service
                        // binder in its queue.
                        val binder = mServiceConnection.binderQueue.take() as IBinder
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        val result: String?
                        try {
                            // The request carries the interface token, and flags 0 makes transact
                            // wait for the reply; readException rethrows any remote error before
                            // the string is read.
                            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            result = reply.readString()
                        } finally {
                            // Parcels come from a shared pool, so both are recycled even when the
                            // transaction throws.
                            reply.recycle()
                            data.recycle()
                        }
                        // This returns from doInBackground directly, but the finally below still
                        // unbinds first.
                        return result
                    } catch (exception: Exception) {
                        // On any failure the exception message becomes the result, and that
                        // message can be null.
                        exception.message
                    } finally {
                        // unbindService throws IllegalArgumentException for a connection that is
                        // not registered; that error is reported under code S1 instead of
                        // propagating.
                        try {
                            (context as Context).unbindService(mServiceConnection)
                        } catch (unbindError: IllegalArgumentException) {
                            ErrorReporter.reportError(
                                BackgroundTask::class.java.name,
                                "S1",
                                unbindError.localizedMessage
                            )
                        }
                    }
                } else {
                    "permission disabled"
                }
                return adId
            }

            1 -> {

                val feedBackDao = feedbackEventDao!!

                val database = feedBackDao.database
                // Room's check throws if this runs on the main thread.
                database.assertNotMainThread()
                val delete: SharedSQLiteStatement = feedBackDao.deleteOrUpdateAdapter
                // acquire borrows the shared compiled statement, and the outer finally returns it
                // even when the delete throws.
                val acquire = delete.acquire()
                try {
                    database.beginTransaction()
                    try {
                        acquire.executeUpdateDelete()
                        // Without this mark, endTransaction rolls the delete back.
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    delete.release(acquire)
                }

                return true
            }

            3 -> {

                val feedBackDao = feedbackEventDao!!

                // The query binds no arguments, hence the count 0; the newest events come first.
                val query = RoomSQLiteQuery.acquire(
                    "select * from feedback_events order by timestamp desc",
                    0
                )

                val database = feedBackDao.database
                database.assertNotMainThread()
                val cursor = CursorUtils.query(database, query, false)
                try {
                    // Column positions are resolved once by name before the rows are walked.
                    val i = ColumnIndexUtils.columnIndex(cursor, "id")
                    val i1 = ColumnIndexUtils.columnIndex(cursor, "event_name")
                    val i2 = ColumnIndexUtils.columnIndex(cursor, "session_id")
                    val i3 = ColumnIndexUtils.columnIndex(cursor, "timestamp")
                    val i4 = ColumnIndexUtils.columnIndex(cursor, "event_bundle")
                    // Sized to the row count so the list does not grow while it fills.
                    val orderList: MutableList<FeedbackEventEntity> =
                        ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(i)
                        val event_name: String?
                        event_name = if (cursor.isNull(i1)) {
                            null
                        } else cursor.getString(i1)
                        val session_id: String?
                        session_id = if (cursor.isNull(i2)) {
                            null
                        } else cursor.getString(i2)
                        val timestamp = cursor.getLong(i3)
                        val event_bundle: String?
                        event_bundle = if (cursor.isNull(i4)) {
                            null
                        } else cursor.getString(i4)
                        orderList.add(
                            FeedbackEventEntity(
                                id,
                                event_name,
                                session_id,
                                timestamp,
                                event_bundle
                            )
                        )
                    }
                    return orderList
                } finally {
                    // The cursor is closed and the pooled query released even if reading a row
                    // throws.
                    cursor.close()
                    query.release()
                }
            }

            2 -> try {
                // When the preference flag is set, nothing is deleted and the task still reports
                // true.
                if (AppComponentProvider.from(app!!).component.prefs.isDisabled) return true
                else {


                    val daoFeedback = feedbackEventDao!!


                    val database = daoFeedback.database
                    database.assertNotMainThread()
                    val delete: SharedSQLiteStatement = daoFeedback.deleteEventsAdapter
                    val acquire = delete.acquire()
                    try {
                        database.beginTransaction()
                        try {
                            acquire.executeUpdateDelete()
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } finally {
                        delete.release(acquire)
                    }
                    return true
                }
            } catch (e: SQLiteDatabaseLockedException) {
                // A locked database makes the task report false; any other exception propagates.
                e.printStackTrace()
                return false
            }
        }
        return null
    }
}
