/*
 * A single class, selected by the integer `type`, implements many unrelated callback interfaces
 * and groups several jobs. It writes GIF data to files, picks a barcode writer by format, shifts
 * layout rectangles, stores a user profile parsed from a JSON response, builds JSON payloads for
 * requests and remote logs, swaps the current session and wraps a string into a request body. The
 * only per-instance state is `type`, which is read by `adjustRectPositions` and `toString`. The
 * other methods work through shared static holders such as `BridgeRegistry.listeners`,
 * `Session.current` and the `ProfileStore` instance, so they can run in any order.
 */
package hi

import A1.Objects2
import A7.QueryParamsHolder
import B3.Consumer
import D5.LinearCodeWriter
import D6.ByteBufferDataSource
import D6.DataSource
import Ee.MessageSupplier
import H6.FrameLoader
import Hc.RequestMeta
import Ic.MatrixWriter
import Je.CryptoUtils
import Nm.Encoder
import Q6.BufferUtils
import R6.BridgeListener
import T7.ErrorInfo
import T7.ProfileStore
import T7.UserProfile
import Te.JsonUtils
import Vm.Result
import Vm.ResultImpl
import Vm.Task2
import Z6.BridgeInterfaceListener
import Z6.BridgeRegistry
import android.app.Activity
import android.content.pm.SigningInfo
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.util.SparseIntArray
import androidx.core.app.v0_2
import bm.bJ.StringPool
import com.bumptech.glide.load.resource.gif.GifDrawable
import gd.BarcodeFormat
import gd.BarcodeWriter
import app.callback.UpcAWriter
import pushlog.QrCodeWriter
import j6.LayoutCondition
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentSkipListMap
import jd.BitMatrix
import push.base.PageInfoCreator
import k6.Item
import k6.Layouter
import kf.Pdf417Writer
import l6.Criteria
import l6.CriteriaFactory
import l8.Session
import l8.SessionCallback
import m6.RowStrategy
import nd.BannerData
import nd.CodabarWriter
import nd.UpcEanWriter
import oe.Logger2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.view.EventListener
import app.core2.CampaignContext
import app.core2.SdkInstance
import q8.ExceptionReporter
import rc.Log2
import crypto.CipherAlgorithm
import to.Buffer
import to.ContentType
import to.RequestBody
import u6.EncodeStrategy
import u6.Options
import u6.ResourceEncoder
import ue.LogData
import ue.RemoteLog
import uo.Bodies
import v9.Callback
import ve.ApiRequest
import ve.LogRequest
import w6.Resource

