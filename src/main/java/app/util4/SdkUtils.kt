/*
 * Groups static helpers in one companion object: JSON round-tripping of typed storable maps,
 * ISO-8601 duration parsing into a packed Long, storage-encryption key and cleanup helpers,
 * network checks, and a cached class-loader lookup. Durations pass from parseIsoDuration through
 * durationOfLong, millisToDuration, packNanos and packMillis. The values built here store
 * nanoseconds shifted left by one, or milliseconds shifted left with the low bit set once a value
 * leaves the nanosecond range. getNetworkQuality writes the shared networkType that getNetworkType
 * returns. getDynamiteClassLoader caches its thread and loader in companion fields under a
 * class-level lock.
 */
package app.util4

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Looper
import android.util.Log
import app.core2.SdkInstance
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.crypto.AesFileCipher
import app.crypto.FileCipher
import config.InitConfig as UpdateLogger
import crypto.CipherAlgorithm
import timber.log.Timber as DebugLog
import dispatch4.SecretUtils
import encryption.DataCipher
import java.io.File
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.SecretKey
import keystore.SecretKeyProvider
import kotlin.math.roundToLong
import logging.DefaultLogAdapter as LogcatAdapter
import logging.Logger
import org.json.JSONObject
import pushlog.FallbackCipher
import security.StorageEncryptionConfig
import security.StorageSecurityConfig
import storable.StorableBoolean
import storable.StorableData
import storable.StorableFloat
import storable.StorableInt
import storable.StorableLong
import storable.StorableString
import storable.StorableStringMap
import task.TaskHandler
import timespan.IsoUnits
import kotlin.time.DurationUnit as SpanUnit
import timespan.TimeSpan
import timespan.UnitConversions

/**
 * Every member shown sits in the companion object, so callers use these helpers without creating
 * an instance.
 */
abstract class SdkUtils {

