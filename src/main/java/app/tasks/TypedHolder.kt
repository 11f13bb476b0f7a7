/*
 * Holds one value plus an integer type, and implements many unrelated callback and collection
 * interfaces over that single value. Each method casts value to the class it needs, so which
 * methods work depends on the constructor used. The ItemList constructor backs the collection
 * methods. The Int constructor's type 10 and default branches back load hints and audio
 * attributes. The JSONObject constructors back toString. Calling a method that does not match the
 * stored value fails with ClassCastException.
 */
package app.tasks

import android.app.Service
import android.content.Context
import android.media.AudioAttributes
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.analytics2.SharedDelegate
import app.audio.AudioAttributesWrapper
import app.callbacks.SimpleCallback
import app.collections.ValueIterator
import app.context.ContextHolder
import app.core2.SdkInstance
import app.flow.LoadHint
import app.items.ItemList
import app.listeners.ListenerKey
import app.loading.LoadHints
import app.loading.LoadType
import app.measurement.ClientEvents
import app.measurement.EventCallback
import app.media.Format
import app.media.MediaUtil
import app.metrics.TimingRecorder
import app.paging.HintsHolder
import app.results.ResultCallback
import app.session.SessionCreator
import app.status.StatusResultHolder
import app.storage.DbAdapter
import app.sync.SyncCallback
import app.upload.Logger2
import app.util.Util
import app.wearable.ListenerRegistration
import app.wearable.ListenerWrapper
import app.wearable.RemoveListenerCallback
import app.wearable.WearableClient
import app.wearable.WearableService
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.internal.ads.zzaqe
import com.google.android.gms.internal.ads.zzaqj
import com.google.android.gms.internal.ads.zzceu
import com.google.android.gms.internal.ads.zzfru
import com.google.android.gms.internal.wearable.zza
import com.google.android.gms.internal.wearable.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import com.melvelio.aravali.newReleases.encoded.EncodedStrings
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import org.json.JSONObject

class TypedHolder : SyncCallback, zzfru, ResultCallback, EventCallback, zzaqe, SimpleCallback, com.google.android.gms.common.api.internal.u_2 {
    var type = 0
    var value: Any? = null

    constructor(type: Int) {
        this.type = type
        // Example: TypedHolder(10) holds a HintsHolder that points back at this holder, while
        // TypedHolder(3) holds a fresh AudioAttributes.Builder for setUsage2 and build2.
        this.value = when (type) {
            5 -> Pool(29)
            10 -> HintsHolder(this)
            15 -> Bundle()
            else -> AudioAttributes.Builder()
        }
    }

    /**
     * The boolean is not read; the holder starts with a null value.
     */
    constructor(type: Int, boolean: Boolean) {
        this.type = type
        this.value = null
    }

    /**
     * The service itself is not kept, only its application context, under type 7.
     */
    constructor(service: Service) {
        this.type = 7
        M_2.i(service)
        val applicationContext = service.applicationContext
        M_2.i(applicationContext)
        this.value = applicationContext
    }

