/*
 * Implements many unrelated callback interfaces in one class: the constructor fixes mode and
 * target, and each method casts target to the one type it expects. An instance works only with the
 * methods that match the target it was built with; calling any other method throws
 * ClassCastException. mode is read only by the byte-marker constructor, onRefresh and toString,
 * and every other method relies on target's runtime type alone. The helpers for the network cache
 * directory chain through parentDir and filenameForUrl. A few methods walk a request vector, a
 * two-level schema map or a performance trace.
 */
package app.kuku.misc

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Q_2
import app.animation.FloatSpec
import app.animation.FloatSpecs
import app.animation.SpringFloatSpec
import app.api.ResponseWrapper
import app.cachedir.CacheDirProvider
import app.captions.CueTimeline
import app.checks.Checks
import app.collapsing.CollapsingText
import app.concat.TextJoin
import app.coroutines.CancelHandle
import app.counters.CounterEntry
import app.decode.DecodeOptions
import app.drawable.BitmapDrawableHandle
import app.edit.EditTextWrapper
import app.events.EventLogger
import app.fab.FabSize
import app.failure.FailureHandler
import app.fontquery.ContentQuery
import app.fonts.FontApplier
import app.input.KeyCodes
import app.keys.KeyMatch
import app.loader.LoadCallback
import app.loader.LoadRunner
import app.loader.LoadTask
import app.logging.Logger
import app.messages.LogMessages
import app.ntp.TimeSyncCallback
import app.payment.ApiResponse
import app.background.BaseCheckout
import app.background.CustomUiCheckout
import app.payment.ResponseCallback
import app.perf.SessionRecord
import app.perf.TraceRecord
import app.perf.TraceRecordBuilder
import app.recaptcha.ConfigFetchException
import app.refresh.RefreshListener
import app.requests.PendingRequest
import app.requests.RequestVector
import app.resource.ResourceHandle
import app.retry.RetryAction
import app.root.RootPaths
import app.rx.Combiner
import app.rx.Filter
import app.rx.Sink
import app.schema.SchemaDescriptor
import app.schemakeys.SchemaKey
import app.sessions.SessionEntry
import app.sizing.SizeSpec
import app.storage.Prefs
import app.stream.StreamItem
import app.strings.PathText
import app.sync.TimeSync
import app.tags.TagsViewModel
import app.text.FallbackKeyMapping
import app.text.MappedKeyCodes
import app.text.TextKeyCommand
import app.text.TextKeyMapping
import app.transcode.HandleTranscoder
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.timepicker.lPKg.RYvUjSucLWofk
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.perf.metrics.Trace
import com.google.gson.internal.e_2
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.commonFeatures.uriList.fragments.CommonListFragment
import com.melvelio.aravali.hastags.ui.ExploreTagsFragmentV2
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Single implementation behind many callbacks: [mode] selects the behaviour and
 * [target] holds the object the callbacks delegate to.
 */