    companion object {

        @JvmField var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread found or started by getDynamiteClassLoader. Once it is set, later calls skip the
         * thread-group search and only read the thread's context class loader again.
         */
        var dynamiteThread: Thread? = null

        var enabled = true

        /**
         * Returned by isInternetConnected when there is no active network at all, instead of false.
         */
        var defaultNetworkState = false

        /**
         * Set by getNetworkQuality when the active network is Wi-Fi or cellular. When neither
         * matches, it keeps its previous value, which starts empty.
         */
        var networkType = ""

        /**
         * Writes each entry as an object with a "type" tag and a "value", keyed by the map key.
         * For example, a StorableInt of 5 under "count" becomes
         * {"count":{"type":"Int","value":5}}. deserializeMap reads this same format back.
         */
        fun serializeMap(mapToDeserialise: HashMap<String, StorableData>): String {

            val rootObject = JSONObject()

            mapToDeserialise.entries.forEach { currentEntry ->
                val objectToPut = JSONObject()

                // Only these six subtypes get fields. Any other StorableData is written as an
                // empty object, which deserializeMap later rejects because it has no "type".
                when (currentEntry.value) {
                    is StorableString -> {
                        objectToPut.put("type", "String")
                        objectToPut.put("value", (currentEntry.value as StorableString).get())
                    }

                    is StorableInt -> {
                        objectToPut.put("type", "Int")
                        objectToPut.put("value", (currentEntry.value as StorableInt).get())
                    }

                    is StorableLong -> {
                        objectToPut.put("type", "Long")
                        objectToPut.put("value", (currentEntry.value as StorableLong).value)
                    }

                    is StorableFloat -> {
                        objectToPut.put("type", "Float")
                        objectToPut.put("value", (currentEntry.value as StorableFloat).get())
                    }

                    is StorableBoolean -> {
                        objectToPut.put("type", "Boolean")
                        objectToPut.put("value", (currentEntry.value as StorableBoolean).get())
                    }

                    is StorableStringMap -> {
                        objectToPut.put("type", "StringMap")

                        // Nested string maps become a JSON object of their own rather than a
                        // string, so their keys survive the round trip.
                        val subObject = JSONObject()
                        (currentEntry.value as StorableStringMap).get().entries.forEach { currentSubEntry ->
                            subObject.put(currentSubEntry.key, currentSubEntry.value)
                        }

                        objectToPut.put("value", subObject)
                    }
                }

                rootObject.put(currentEntry.key, objectToPut)
            }

            // Indents with two spaces; deserializeMap ignores this whitespace.
            return rootObject.toString(2)
        }

        /**
         * Adds entries to outputMap without clearing it first, so a key that is already present is
         * overwritten and other keys are kept. A malformed input string or a missing field makes
         * the org.json getters throw.
         */
        fun deserializeMap(input: String, outputMap: HashMap<String, StorableData>) {

            val jsonObject = JSONObject(input)

            jsonObject.keys().forEach { currentKey ->

                val currentObject = jsonObject.getJSONObject(currentKey)

                // A missing "type" field throws JSONException here instead of reaching the else
                // branch.
                val valueType = currentObject.getString("type")
                when (valueType) {

                    "String" -> {
                        outputMap[currentKey] =
                            StorableString(currentObject.getString("value"))
                    }

                    "Int" -> {
                        outputMap[currentKey] =
                            StorableInt(currentObject.getInt("value"))
                    }

                    "Long" -> {
                        outputMap[currentKey] =
                            StorableLong(currentObject.getLong("value"))
                    }

                    "Float" -> {
                        // JSON does not keep float precision, so the number is read as a double
                        // and narrowed back to Float.
                        outputMap[currentKey] =
                            StorableFloat(currentObject.getDouble("value").toFloat())
                    }

                    "Boolean" -> {
                        outputMap[currentKey] =
                            StorableBoolean(currentObject.getBoolean("value"))
                    }

                    "StringMap" -> {
                        // A LinkedHashMap keeps the nested entries in the order the JSON object's
                        // keys are iterated.
                        val outputMapOfMap = LinkedHashMap<String, String>()

                        val valueObject = currentObject.getJSONObject("value")
                        valueObject.keys().forEach { currentMapKey ->
                            val mapValue = valueObject.getString(currentMapKey)

                            outputMapOfMap[currentMapKey] = mapValue
                        }

                        outputMap[currentKey] =
                            StorableStringMap(
                                outputMapOfMap
                            )
                    }

                    else -> {
                        // Entries handled before the bad one stay in outputMap, so a failure can
                        // leave the map partly filled.
                        throw IllegalArgumentException("Unsupported value type $valueType")
                    }
                }
            }
        }

        /**
         * Parses a signed ISO-8601 duration such as "PT1H30M" into the packed Long format by
         * adding up one component at a time. Components must appear from larger units to smaller
         * ones. Only the seconds component may carry a fraction. Any malformed input throws
         * IllegalArgumentException.
         */
        fun parseIsoDuration(input: String): Long {
            // Declared as Nothing, so the compiler treats every branch that calls it as one that
            // never returns.
            fun fail(message: String? = null): Nothing {
                throw IllegalArgumentException(message)
            }

            val length = input.length
            if (length == 0) fail("The string is empty")

            // An optional leading sign is skipped. Only '-' flips the result, and the flip happens
            // at the end through TimeSpan.negate.
            var index = if (input[0] == '+' || input[0] == '-') 1 else 0
            val negative = index > 0 && input.startsWith('-')
            // A bare sign, a missing 'P', or "P" with nothing after it are all rejected.
            if (length <= index) fail("No components")
            if (input[index] != 'P') fail()
            if (++index == length) fail()

            var result = 0L
            var isTimeComponent = false
            var previousUnit: SpanUnit? = null

            while (index < length) {
                // 'T' switches later unit letters to time units. A second 'T', or a 'T' at the
                // very end as in "P1DT", fails.
                if (input[index] == 'T') {
                    if (isTimeComponent || ++index == length) fail()
                    isTimeComponent = true
                    continue
                }
                val numberIndex = index
                // Takes the run of digits, signs and dots, so values like "-5" or "1.5" are read
                // as one number string.
                while (index < input.length && (input[index] in '0'..'9' || input[index] in "+-.")) index++
                val numberString = input.substring(numberIndex, index)
                if (numberString.isEmpty()) fail()
                // A number that runs to the end of the string has no unit letter after it, as in
                // "PT5".
                if (!(-1 < index && index < input.length)) fail("Missing unit for value $numberString")
                val unitChar = input[index++]
                val unit = IsoUnits.unitFromIsoChar(isTimeComponent, unitChar)
                // DurationUnit is declared from NANOSECONDS up to DAYS, so each unit must be
                // strictly larger than the one after it. "PT1M2H" and a repeated unit such as
                // "PT1S2S" fail here.
                require(previousUnit == null || previousUnit.compareTo(unit) > 0) { "Unexpected order of duration components" }
                previousUnit = unit
                val dotIndex = numberString.indexOf('.')
                // dotIndex > 0 sends only a seconds value with digits before the dot down this
                // path. A value with a leading dot, such as ".5", goes to the else branch, where
                // parseLongSafe throws.
                if (unit == SpanUnit.SECONDS && dotIndex > 0) {
                    val whole = numberString.substring(0, dotIndex)
                    result = TimeSpan.plus(
                        result,
                        durationOfLong(parseLongSafe(whole), unit)
                    )
                    // The fraction keeps its dot, so for "1.5" the whole part "1" was added above
                    // and ".5" parses to 0.5, which converts to 500000000 ns.
                    val fraction = numberString.substring(dotIndex)
                    val fractionDouble = fraction.toDouble()
                    val remainingNs = UnitConversions.convertDouble(
                        fractionDouble,
                        unit,
                        SpanUnit.NANOSECONDS
                    )
                    require(!remainingNs.isNaN()) { "Duration value cannot be NaN." }
                    val remainingNsLong = remainingNs.roundToLong()
                    // Nanoseconds within the nanosecond range are packed directly. Larger
                    // fractions are converted to milliseconds and packed in millisecond form
                    // instead.
                    val remainingDuration =
                        if (-4611686018426999999L <= remainingNsLong && remainingNsLong < 4611686018427000000L) {
                            packNanos(remainingNsLong)
                        } else {
                            val remainingMs = UnitConversions.convertDouble(
                                fractionDouble,
                                unit,
                                SpanUnit.MILLISECONDS
                            ).roundToLong()
                            millisToDuration(remainingMs)
                        }
                    result = TimeSpan.plus(result, remainingDuration)
                } else {
                    result = TimeSpan.plus(
                        result,
                        durationOfLong(parseLongSafe(numberString), unit)
                    )
                }
            }

            // The sign is applied once to the sum, so "-PT1H30M" is the negation of 90 minutes,
            // not -1 hour plus 30 minutes.
            return if (negative) TimeSpan.negate(result) else result
        }

        fun requireNonNullWithMessage(input: Any?, message: String) {
            if (input == null) throw NullPointerException(message)
        }

        /**
         * Removes the preferences file under a fixed name through deleteSharedPreferences. Any
         * Throwable is caught and logged, so callers never see a failure.
         */
        fun resetEncryptionPref(context: Context, sdkInstance: SdkInstance) {
            try {
                sdkInstance.logger.log { "resetEncryptionPref(): resetting encrypted preferences" }

                val preferenceName = "pref_moe_encrypted"
                sdkInstance.logger.log { "resetEncryptionPref(): deleting preferences $preferenceName" }

                deleteSharedPreferences(
                    context,
                    preferenceName
                )
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "resetEncryptionPref(): failed" }
            }
        }