    constructor(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        // Of the five arguments, only encryptedDbAdapter is stored.
        this.type = 16
        this.value = encryptedDbAdapter
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    /**
     * The other holder's value must be a JSONObject. The new holder gets type 18 and shares that
     * same object.
     */
    constructor(widgetProperties: TypedHolder) : this(widgetProperties.value as JSONObject)

    constructor(set: PropertySet) {
        type = 0
        val items = set.items
        // Copying the items into a HashSet drops duplicates, and later changes to set.items do not
        // show up here.
        this.value = HashSet(items)
    }

    constructor(logger: Logger2) {
        this.type = 14
        this.value = logger
    }

    constructor(properties: JSONObject) {
        this.type = 18
        this.value = properties
    }

    constructor(list: ItemList) {
        this.type = 9
        this.value = list
    }

    override fun size(): Int {
        return (value as ItemList).items.size
    }

    override fun accept(client: Any, source: Any) {
        val listenerKey = value as ListenerKey
        val wearableClient = client as WearableClient
        // The task source is wrapped so that the removal result, or the 4002 status below,
        // completes it.
        val resultHolder = StatusResultHolder(source as TaskCompletionSource<*>)
        val registry = wearableClient.registry
        // The registry lock is held through the service call, so a second removal of the same key
        // sees null and gets the 4002 status.
        synchronized(registry.listeners) {
            val registration = registry.listeners.remove(listenerKey) as ListenerRegistration?
            if (registration == null) {
                // Messages are logged only when verbose logging (level 2) is enabled for the
                // WearableClient tag.
                if (Log.isLoggable("WearableClient", 2)) {
                    Log.v("WearableClient", "remove Listener unknown: $listenerKey")
                }
                resultHolder.setResult(Status(4002, null, null, null))
            } else {
                registration.release()
                if (Log.isLoggable("WearableClient", 2)) {
                    Log.v("WearableClient", "service.removeListener: $listenerKey")
                }
                val service: zza = wearableClient.service as WearableService
                // The callback receives the listeners map, the key and the result holder. It is
                // written into the parcel ahead of the wrapper, and the parcel is sent with code
                // 17.
                val callback = RemoveListenerCallback(registry.listeners, listenerKey, resultHolder)
                val wrapper = ListenerWrapper(registration)
                val parcel = service.zza()
                zzc.zze(parcel, callback)
                zzc.zzd(parcel, wrapper)
                service.zzJ(17, parcel)
            }
        }
    }

    override fun add(element: Any?): Boolean {
        // Duplicates are rejected by the linear contains scan before the ItemList is touched, so
        // adding an equal element returns false.
        return if (!contains(element)) {
            (value as ItemList).add(element)
        } else {
            false
        }
    }

    fun build2(): AudioAttributesWrapper {
        return AudioAttributesWrapper((value as AudioAttributes.Builder).build())
    }

    fun getLoadHints(loadType: LoadType): LoadHint {
        val hintsHolder = value as HintsHolder
        // Only ordinals 1 and 2 have hints. Example: a LoadType with ordinal 0 throws
        // IllegalArgumentException.
        return when (loadType.ordinal) {
            1 -> {
                (hintsHolder.first as LoadHints).hints
            }
            2 -> {
                (hintsHolder.second as LoadHints).hints
            }
            else -> {
                throw IllegalArgumentException("invalid load type for hints")
            }
        }
    }

    override fun clear() {
        (value as ItemList).clear()
    }

    override fun contains(element: Any?): Boolean {
        // A linear scan over ValueIterator(this, 10) that compares each element with equals. Null
        // is matched like any other value.
        val iterator = ValueIterator(this, 10)
        while (true) {
            val it = iterator
            if (!it.hasNext()) {
                break
            } else {
                if (it.next() == element) {
                    return true
                }
            }
        }
        return false
    }

    fun setUsage2(usage: Int): TypedHolder {
        var usage = usage
        // Usage 16 is stored as 12, and every other value is passed through unchanged. Returning
        // this allows calls to be chained before build2.
        if (usage == 16) {
            usage = 12
        }
        (value as AudioAttributes.Builder).setUsage(usage)
        return this
    }

    fun setAudioUsage(audioUsage: Int): TypedHolder {
        return setUsage2(audioUsage)
    }

    fun resolveImageSupport(format: Format): Int {
        val mimeType = format.mimeType
        // A null or non-image MIME type gives flags 0. An image type that is not listed, or not
        // supported at the current SDK level, gives flags 1.
        if (mimeType != null && MediaUtil.isImageType(mimeType)) {
            val sdkInt = Util.sdkInt
            val sdkInt2 = Util.sdkInt
            // Example: "image/heic" on SDK 25 skips its branch and ends at flags 1, while on SDK
            // 26 it returns flags 4. AVIF needs SDK 34.
            when (mimeType) {
                "image/avif" -> {
                    if (sdkInt2 >= 34) {
                        return StringFormatUtils.supportFlags(
                            4,
                            0,
                            0,
                            0
                        )
                    }
                }

                "image/heic", "image/heif" -> {
                    if (sdkInt2 >= 26) {
                        return StringFormatUtils.supportFlags(
                            4,
                            0,
                            0,
                            0
                        )
                    }
                }

                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return StringFormatUtils.supportFlags(
                    4,
                    0,
                    0,
                    0
                )
            }
            return StringFormatUtils.supportFlags(1, 0, 0, 0)
        }
        return StringFormatUtils.supportFlags(0, 0, 0, 0)
    }

    override fun iterator(): Iterator<Any> {
        return ValueIterator(this, 10)
    }

    override fun remove(element: Any?): Boolean {
        // Only the first element equal to the argument is removed, through the iterator.
        val iterator = ValueIterator(this, 10)
        while (true) {
            val it = iterator
            if (!it.hasNext()) {
                break
            } else {
                val next = it.next()
                if (next == element) {
                    iterator.remove()
                    return true
                }
            }
        }
        return false
    }

    override fun toString(): String {
        return when(type) {
            18 -> "WidgetProperties('properties':${value as JSONObject})"
            else -> super.toString()
        }
    }

    override fun zza(): Any {
        // The value must be a SharedDelegate whose target is a ContextHolder. A new SessionCreator
        // is built on each call.
        val context: Context = ((value as SharedDelegate).target as ContextHolder).context
        return SessionCreator(context)
    }

    override fun recordDuration(i: Int, l: Long) {
        (value as TimingRecorder).metrics.zzd(i, System.currentTimeMillis() - l)
    }

    override fun zza(event: zzaqj) {
        (value as zzceu).zzd(event)
    }

    override fun logEvent(eventName: String?, bundle: Bundle) {
        val clientEvents = value as ClientEvents
        // Only a null or empty event name is accepted, because TextUtils.isEmpty is true for both.
        // Any named event throws.
        if (!TextUtils.isEmpty(eventName)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Every accepted call is logged with origin "auto", the fixed encoded event name and the
        // current time.
        clientEvents.logEventInternal("auto", EncodedStrings.AUTO_EVENT_NAME, bundle, true, true, currentTimeMillis)
    }

    override fun recordError(i: Int, l: Long, str: String) {
        (value as TimingRecorder).metrics.zze(i, System.currentTimeMillis() - l, str)
    }
}