open class ApiRequestBuilder(@JvmField val type: Int) : Consumer, DataSource, ResourceEncoder, Encoder,
    BridgeListener, SessionCallback, Task2, EventListener, androidx.datastore.preferences.protobuf.f_2,
    com.google.gson.internal.l_2, BarcodeWriter, LayoutCondition, CriteriaFactory, RowStrategy, Callback {

    /**
     * Fixes `type` at 24 and rejects an empty package name with IllegalArgumentException; the
     * signing info is accepted but not stored.
     */
    constructor(packageName: String, signingInfo: SigningInfo) : this(24) {
        if (packageName.length <= 0) {
            throw IllegalArgumentException("packageName must not be empty")
        }
    }

    fun getSparseIntArraysDefault(): Array<SparseIntArray?>? {
        return null
    }

    override fun onStart() {}
    override fun onReset() {}
    /**
     * Checks the entry, then tells every registered bridge listener that something was added,
     * passing null instead of the entry, so listeners cannot tell which entry changed.
     */
    override fun onAdded(entry: Any) {
        Objects2.verify(entry)
        // listeners are notified with a null element
        val listeners = BridgeRegistry.listeners
        var i = 0
        // The size is read once before the loop, so the loop runs a fixed number of times based on
        // the list size at the start.
        val n = listeners.size
        while (i < n) {
            (listeners[i] as BridgeInterfaceListener).onBridgeInterfaceAdded(null)
            i++
        }
    }

    /**
     * Mirrors `onAdded`: it checks the entry, then calls `onBridgeInterfaceRemoved(null)` on each
     * listener in list order.
     */
    override fun onRemoved(entry: Any) {
        Objects2.verify(entry)
        // listeners are notified with a null element
        val listeners = BridgeRegistry.listeners
        var i = 0
        val n = listeners.size
        while (i < n) {
            (listeners[i] as BridgeInterfaceListener).onBridgeInterfaceRemoved(null)
            i++
        }
    }

    override fun accept(o: Any?) {}

    fun onActivityAttached(activity: Activity) {}
    /**
     * SOURCE matches `encodeGifToFile`, which writes the GIF's original raw bytes rather than
     * re-encoded frames.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Returns true only if the decoder's raw bytes reached the file; an IOException yields false
     * and is logged only when the "GifEncoder" tag allows WARN.
     */
    override fun encodeGifToFile(data: Any, file: File, options: Options): Boolean {
        val drawable: GifDrawable = ((data as Resource<*>).get() as GifDrawable)
        var success = false
        try {
            // `asReadOnlyBuffer` gives a view with its own position, so writing it out leaves the
            // decoder's buffer position unchanged.
            BufferUtils.writeToFile((drawable.a.b as FrameLoader).decoder.rawData.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    /**
     * Inclusive check: a position equal to the limit still counts as within it, e.g. position 10
     * with limit 10 gives true.
     */
    override fun isWithinLimit(options: Layouter): Boolean {
        return options.position <= options.bounds.getLimit()
    }

    /**
     * Each call returns a new, empty, sorted and thread-safe map; nothing is cached.
     */
    override fun createConcurrentMap(): Any {
        return ConcurrentSkipListMap<Any, Any?>()
    }

    override fun createList(): Any {
        return ArrayList<Any?>()
    }

    /**
     * With org.json, `optString` without a fallback returns an empty string for a missing key, so
     * the early return below is reached only when `response` is null.
     */
    override fun onMeResponse(response: JSONObject?) {
        val id: String? = response?.optString("id")
        if (id == null) {
            Log.w("P", "No user ID returned on Me request")
            return
        }
        val firstName: String? = response!!.optString("first_name")
        val middleName: String? = response.optString("middle_name")
        val lastName: String? = response.optString("last_name")
        val name: String? = response.optString("name")
        val link: String? = response.optString("link")
        // Because `optString` yields "" for a missing "link", `linkUri` is a parsed empty Uri
        // rather than null in that case.
        val linkUri: Uri? = if (link != null) Uri.parse(link.toString()) else null
        // Passing null as the fallback makes a missing "profile_picture" give null, so
        // `pictureUri` stays null.
        val picture: String? = response.optString("profile_picture", null)
        val pictureUri: Uri? = if (picture != null) Uri.parse(picture.toString()) else null
        val userProfile =
            UserProfile(id.toString(), firstName, middleName, lastName, name, linkUri, pictureUri)
        // The second argument is passed as true when the parsed profile is installed as the
        // current profile.
        ProfileStore.instanceProvider.getInstance().setCurrentProfile(userProfile, true)
    }

    override fun logUnexpectedError(throwable: ErrorInfo) {
        Log.e("P", "Got unexpected exception: " + throwable)
    }

    /**
     * Both factory methods build a fresh object with argument 21 on every call.
     */
    override fun createFactory(): Criteria {
        return Log2(21)
    }

    override fun createPool(): Criteria {
        return PageInfoCreator(21)
    }

    override fun setDataSourceFromBuffer(retriever: MediaMetadataRetriever, buffer: Any) {
        retriever.setDataSource(ByteBufferDataSource(buffer as ByteBuffer))
    }

    /**
     * Copies `length` bytes starting at `offset`, e.g. offset 2 and length 3 return indices 2..4.
     * If the range runs past the end, `Arrays.copyOfRange` pads with zeros, and a negative length
     * throws IllegalArgumentException.
     */
    override fun copyBytes(offset: Int, byteArray: ByteArray, length: Int): ByteArray {
        return Arrays.copyOfRange(byteArray, offset, offset + length)
    }

    override fun call(): Result {
        return ResultImpl(16)
    }

    /**
     * `type` 19 moves items down and any other value moves them left; the rectangles are changed
     * in place.
     */
    override fun adjustRectPositions(mListData: Layouter, mRects: LinkedList<*>) {
        when (type) {
            19 -> {
                // spread the items down the free vertical space in equal steps
                val margin: Int = LinearCodeWriter.verticalSpace(mListData) / (mListData.itemCount + 1)
                val iterator = mRects.iterator()
                var offset = 0
                while (iterator.hasNext()) {
                    val rect: Rect = (iterator.next() as Item).rect
                    offset += margin
                    rect.top += offset
                    rect.bottom += offset
                }
            }
            else -> {
                // shift every item left by half of the horizontal space
                val margin: Int = LinearCodeWriter.horizontalSpace(mListData) / 2
                val iterator = mRects.iterator()
                while (iterator.hasNext()) {
                    val rect: Rect = (iterator.next() as Item).rect
                    rect.left -= margin
                    rect.right -= margin
                }
            }
        }
    }

    fun getSparseIntArrays(): Array<SparseIntArray?>? {
        return null
    }

    fun getSparseIntArraysForActivity(activity: Activity): Array<SparseIntArray?>? {
        return null
    }

    /**
     * Chooses one writer per format and passes the same arguments through; the numeric constructor
     * arguments select writer variants. Any format not listed throws IllegalArgumentException.
     */
    override fun encodeBarcode(
        str: String,
        format: BarcodeFormat,
        hints: EnumMap<*, *>?
    ): BitMatrix {
        if (format == BarcodeFormat.EAN_8) {
            return UpcEanWriter(1).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.UPC_E) {
            return UpcEanWriter(2).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.EAN_13) {
            return UpcEanWriter(0).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.UPC_A) {
            return UpcAWriter(10).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.QR_CODE) {
            return QrCodeWriter(25).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.CODE_39) {
            return BannerData(2).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.CODE_93) {
            return BannerData(3).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.CODE_128) {
            return BannerData(1).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.ITF) {
            return BannerData(0).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.PDF_417) {
            return Pdf417Writer(0).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.CODABAR) {
            return CodabarWriter().encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.DATA_MATRIX) {
            return MatrixWriter(23).encodeBarcode(str, format, hints)
        } else if (format == BarcodeFormat.AZTEC) {
            return MatrixWriter(19).encodeBarcode(str, format, hints)
        } else {
            throw IllegalArgumentException("No encoder available for format $format")
        }
    }

    /**
     * Only `type` 6 has a custom name; every other type uses the default object string.
     */
    override fun toString(): String {
        return when (type) {
            6 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    @Throws(JSONException::class)
    fun buildLogsJson(sdkInstance: SdkInstance, item: LogRequest): JSONObject {
        val payload = JSONObject()
        payload.put("query_params", (item.header as QueryParamsHolder).params as JSONObject)
        val array = JSONArray()
        for (log in item.logs as List<RemoteLog>) {
            val logItem: JSONObject? = try {
                val logData = JSONObject()
                val message = log.message
                logData.put("msg", message.text)
                val lakeFields = JSONArray()
                // Each field becomes a one-key object, tried as a JSON object, then as a JSON
                // array, then as a plain string. Examples: "{\"a\":1}" gives {key:{a:1}}, "[1,2]"
                // gives {key:[1,2]}, and "abc" gives {key:"abc"}.
                for (field in message.objects as Iterable<LogData>) {
                    // Attempt to parse object data as a JSON object first
                    try {
                        val objectData = JSONObject()
                        objectData.put(field.key, JSONObject(field.value))
                        lakeFields.put(objectData)
                        continue
                    } catch (e: JSONException) {
                        // not a json object
                    }

                    // Attempt to parse object data as a JSON array
                    try {
                        val jsonObjectData = JSONObject()
                        jsonObjectData.put(field.key, JSONArray(field.value))
                        lakeFields.put(jsonObjectData)
                        continue
                    } catch (e: JSONException) {
                        // not a json array
                        Logger2.log(sdkInstance.logger, 1, e, null, MessageSupplier(this, 0), 4)
                    }

                    // finally put the object data as a simple string
                    val objectData = JSONObject()
                    objectData.put(field.key, field.value)
                    lakeFields.put(objectData)
                }
                // Empty field lists and blank traces are left out, so the receiver sees those keys
                // only when they carry data.
                if (lakeFields.length() != 0) {
                    logData.put("object_data", lakeFields)
                }
                val trace = message.trace
                if (trace != null && !trace.isBlank()) {
                    logData.put("trace", trace)
                }

                val logJson = JSONObject()
                logJson.put("log_type", log.logType)
                logJson.put("sent_time", log.sentTime)
                logJson.put("lake_fields", logData)
                logJson
            } catch (t: Throwable) {
                Logger2.log(sdkInstance.logger, 1, t, null, MessageSupplier(this, 1), 4)
                null
            }

            if (logItem != null && logItem.length() != 0) {
                array.put(logItem)
            }
        }
        payload.put("logs", array)
        return payload
    }

    @Synchronized
    fun setCurrentSession(session: Session?): Boolean {
        val isCrashing = ExceptionReporter.isCrashing(Session::class.java)
        var previous: Session? = null
        if (!isCrashing) {
            try {
                previous = Session.current
            } catch (t: Throwable) {
                ExceptionReporter.handleThrowable(Session::class.java, t)
            }
        }
        // The crash state is checked again here because the read above may have just reported a
        // throwable.
        if (!ExceptionReporter.isCrashing(Session::class.java)) {
            try {
                Session.current = session
            } catch (t: Throwable) {
                ExceptionReporter.handleThrowable(Session::class.java, t)
            }
        }
        return previous != null
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildRequestJson(request: ApiRequest): JSONObject {
            val requestPayload = request.payload as RequestPayload
            val jsonRequest =
                if (requestPayload.baseJson == null) JSONObject() else requestPayload.baseJson as JSONObject
            // meta
            val meta = JSONObject()
            val bid = requestPayload.meta as RequestMeta
            meta.put("bid", bid.bid as String)
            meta.put("request_time", bid.requestTime as String)
            val devicePreferences = JSONObject()
            val cmp = (bid.devicePreferences as CampaignContext).isOptedOut
            // "e_t_p" is the negation of the opt-out flag: an opted-out context gives false.
            devicePreferences.put("e_t_p", !cmp)
            meta.put("dev_pref", devicePreferences)
            val configurations = bid.integrations as ArrayList<*>
            // The integrations array is added under the pooled key only when the list is
            // non-empty.
            if (!configurations.isEmpty()) {
                val configurationsAsJson = JsonUtils.toJsonArray(configurations)
                meta.put(StringPool.metaArrayKey, configurationsAsJson)
            }
            jsonRequest.put("meta", meta)
            // query params
            val query_params = requestPayload.queryParams as JSONObject
            jsonRequest.put("query_params", query_params)
            return jsonRequest
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildIntegrationsJson(request: ApiRequest): JSONObject {
            val payload = JSONObject()

            val queryParam = ((request.baseRequest as v0_2).c as QueryParamsHolder).params as JSONObject
            payload.put("query_params", queryParam)

            val integrations = request.payload as ArrayList<*>
            if (integrations.size != 0) {
                val meta = JSONObject()

                val integrationJson = JsonUtils.toJsonArray(integrations)
                meta.put("integrations", integrationJson)

                payload.put("meta", meta)
            }

            return payload
        }

        @JvmStatic
        fun encryptAndSendAppKey(appId: String) {
            val signatureJson = JSONObject()
            val keyJson = JSONObject()
            keyJson.put("app_key", appId)
            val tag: String = CryptoUtils.TAG
            CryptoUtils.encrypt(
                CipherAlgorithm.RSA,
                Base64.decode(
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuejZIFAZj58pWiERt2wmXqdJEJ9Vs3x0ipfO8rncfnUF5OtP1pk0biHuSHi2PWtFd25gmvVlGA8tydOn/eUGsB0Sw8vtTe7/TD+jbz0afS9cqRKAwatVEV7dEdxpYREeyXLb83sXAvfTqnv+C8OyEieWKopbL+3oALMg/4t5QebB90jOaPavFbWyBPpSwDjdI2eMZP82ZQr6Micx3aTKvTCp89Tz5ZqfyUqH6E9ybaneATFMM4gno174+fz1IjJ8G0k/p55/OM+lNFDspfH2qBdnmdZU4IPqd0IcicG5Z1fDeRvhLi6XAto2WSiRoC8wYrvOCkdZLa+DOQErQVph5wIDAQAB",
                    Base64.DEFAULT
                ), keyJson.toString()
            )
            // never returns normally
            throw NullPointerException()
        }

        @JvmStatic
        fun createCompressedBody(bodyString: String, isCompressionEnabled: Boolean): RequestBody {
            val mediaType: ContentType = Bodies.defaultType
            val body = Buffer()
            body.writeUtf8(bodyString)
            return Bodies.create(body, isCompressionEnabled)
        }
    }
}