        /**
         * Reuses the key already stored under keyAlias if one exists, and otherwise asks
         * SecretKeyProvider to generate one. If no key can be had, it returns FallbackCipher
         * instead of AesFileCipher.
         */
        fun getEncryptionKey(context: Context, keyAlias: String): FileCipher {
            var secretKey: SecretKey? = null
            try {
                val helper = SecretKeyProvider(context, keyAlias)
                val keyStore = helper.keyStore as KeyStore?
                if (keyStore != null) {
                    // An error while checking the alias is treated the same as an absent key,
                    // which leads on to key generation.
                    val containsAlias = try {
                        keyStore.containsAlias(keyAlias)
                    } catch (e: Exception) {
                        false
                    }
                    if (containsAlias) {
                        secretKey = keyStore.getKey(keyAlias, null) as SecretKey
                    }
                }
                // Reached when the keystore is null, the alias is missing, or no key was stored. A
                // generation failure leaves the key null and selects the fallback cipher.
                if (secretKey == null) {
                    try {
                        secretKey = helper.generateKey()
                    } catch (e: Exception) {
                        secretKey = null
                    }
                }
            } catch (e: UnrecoverableKeyException) {
                // ignore
            }
            return if (secretKey == null) FallbackCipher(24) else AesFileCipher(secretKey)
        }