open class DelegatingWrapper : LoadCallback, RefreshListener, FloatSpecs, HandleTranscoder, Combiner,
    Continuation<RecaptchaTasksClient, Task<String>>, TextKeyMapping, FabSize, FontApplier, ResponseCallback,
    Filter, CueTimeline, OnFailureListener, Q_2, ContentQuery {

    /**
     * Fixed at construction. It chooses the branch in onRefresh and toString, and for the
     * byte-marker constructor it chooses which container goes into target.
     */
    @JvmField
    val mode: Int

    /**
     * The object every callback delegates to. Its required type depends on the method called, not
     * on mode. It is null for mode 14 and when no content provider was found.
     */
    @JvmField
    var target: Any? = null

    /**
     * marker is ignored and only tells this overload apart from (target, mode). Mode 8 gets a
     * 16-slot request vector, mode 24 an empty concurrent map and mode 14 leaves target null. Any
     * other mode, such as 3, gets an empty JSONObject for addAttribute and toString.
     */
    constructor(marker: Byte, mode: Int) {
        this.mode = mode
        when (mode) {
            8 -> target = RequestVector(arrayOfNulls<PendingRequest>(16))
            14 -> {}
            24 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> target = JSONObject()
        }
    }

    /**
     * get hands back this one spring spec for every index; the third argument is the same for
     * every instance.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        mode = 5
        target = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    constructor(size: Int) {
        mode = 26
        target = SizeSpec(size)
    }

    constructor(response: ResponseWrapper) {
        mode = 6
        target = response
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider serves the uri, and both
     * query and close tolerate that. A client that was acquired must be released through close.
     */
    constructor(context: Context, uri: Uri) {
        mode = 25
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(text: EditText) {
        mode = 7
        target = EditTextWrapper(text)
    }

    /**
     * General form for callers that already hold the target; build also uses it with mode 10 for
     * each subtrace.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun onLoadCanceled(task: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

    /**
     * The timeline has a single event at time 0. For any negative time that event is still ahead,
     * so the result is index 0; from 0 onwards none is left, so the result is -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return if (timeUs < 0L) 0 else -1
    }

    /**
     * Forwards each item to the wrapped sink and returns the accumulator unchanged. Folding three
     * items therefore yields the seed, while the sink receives all three in order.
     */
    override fun apply(accumulator: Any?, item: Any?): Any? {
        val element = item as StreamItem
        (target as Sink).accept(element)
        return accumulator
    }

    /**
     * Both branches hide the error layout and reload from page 1. Mode 2 null-checks the tags
     * screen binding and its error layout, while any other mode assumes the list fragment's
     * binding exists.
     */
    override fun onRefresh() {
        when (mode) {
            2 -> {
                val fragment = target as ExploreTagsFragmentV2
                val binding = fragment.mBinding
                if (binding != null) {
                    val errorView = binding.errorLayout
                    if (errorView != null) {
                        errorView.visibility = View.GONE
                    }
                }
                val viewModel: TagsViewModel = fragment.vm
                viewModel.load(1, fragment.mShouldFetchTitle)
            }
            else -> {
                val fragment = target as CommonListFragment
                val binding = fragment.mBinding
                binding.errorLayout.visibility = View.GONE
                fragment.fetchData(1)
            }
        }
    }

    /**
     * Only index 0 is valid, matching getEventTimeCount of 1. Any other index fails the argument
     * check.
     */
    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * Releases the provider client taken in the Context/Uri constructor. A null client, as when no
     * provider was found, is skipped.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * Modifiers are checked in a fixed order: Shift+Ctrl first, then Ctrl, then Shift, then Alt.
     * So Ctrl+Alt+Backspace is read as Ctrl+Backspace and deletes the previous word. For example,
     * Ctrl+Shift+Left gives SELECT_LEFT_WORD, Ctrl+Left gives LEFT_WORD, and a plain letter falls
     * through to the wrapped fallback mapping.
     */
    override fun map(event: KeyEvent): TextKeyCommand? {
        val shiftPressed = event.isShiftPressed
        var command: TextKeyCommand? = null
        if (shiftPressed && event.isCtrlPressed) {
            val key = KeyCodes.keyOf(event.keyCode)
            if (KeyMatch.matches(key, MappedKeyCodes.directionLeft)) {
                command = TextKeyCommand.SELECT_LEFT_WORD
            } else if (KeyMatch.matches(key, MappedKeyCodes.directionRight)) {
                command = TextKeyCommand.SELECT_RIGHT_WORD
            } else if (KeyMatch.matches(key, MappedKeyCodes.directionUp)) {
                command = TextKeyCommand.SELECT_PREV_PARAGRAPH
            } else if (KeyMatch.matches(key, MappedKeyCodes.directionDown)) {
                command = TextKeyCommand.SELECT_NEXT_PARAGRAPH
            }
        } else if (event.isCtrlPressed) {
            val key = KeyCodes.keyOf(event.keyCode)
            if (KeyMatch.matches(key, MappedKeyCodes.directionLeft)) {
                command = TextKeyCommand.LEFT_WORD
            } else if (KeyMatch.matches(key, MappedKeyCodes.directionRight)) {
                command = TextKeyCommand.RIGHT_WORD
            } else if (KeyMatch.matches(key, MappedKeyCodes.directionUp)) {
                command = TextKeyCommand.PREV_PARAGRAPH
            } else if (KeyMatch.matches(key, MappedKeyCodes.directionDown)) {
                command = TextKeyCommand.NEXT_PARAGRAPH
            } else if (KeyMatch.matches(key, MappedKeyCodes.keyH)) {
                command = TextKeyCommand.DELETE_PREV_CHAR
            } else if (KeyMatch.matches(key, MappedKeyCodes.delete)) {
                command = TextKeyCommand.DELETE_NEXT_WORD
            } else if (KeyMatch.matches(key, MappedKeyCodes.backspace)) {
                command = TextKeyCommand.DELETE_PREV_WORD
            } else if (KeyMatch.matches(key, MappedKeyCodes.backslash)) {
                command = TextKeyCommand.DESELECT
            }
        } else if (event.isShiftPressed) {
            val key = KeyCodes.keyOf(event.keyCode)
            if (KeyMatch.matches(key, MappedKeyCodes.moveHome)) {
                command = TextKeyCommand.SELECT_LINE_LEFT
            } else if (KeyMatch.matches(key, MappedKeyCodes.moveEnd)) {
                command = TextKeyCommand.SELECT_LINE_RIGHT
            }
        } else if (event.isAltPressed) {
            val key = KeyCodes.keyOf(event.keyCode)
            if (KeyMatch.matches(key, MappedKeyCodes.backspace)) {
                command = TextKeyCommand.DELETE_FROM_LINE_START
            } else if (KeyMatch.matches(key, MappedKeyCodes.delete)) {
                command = TextKeyCommand.DELETE_TO_LINE_END
            }
        }
        // The fallback decides only when no shortcut above matched, so target must be a
        // FallbackKeyMapping.
        return if (command == null) (target as FallbackKeyMapping).map(event) else command
    }

    /**
     * Same single-event timeline: the wrapped cue list applies from time 0 onwards and nothing
     * applies before it.
     */
    override fun getCues(timeUs: Long): List<*> {
        return if (timeUs >= 0L) target as List<*> else Collections.emptyList<Any>()
    }

    /**
     * The body is parsed before any status check. If it is not valid JSON, the failure is reported
     * and nothing reaches the checkout.
     */
    override fun onResponse(response: ApiResponse) {
        val body: JSONObject
        val errorBody: JSONObject
        val statusCode: Int
        try {
            body = JSONObject(response.body)
            errorBody = JSONObject(response.body)
            statusCode = response.statusCode
        } catch (e: Exception) {
            Logger.report("BaseRazorpay", "S0", e.message)
            return
        }
        val checkout: BaseCheckout = target as CustomUiCheckout
        try {
            // Status codes of 400 and above end with a fixed error payload, without looking at the
            // body.
            if (statusCode >= 400) {
                checkout.deliverError(5, "{\"error\":{\"code\": \"BAD_REQUEST_ERROR\", \"description\": \"An error occured while fetching payment details\"}}")
                return
            }
            // An error key under a success status is passed on, with the whole response text
            // embedded in the description.
            if (errorBody.has("error")) {
                checkout.deliverError(5, "{\"error\":{\"code\":3, \"description\": " + response.toString() + "}}")
                return
            }
            if (body.has("request")) {
                body.getJSONObject("request").getString("url")
            }
            // For a data response, the payment id is saved first and then the intent url from data
            // is opened with request code 20, which the activity's result handler receives. A
            // missing payment_id or intent_url throws and is reported by the catch below.
            if (body.has("data")) {
                Prefs.putString(checkout.activity, "razorpay_payment_id", body.getString("payment_id"))
                val intentUrl = body.getJSONObject("data").getString("intent_url")
                val intent = Intent(RYvUjSucLWofk.CKGcIMGlr)
                intent.data = Uri.parse(intentUrl)
                checkout.activity.startActivityForResult(intent, 20)
            }
            return
        } catch (e: Exception) {
            Logger.report("BaseRazorpay", "S0", e.message)
        }
    }

    override fun applyFont(typeface: Typeface) {
        (target as CollapsingText).setCollapsedTypeface(typeface)
    }

    /**
     * Every index returns the same spring spec, so all animated values share one damping ratio and
     * stiffness.
     */
    override fun get(index: Int): FloatSpec {
        return target as SpringFloatSpec
    }

    /**
     * Height and width both report the collapsed size, so the reported shape is a square.
     */
    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    /**
     * A square with the collapsed size on each side, matching getWidth and getHeight.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize())
    }

    /**
     * Start and end padding are both the collapsed padding, so the padding is symmetric.
     */
    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    /**
     * Exactly one event, at index 0, which getEventTime reports as time 0.
     */
    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * A null resource stays null; otherwise the resource is wrapped together with the Resources
     * held in target.
     */
    override fun transcode(resource: ResourceHandle?, options: DecodeOptions): ResourceHandle? {
        return if (resource == null) null else BitmapDrawableHandle(target as Resources, resource)
    }

    override fun onLoadError(
        task: LoadTask,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction {
        ((target as e_2).b_2 as TimeSyncCallback).onFailed(error)
        // Never retries: the failure is reported once to the callback and the load ends.
        return LoadRunner.NO_RETRY
    }

    override fun onStateChanged(state: Int) {}

    /**
     * Returns null when no client was acquired or when the provider call fails remotely. The
     * selection always binds selectionArgs to the placeholder in the query column condition.
     */
    override fun query(uri: Uri, projection: Array<String>, selectionArgs: Array<String>): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    override fun onSelected(position: Int) {}

    override fun onScrolled(position: Int, offset: Float) {}

    /**
     * Any failure while putting the attribute, including a target that is not a JSONObject, is
     * logged and swallowed, so callers never see an exception.
     */
    fun addAttribute(attributeName: String, attributeValue: String) {
        try {
            (target as JSONObject).put(attributeName, attributeValue)
        } catch (e: Throwable) {
            EventLogger.printDefault(1, null, null, LogMessages.ATTRIBUTE_ERROR, 6)
        }
    }

    override fun onFailure(it: Exception) {
        (target as FailureHandler).handleFailure(it)
    }

    /** Converts the wrapped trace, its subtraces and sessions into a [TraceRecord]. */
    fun build(): TraceRecord {
        val builder: TraceRecordBuilder = TraceRecord.newBuilder()
        builder.setName((target as Trace).h)
        builder.setStartTimeUs((target as Trace).w.a)
        val trace = target as Trace
        builder.setDurationUs(trace.w.b(trace.x))
        // Each counter becomes one entry, keyed by its name, holding its current count.
        for (counter in (target as Trace).i.values as Collection<CounterEntry>) {
            builder.putCounter(counter.name, counter.count.get())
        }
        val subtraces = (target as Trace).p as ArrayList<Trace>
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Each subtrace is converted by a fresh wrapper, so nested subtraces are handled
                // recursively to any depth.
                builder.addSubtrace(DelegatingWrapper(subtrace, 10).build())
            }
        }
        val attributes: Map<String, String> = (target as Trace).attributes
        // copyOnWrite comes before each direct edit of builder.instance, here and in the sessions
        // step, so the builder owns the message it changes.
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(attributes)
        val sessionTrace = target as Trace
        // The session list is copied while holding its own lock, so other threads cannot change it
        // during the copy. Null entries are dropped: [s1, null, s2] becomes [s1, s2].
        val sessions: List<SessionEntry> = synchronized(sessionTrace.k) {
            val nonNullSessions = ArrayList<SessionEntry>()
            for (session in sessionTrace.k as List<SessionEntry?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        // When toRecords gives null, no sessions are added and the record has none.
        val sessionRecords: Array<SessionRecord>? = SessionEntry.toRecords(sessions)
        if (sessionRecords != null) {
            val recordList = Arrays.asList(*sessionRecords)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, recordList)
        }
        return builder.build() as TraceRecord
    }

    /**
     * All handles are copied before any cancel runs, so the second loop never reads the vector
     * while cancellations are in progress. Afterwards the vector must be empty; any request still
     * present throws IllegalStateException.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = target as RequestVector
        val size = requests.size
        val handles = arrayOfNulls<CancelHandle>(size)
        for (index in 0 until size) {
            handles[index] = (requests.content[index] as PendingRequest).continuation
        }
        for (index in 0 until size) {
            handles[index]!!.cancel(cause)
        }
        if (!requests.isEmpty()) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    /**
     * Two-level lookup: descriptor selects an inner map and key selects an entry in it. A missing
     * descriptor or a missing key gives null.
     */
    fun lookup(descriptor: SchemaDescriptor, key: SchemaKey): Any? {
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any>?
        val value: Any? = if (map != null) map[key] else null
        return value
    }

    /**
     * True when o is an instance of the wrapped class or of a subclass; null is never an instance.
     */
    override fun test(o: Any?): Boolean {
        return (target as Class<*>).isInstance(o)
    }

    /**
     * A successful client runs the wrapped action. A config-fetch failure becomes a successful
     * task instead of a failure, and any other error is passed on as a failed task.
     */
    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        val result: Task<String>
        if (task.isSuccessful) {
            result = (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
        } else {
            val exception = task.exception
            M_2.i(exception)
            if (exception is ConfigFetchException) {
                // Level 4 is Log.INFO, so the message appears only when this tag logs at info
                // level.
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i(
                        "RecaptchaHandler",
                        "Ignoring error related to fetching recaptcha config - " + exception.message
                    )
                }
                result = Tasks.forResult("")
            } else {
                result = Tasks.forException(exception!!)
            }
        }
        return result
    }

    /**
     * Only mode 3 prints the wrapped JSON. Other modes use the default Object text, even when
     * target holds a JSONObject.
     */
    override fun toString(): String {
        when (mode) {
            3 -> {
                val json = (target as JSONObject).toString()
                return json
            }
            else -> return super.toString()
        }
    }

    /**
     * Checks the final (non-temporary) names in the fixed order JSON, ZIP, GZIP and returns the
     * first that exists, or null if none does.
     */
    fun findCachedFile(key: String): File? {
        val jsonFile = File(parentDir(), filenameForUrl(key, CacheFileType.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(parentDir(), filenameForUrl(key, CacheFileType.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(parentDir(), filenameForUrl(key, CacheFileType.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * Every package is checked even after a hit, so each installed one is logged. getPackageInfo
     * throws NameNotFoundException for an absent package, which leaves the result unchanged. An
     * empty list returns false.
     */
    fun detectPackages(packages: ArrayList<String>): Boolean {
        val packageManager = (target as KukuFMApplication).packageManager
        var detected = false
        for (packageName in packages) {
            try {
                packageManager.getPackageInfo(packageName, 0)
                Logger.debug("$packageName ROOT management app detected!")
                detected = true
            } catch (e: PackageManager.NameNotFoundException) {
                // Package not installed.
            }
        }
        return detected
    }

    /**
     * The initialised flag is read under TimeSync's lock. If it is still unset after a completed
     * load, the callback gets an IOException wrapping a ConcurrentModificationException instead of
     * the success path.
     */
    override fun onLoadCompleted(task: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val updater = target as e_2
        val initialized = synchronized(TimeSync.lock) {
            TimeSync.initialized
        }
        if (!initialized) {
            val e = IOException(ConcurrentModificationException())
            (updater.b_2 as TimeSyncCallback).onFailed(e)
        } else {
            updater.f()
        }
    }

    /**
     * Runs on every name lookup and write. A plain file sitting at the cache path is deleted first
     * so the directory can be created in its place, and the directory is recreated if it is
     * missing.
     */
    fun parentDir(): File {
        val provider = target as CacheDirProvider
        val file = File(provider.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Resumes every request with success in index order, then clears the vector. For size 3,
     * indexes 0, 1 and 2 are resumed. For size 0 the last index is -1, the loop is skipped and
     * only the clear runs.
     */
    fun resumeAll() {
        var index = 0
        val requests = target as RequestVector
        val last = IntRange(0, requests.size - 1).last
        if (last >= 0) {
            while (true) {
                val continuation = (requests.content[index] as PendingRequest).continuation
                continuation.resumeWith(Result.success(Unit))
                if (index == last) {
                    break
                }
                index++
            }
        }
        requests.clear()
    }

    /**
     * Copies the stream to the temporary name in 1 KB chunks and returns the file under that
     * temporary name. The output is closed in the inner finally and the input in the outer one, so
     * the input is closed even when opening the output fails.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(key: String, stream: InputStream, type: CacheFileType): File {
        val fileName = filenameForUrl(key, type, true)
        val file = File(parentDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    companion object {

        /**
         * Checks every root path and logs each hit, so all copies found are reported. Returns true
         * if the file exists under any path, and false for an empty path list.
         */
        @JvmStatic
        fun isBinaryPresent(fileName: String): Boolean {
            val paths = RootPaths.paths()
            var found = false
            for (path in paths) {
                val fullPath = PathText.join(path, fileName)
                if (File(path, fileName).exists()) {
                    Logger.verbose("$fullPath binary detected!")
                    found = true
                }
            }
            return found
        }

        /** Builds a cache file name; over-long names are replaced by their MD5 hex digest. */
        @JvmStatic
        fun filenameForUrl(key: String, type: CacheFileType, isTemp: Boolean): String {
            val extension: String
            if (isTemp) {
                extension = type.tempExtension()
            } else {
                extension = type.extension
            }
            var name = key.replace(Regex("\\W+"), "")
            // The prefix adds 13 characters, so capping the name at 242 minus the extension length
            // keeps the whole file name within 255 characters. A 5-character extension allows a
            // 237-character name.
            val maxLength = 242 - extension.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to the limit instead.
                    name = name.substring(0, maxLength)
                    return TextJoin.three("lottie_cache_", name, extension)
                }
                val bytes = digest.digest(name.toByteArray())
                val builder = StringBuilder()
                // The 16 digest bytes become 32 lowercase hex characters, two per byte.
                for (index in bytes.indices) {
                    builder.append(String.format("%02x", bytes[index]))
                }
                name = builder.toString()
            }
            return TextJoin.three("lottie_cache_", name, extension)
        }
    }
}