        /**
         * Does nothing when storage encryption is turned off in the instance's init config.
         * Otherwise it turns the secret from SecretUtils into bytes and passes them to DataCipher
         * with AES-256-GCM.
         */
        fun encryptData(context: Context, data: String, sdkInstance: SdkInstance) {
            if (!sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled) return
            val secret = SecretUtils.getEncryptionSecret(context, sdkInstance).toByteArray()
            DataCipher.encrypt(CipherAlgorithm.AES_256_GCM, secret, data)
            throw NullPointerException()
        }

        /**
         * Builds an encryption-enabled config and logger for the same instance id, then deletes
         * the database by its fixed name. Errors are caught and logged at level 1, as in
         * resetEncryptionPref.
         */
        fun deleteEncryptedDatabase(context: Context, sdkInstance: SdkInstance) {
            try {
                val logger: Logger = sdkInstance.logger
                val instanceId = sdkInstance.instanceMeta.instanceId
                logger.log { "deleteEncryptedDatabase(): deleting encrypted database" }
                val rebuilt = UpdateLogger(instanceId)
                val consentConfig = StorageSecurityConfig(StorageEncryptionConfig(true))
                rebuilt.storageSecurityConfig = consentConfig
                val encryptedLogger = Logger(instanceId, setOf(LogcatAdapter(rebuilt.logConfig)))

                TaskHandler(encryptedLogger)
                // Context.deleteDatabase also removes the database's journal files and returns
                // false, without throwing, when there is nothing to delete.
                context.deleteDatabase("MOEInteractions_Encrypted")
                sdkInstance.logger.log { "deleteEncryptedDatabase(): encrypted database deleted" }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "deleteEncryptedDatabase(): failed" }
            }
        }

        /**
         * Removes a named SharedPreferences file in a way that works both before and after API 24.
         */
        fun deleteSharedPreferences(context: Context, name: String) {
            if (Build.VERSION.SDK_INT >= 24) {
                context.deleteSharedPreferences(name)
            } else {
                // Older platforms have no deletion call, so the values are cleared and then the
                // backing XML file under the app's shared_prefs directory is deleted directly.
                context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
                val sharedPrefsDir = File(context.applicationInfo.dataDir, "shared_prefs")
                File(sharedPrefsDir, "$name.xml").delete()
            }
        }

        // Millisecond values are stored shifted left by one with the lowest bit set.
        fun packMillis(millis: Long): Long {
            // For example, 5 ms becomes 11. The set low bit is what tells these values apart from
            // packed nanoseconds.
            return (millis shl 1) + 1L
        }

        /**
         * Packs as nanoseconds whenever millis times one million stays within the nanosecond
         * range; otherwise it clamps and packs as milliseconds. For example, 1500 ms becomes
         * 1500000000 ns, packed as 3000000000.
         */
        fun millisToDuration(millis: Long): Long {
            return if (-4611686018426L <= millis && millis < 4611686018427L) {
                packNanos(millis * 1000000)
            } else {
                // The clamp keeps the left shift in packMillis from overflowing the Long.
                packMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        // Nanosecond values are stored shifted left by one with the lowest bit clear.
        fun packNanos(nanos: Long): Long {
            // For example, 5 ns becomes 10. Because the low bit is clear, these values never
            // collide with packed milliseconds.
            return nanos shl 1
        }

        /**
         * Mirrors encryptData. It returns at once when storage encryption is disabled, and
         * otherwise decrypts with AES-256-GCM using the same secret from SecretUtils.
         */
        fun decryptData(context: Context, data: String, sdkInstance: SdkInstance) {
            if (!sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled) return
            val secret = SecretUtils.getEncryptionSecret(context, sdkInstance).toByteArray()
            DataCipher.decrypt(CipherAlgorithm.AES_256_GCM, secret, data)
            throw NullPointerException()
        }

        // Returns 1 for Wi-Fi or fast mobile data, 2 otherwise.
        fun getNetworkQuality(context: Context?): Int {
            // Quality starts at 2, so a missing service, missing capabilities, another transport
            // or an exception all yield 2.
            var capabilities: NetworkCapabilities? = null
            var quality = 2
            try {
                val systemService = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
                val manager = systemService as ConnectivityManager?
                if (manager != null) {
                    capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                }
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    quality = 1
                    networkType = "WIFI"
                } else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // A cellular link counts as fast only when its reported downstream bandwidth
                    // is at least 2000 kbps. For example, 1500 kbps returns 2, though networkType
                    // is still set to "MOBILE DATA".
                    if (capabilities.linkDownstreamBandwidthKbps >= 2000) {
                        quality = 1
                    }
                    networkType = "MOBILE DATA"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return quality
        }

        /** The active network's type as getNetworkQuality records it: "WIFI" or "MOBILE DATA". */
        fun getNetworkType(context: Context?): String {
            // The quality result is discarded; the call only refreshes networkType. When neither
            // Wi-Fi nor cellular matches, the value left over from an earlier call is returned,
            // which may be empty.
            getNetworkQuality(context)
            return networkType
        }

        /**
         * Returns false for a null context and defaultNetworkState when there is no active
         * network. Wi-Fi or cellular transport counts as connected. Any other case, including an
         * exception, falls back to the older NetworkInfo connected-or-connecting check.
         */
        fun isInternetConnected(context: Context?): Boolean {
            var connected = false
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    // Returns defaultNetworkState rather than false, so callers can choose how a
                    // missing active network is treated.
                    val activeNetwork: Network = manager.activeNetwork ?: return defaultNetworkState
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ) {
                        return true
                    }
                    DebugLog.d("Internet UNKNOWN: $networkCapabilities")
                    // Reached for transports other than Wi-Fi and cellular, or when capabilities
                    // are null.
                    val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        connected = true
                    }
                    return connected
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The same NetworkInfo fallback runs when the capability lookup throws.
                    val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        connected = true
                    }
                    return connected
                }
            }
            return connected
        }

        /** The Google sign-in client for [activity] with [options]. */
        fun createGoogleSignInClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
            GoogleSignIn.getClient(activity, options)

        /**
         * Alternates characters starting with first; first must be as long as second or exactly
         * one longer. For example, "ace" and "bd" give "abcde", while "ab" and "abc" throw.
         */
        fun interleave(first: String, second: String): String {
            val lengthDifference = first.length - second.length
            if (lengthDifference < 0 || lengthDifference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            // Looping over first covers the case where first is one longer: its last character is
            // appended with no partner.
            for (index in first.indices) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /**
         * Parses a Long with an optional leading sign and saturates long all-digit strings instead
         * of overflowing. Shorter input, and long input containing non-digits, go through toLong,
         * which throws NumberFormatException on bad text.
         */
        fun parseLongSafe(input: String): Long {
            val length = input.length
            // startIndex skips the sign, so only digits count toward the 16-digit limit.
            val startIndex = if (length > 0 && input[0] in "+-") 1 else 0
            if (length - startIndex > 16) {
                // More than 16 digits saturate instead of being parsed
                if ((startIndex..input.lastIndex).all { input[it] in '0'..'9' }) {
                    return if (input[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // The leading '+' is dropped before toLong.
            return (if (input.startsWith("+")) input.drop(1) else input).toLong()
        }

        /**
         * Adds element only when it is not null, which lets a nullable value feed a collection of
         * a non-null type.
         */
        fun <T> addIfNotNull(element: T?, collection: MutableCollection<in T>) {
            if (element == null) return
            collection.add(element)
        }

        /**
         * An Int count in seconds or any smaller unit is at most about 2.1e18 ns, inside the
         * nanosecond range, so those units are converted and packed without the range check.
         * Larger units go through durationOfLong.
         */
        fun durationOfInt(value: Int, unit: SpanUnit): Long {
            return if (unit.compareTo(SpanUnit.SECONDS) <= 0) {
                packNanos(UnitConversions.convertLongRaw(value.toLong(), unit, SpanUnit.NANOSECONDS))
            } else {
                durationOfLong(value.toLong(), unit)
            }
        }

        /**
         * Packs value as nanoseconds when it fits the nanosecond range in the given unit, and
         * otherwise as clamped milliseconds. For example, 2 seconds becomes 2000000000 ns, packed
         * as 4000000000.
         */
        fun durationOfLong(value: Long, unit: SpanUnit): Long {
            // Converts the nanosecond bound into the given unit so the check happens before any
            // multiplication can overflow.
            val maxInUnit = UnitConversions.convertLongRaw(4611686018426999999L, SpanUnit.NANOSECONDS, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return packNanos(UnitConversions.convertLongRaw(value, unit, SpanUnit.NANOSECONDS))
            }
            // Out-of-range values are converted to milliseconds and clamped so the shift in
            // packMillis cannot overflow.
            return packMillis(
                UnitConversions.convertLong(value, unit, SpanUnit.MILLISECONDS)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        /**
         * Lazily finds or starts a thread named "GmsDynamite" in a "dynamiteLoader" group under
         * the main looper thread's group, and returns that thread's context class loader. The
         * whole lookup runs under a lock on SdkUtils, so concurrent callers see a single search.
         */
        fun getDynamiteClassLoader(): ClassLoader? {
            synchronized(SdkUtils::class.java) {
                if (dynamiteClassLoader == null) {
                    var thread = dynamiteThread
                    var loader: ClassLoader? = null
                    if (thread == null) {
                        // Without a thread group for the main thread there is nothing to search,
                        // so the thread stays null and the loader comes back null.
                        val parentGroup = Looper.getMainLooper().thread.threadGroup
                        if (parentGroup == null) {
                            thread = null
                        } else {
                            // A second lock on Void's class object guards the group and thread
                            // enumeration.
                            synchronized(Void::class.java) {
                                try {
                                    val groupCount = parentGroup.activeGroupCount()
                                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                    parentGroup.enumerate(groups)
                                    var loaderGroup: ThreadGroup? = null
                                    for (groupIndex in 0 until groupCount) {
                                        val group = groups[groupIndex]!!
                                        // Reuses an existing group with this name so repeated
                                        // lookups do not create duplicate groups.
                                        if ("dynamiteLoader" == group.name) {
                                            loaderGroup = group
                                            break
                                        }
                                    }
                                    if (loaderGroup == null) {
                                        loaderGroup = ThreadGroup(parentGroup, "dynamiteLoader")
                                    }
                                    val threadCount = loaderGroup.activeCount()
                                    val threads = arrayOfNulls<Thread>(threadCount)
                                    loaderGroup.enumerate(threads)
                                    var existingThread: Thread? = null
                                    for (threadIndex in 0 until threadCount) {
                                        val candidate = threads[threadIndex]!!
                                        // Reuses a running "GmsDynamite" thread instead of
                                        // starting another.
                                        if ("GmsDynamite" == candidate.name) {
                                            existingThread = candidate
                                            break
                                        }
                                    }
                                    if (existingThread != null) {
                                        thread = existingThread
                                    } else {
                                        // The new thread starts with a null context class loader,
                                        // so the value read below is whatever the thread holds at
                                        // the moment of the read.
                                        val newThread = LoaderThread(loaderGroup, "GmsDynamite")
                                        thread = newThread
                                        newThread.contextClassLoader = null
                                        newThread.start()
                                    }
                                } catch (e: SecurityException) {
                                    // A SecurityException leaves thread null, so a null is cached
                                    // in dynamiteThread and the loader stays null.
                                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                                }
                            }
                        }
                        // Caching the thread means later calls, including retries after a null
                        // loader, skip straight to reading its class loader.
                        dynamiteThread = thread
                    }
                    val current = thread
                    if (current != null) {
                        // Reads the class loader while holding the thread's monitor.
                        synchronized(current) {
                            try {
                                loader = current.contextClassLoader
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                            }
                        }
                    }
                    // A null loader is stored too, which leaves the null check above true, so the
                    // next call tries again.
                    dynamiteClassLoader = loader
                }
                return dynamiteClassLoader
            }
        }

    }
}
