/*
 * Rebuilds one of 29 numbered object kinds from a Parcel, or a fallback kind for any other number,
 * with the constructor's type value picking the kind for the life of the creator. Kinds 0 to 6 and
 * 21 to 26 use a tagged layout: ParcelReader.readHeader yields an end position, each field starts
 * with an int header whose low 16 bits name the field, matched ids are decoded, all others go to
 * ParcelReader.skipField, and finishHeader closes the read with the same end. Kinds 7, 8, 17, 20,
 * 27, 28 and the fallback read values back to back with no ids, so their read order must mirror
 * the writer exactly. Kinds 9 to 16, 18 and 19 hand the parcel to other constructors or platform
 * creators. newArray uses the same numbers, so both methods agree on the kind for any type value.
 */
package app.parcel2

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import com.google.android.gms.common.internal.g_2
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.mlPopup.MlPopupData
import com.melvelio.aravali.model.BottomNavMenuItem
import com.melvelio.aravali.model.ContentType
import com.melvelio.aravali.model.DemographicOptions
import com.melvelio.aravali.model.Language
import com.melvelio.aravali.model.advertisement.Ad
import com.melvelio.aravali.model.appConfig.AWSConfig
import com.melvelio.aravali.model.appConfig.Config
import com.melvelio.aravali.model.appConfig.DynamicPlaceHolder
import com.melvelio.aravali.model.appConfig.KukuFMConfig
import com.melvelio.aravali.model.appConfig.LiveStreamingData
import com.melvelio.aravali.model.appConfig.SubscriptionPauseDuration
import com.melvelio.aravali.model.appConfig.SystemUpgradeData
import com.melvelio.aravali.model.appConfig.TopBarVisibility
import com.melvelio.aravali.model.feedback.FeedBackReason
import com.melvelio.aravali.model.response.GuiltData
import content.Label
import content.PlaybackInfo
import content.UriGroup
import dispatch.ParcelFlags
import app.dispatch4.ParcelReader
import media.CustomActionRecord
import media.MediaDescriptionWrapper
import media.ParceledMediaItem
import media.ParceledMediaMetadata
import media.ParceledQueueItem
import media.PlaybackStateRecord
import media.RatingRecord
import media.ResultReceiverWrapper
import media.SessionToken
import media.VolumeInfo
import app.payload.BinaryPayload
import payload.BinderPayload
import payload.FloatPayload
import records.StateRecord
import records.StateSnapshot
import util.ParcelLists
import java.util.Objects

/**
 * Parcelable creator shared by several types; [type] selects which type is read or allocated.
 */
class MultiTypeParcelCreator(val type: Int) :
    Parcelable.Creator<Any>
{
    /**
     * Reads the kind selected by type, starting at the parcel's current position, and returns it
     * as Any, so callers must cast it. Each branch must consume exactly what its writer wrote,
     * because whatever reads this parcel next starts from wherever the branch leaves dataPosition.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Any type outside 0 to 28, negative values included, reaches the else branch and reads a
        // DynamicPlaceHolder, the same fallback newArray uses.
        return when (type) {
            0 -> {
                // readHeader returns the absolute position where this object's fields end, and the
                // loop below runs until dataPosition reaches it.
                val end: Int = ParcelReader.readHeader(parcel)
                // Both ints stay 0 when their id never appears in the parcel.
                var first: Int = 0
                var second: Int = 0
                while (parcel.dataPosition() < end) {
                    // Kotlin's Int.toChar keeps only the low 16 bits, so a header of 0x00040002 is
                    // matched as id 2 whatever its upper half holds. The full header, not just the
                    // id, is still passed to each ParcelReader call.
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Id 1 becomes the first IntPair argument and id 2 the second,
                            // whatever order they arrive in.
                            first = ParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            second = ParcelReader.readInt(parcel, header)
                        }
                        else -> {
                            // Id 0 and every id above 2 are handed to skipField instead of being
                            // decoded here.
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                // finishHeader gets the same end value readHeader returned, and it runs even when
                // no field matched.
                ParcelReader.finishHeader(parcel, end)
                // The object is built only after the loop, so field order in the parcel does not
                // matter, and a repeated id keeps the value read last.
                IntPair(
                    first, second
                )
            }
            1 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                // Lists and strings start as null, so an absent id reaches VipConverters as null
                // rather than as an empty value.
                var first: ArrayList<Any>? = null
                var second: String? = null
                var secondList: ArrayList<Any>? = null
                var third: String? = null
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Id 1 is a list whose elements are each decoded by IntPair.CREATOR.
                            first = ParcelReader.readList(parcel, header, IntPair.CREATOR)
                        }
                        '\u0002' -> {
                            second = ParcelReader.readString(parcel, header)
                        }
                        '\u0003' -> {
                            // Id 3 is a second list, decoded element by element with g_2.CREATOR.
                            secondList = ParcelReader.readList(parcel, header, g_2.CREATOR)
                        }
                        '\u0004' -> {
                            third = ParcelReader.readString(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // The arguments follow id order 1 to 4: list, string, list, string.
                VipConverters(
                    first, second, secondList, third
                )
            }
            2 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                // These starting values are what FreeTrialFragment receives for any id missing
                // from the parcel: true, 50, 0.0, Long.MAX_VALUE and Int.MAX_VALUE. An empty body
                // therefore builds an object holding exactly these five values.
                var flag: Boolean = true
                var firstLong: Long = 50L
                var floatValue: Float = 0.0f
                var secondLong: Long = Long.MAX_VALUE
                var intValue: Int = Int.MAX_VALUE
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Id 1 is the boolean. Ids 2 and 4 are both longs and are told apart
                            // only by id.
                            flag = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u0002' -> {
                            firstLong = ParcelReader.readLong(parcel, header)
                        }
                        '\u0003' -> {
                            floatValue = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0004' -> {
                            secondLong = ParcelReader.readLong(parcel, header)
                        }
                        '\u0005' -> {
                            intValue = ParcelReader.readInt(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // The arguments keep id order 1 to 5.
                FreeTrialFragment(
                    flag, firstLong, floatValue, secondLong, intValue
                )
            }
            3 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                // Absent ids leave the two strings, the Bundle and the Uri null, and leave code
                // and time at 0.
                var text: String? = null
                var secondaryText: String? = null
                var code: Int = 0
                var time: Long = 0
                var extras: Bundle? = null
                var uri: Uri? = null
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            text = ParcelReader.readString(parcel, header)
                        }
                        '\u0002' -> {
                            secondaryText = ParcelReader.readString(parcel, header)
                        }
                        '\u0003' -> {
                            // Id 3 is an int and id 4 a long. Swapping them in the writer would
                            // misread both fields.
                            code = ParcelReader.readInt(parcel, header)
                        }
                        '\u0004' -> {
                            time = ParcelReader.readLong(parcel, header)
                        }
                        '\u0005' -> {
                            extras = ParcelReader.readBundle(parcel, header)
                        }
                        '\u0006' -> {
                            // The result of readParcelable is cast with as Uri?, which lets null
                            // through but throws ClassCastException for any non-Uri object.
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // PlaybackInfo is made with its no-argument constructor and then filled through
                // its properties, so every property is assigned, including the defaults above for
                // absent ids.
                PlaybackInfo().apply {
                    // Inside apply, a bare name resolves to the local variable rather than to
                    // PlaybackInfo's own property, so each line copies a decoded value into the
                    // object.
                    this.text = text
                    this.secondaryText = secondaryText
                    this.code = code
                    this.time = time
                    this.extras = extras
                    this.uri = uri
                }
            }
            4 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var firstUri: Uri? = null
                var secondUri: Uri? = null
                // Both Uris and the list stay null when their ids are absent.
                var labels: ArrayList<Any>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Ids 1 and 2 are both Uris, decoded by the same creator and told
                            // apart only by id.
                            firstUri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                        }
                        '\u0002' -> {
                            secondUri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                        }
                        '\u0003' -> {
                            // Id 3 is a list whose elements are each decoded by Label.CREATOR.
                            labels = ParcelReader.readList(parcel, header, Label.CREATOR)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                UriGroup(
                    firstUri, secondUri, labels
                )
            }
            5 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only id 2 is recognized. Id 1 and every other id go to skipField, so a body
                    // without id 2 builds a Label with null text.
                    when (header.toChar()) {
                        '\u0002' -> {
                            text = ParcelReader.readString(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                Label(
                    text
                )
            }
            6 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                // Each byte starts at -1 and keeps that value when its id is missing.
                // ParcelFlags.toBoolean later converts every byte, -1 included, before it is
                // stored.
                var flag1: Byte = -0x1
                var flag2: Byte = -0x1
                var intValue: Int = 0
                var cameraPosition: CameraPosition? = null
                var flag3: Byte = -0x1
                var flag4: Byte = -0x1
                var flag5: Byte = -0x1
                var flag6: Byte = -0x1
                var flag7: Byte = -0x1
                var flag8: Byte = -0x1
                var flag9: Byte = -0x1
                var flag10: Byte = -0x1
                var flag11: Byte = -0x1
                // The two floats and the bounds stay null when absent.
                var firstFloat: Float? = null
                var secondFloat: Float? = null
                var bounds: LatLngBounds? = null
                var flag12: Byte = -0x1
                while (parcel.dataPosition() < end) {
                    val header: Int = parcel.readInt()
                    // Ids 2 through 19 are matched except 13. Ids 1 and 13 go to skipField
                    // together with every id not listed.
                    when (header.toChar()) {
                        '\u0002' -> {
                            flag1 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0003' -> {
                            flag2 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0004' -> {
                            intValue = ParcelReader.readInt(parcel, header)
                        }
                        '\u0005' -> {
                            // Id 5 is a nested CameraPosition decoded by its own creator; the cast
                            // lets null through.
                            cameraPosition = ParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR) as CameraPosition?
                        }
                        '\u0006' -> {
                            flag3 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0007' -> {
                            flag4 = ParcelReader.readByte(parcel, header)
                        }
                        '\b' -> {
                            flag5 = ParcelReader.readByte(parcel, header)
                        }
                        '\t' -> {
                            flag6 = ParcelReader.readByte(parcel, header)
                        }
                        '\n' -> {
                            flag7 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000b' -> {
                            flag8 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000c' -> {
                            flag9 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000e' -> {
                            flag10 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000f' -> {
                            flag11 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0010' -> {
                            // Ids 16 and 17 use readFloatObject and are kept in nullable Floats,
                            // unlike the plain readFloat used by other branches.
                            firstFloat = ParcelReader.readFloatObject(parcel, header)
                        }
                        '\u0011' -> {
                            secondFloat = ParcelReader.readFloatObject(parcel, header)
                        }
                        '\u0012' -> {
                            // Id 18 is a nested LatLngBounds, which is the same layout kind 23
                            // reads.
                            bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR) as LatLngBounds?
                        }
                        '\u0013' -> {
                            flag12 = ParcelReader.readByte(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                // Everything is decoded before the GoogleMapOptions object exists. That keeps
                // field order in the parcel independent of the order properties are set below.
                ParcelReader.finishHeader(parcel, end)
                // The object is built with GoogleMapOptions(0). c is set to -1 and v, w and x to
                // null first, and all four are then overwritten by the decoded values.
                val googleMapOptions = GoogleMapOptions(0)
                googleMapOptions.c = -1
                googleMapOptions.v = null
                googleMapOptions.w = null
                googleMapOptions.x = null
                // Ids map to properties as follows: 2 to a, 3 to b, 4 to c, 5 to d, 6 through 12
                // to e through k, 14 to p, 15 to r, 16 to v, 17 to w, 18 to x and 19 to y. Every
                // byte id passes through ParcelFlags.toBoolean first.
                ParcelFlags.toBoolean(flag1).let {
                    googleMapOptions.a = it
                    it
                }
                ParcelFlags.toBoolean(flag2).let {
                    googleMapOptions.b = it
                    it
                }
                // The int from id 4 replaces the -1 set just after construction. If id 4 is
                // absent, it becomes 0, the local's starting value, not -1.
                googleMapOptions.c = intValue
                googleMapOptions.d = cameraPosition
                ParcelFlags.toBoolean(flag3).let {
                    googleMapOptions.e = it
                    it
                }
                ParcelFlags.toBoolean(flag4).let {
                    googleMapOptions.f = it
                    it
                }
                ParcelFlags.toBoolean(flag5).let {
                    googleMapOptions.g = it
                    it
                }
                ParcelFlags.toBoolean(flag6).let {
                    googleMapOptions.h = it
                    it
                }
                ParcelFlags.toBoolean(flag7).let {
                    googleMapOptions.i = it
                    it
                }
                ParcelFlags.toBoolean(flag8).let {
                    googleMapOptions.j = it
                    it
                }
                ParcelFlags.toBoolean(flag9).let {
                    googleMapOptions.k = it
                    it
                }
                // Ids 14 and 15 go to p and r. The property letters skip from k to p, so new ids
                // cannot be placed by counting letters.
                ParcelFlags.toBoolean(flag10).let {
                    googleMapOptions.p = it
                    it
                }
                ParcelFlags.toBoolean(flag11).let {
                    googleMapOptions.r = it
                    it
                }
                // These three overwrite the nulls set after construction. An absent id writes null
                // again, so the outcome matches leaving them untouched.
                googleMapOptions.v = firstFloat
                googleMapOptions.w = secondFloat
                googleMapOptions.x = bounds
                ParcelFlags.toBoolean(flag12).let {
                    googleMapOptions.y = it
                    it
                }
                // The filled GoogleMapOptions is the result for kind 6.
                googleMapOptions
            }
            7 -> {
                // This kind has no header or ids. Arguments evaluate left to right and consume an
                // int, a string, two ints and two strings in that order, so the writer must use
                // the same sequence.
                MlPopupData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            8 -> {
                // Each nullable Int is a marker int followed by the value only when the marker is
                // non-zero. For example, 1, 42 gives 42, while 0 gives null and leaves the next
                // int for the following read. Kotlin's left-to-right argument evaluation is what
                // fixes this read order.
                Ad(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            // Kinds 9, 10, 11, 13, 14, 18 and 19 read themselves through a constructor taking the
            // parcel, so how far the parcel advances is up to that constructor.
            9 -> StateRecord(parcel)
            10 -> StateSnapshot(parcel)
            11 -> ParceledMediaItem(parcel)
            // The platform's MediaDescription creator decodes the data, and
            // MediaDescriptionWrapper.fromMediaDescription then converts the result.
            12 -> MediaDescriptionWrapper.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
            13 -> ParceledMediaMetadata(parcel)
            14 -> ParceledQueueItem(parcel)
            // The wrapper is created empty, then ResultReceiver's own creator reads the receiver
            // and assigns it.
            15 -> ResultReceiverWrapper().apply {
                resultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel)
            }
            // requireNonNull throws NullPointerException when readParcelable returns null, so a
            // missing token fails here instead of producing a SessionToken around null. The second
            // constructor argument is always null.
            16 -> SessionToken(Objects.requireNonNull(parcel.readParcelable<Parcelable>(null)), null)
            // Each assignment consumes the next int, so the writer must emit all five ints in this
            // property order, with no marker or id between them.
            17 -> VolumeInfo().apply {
                volumeType = parcel.readInt()
                controlType = parcel.readInt()
                maxVolume = parcel.readInt()
                currentVolume = parcel.readInt()
                audioStream = parcel.readInt()
            }
            18 -> PlaybackStateRecord(parcel)
            19 -> CustomActionRecord(parcel)
            // An int followed by a float, read left to right into RatingRecord's two arguments.
            20 -> RatingRecord(parcel.readInt(), parcel.readFloat())
            21 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var latLng: LatLng? = null
                // latLng stays null and the three floats stay 0.0 when their ids are absent.
                var firstValue: Float = 0.0f
                var secondValue: Float = 0.0f
                var thirdValue: Float = 0.0f
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Ids 2 to 5 are read. Id 1 goes to skipField like any other unknown id.
                    when (header.toChar()) {
                        '\u0002' -> {
                            latLng = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR) as LatLng?
                        }
                        '\u0003' -> {
                            firstValue = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0004' -> {
                            secondValue = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0005' -> {
                            thirdValue = ParcelReader.readFloat(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // The constructor takes the floats in id order 3, 4, 5 after the LatLng from id 2.
                CameraPosition(latLng, firstValue, secondValue, thirdValue)
            }
            22 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var code = 0
                var binder: IBinder? = null
                // code defaults to 0 and both the binder and the Float to null.
                var value: Float? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            code = ParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            // Id 3 is read as a raw IBinder through ParcelReader.readBinder.
                            binder = ParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            value = ParcelReader.readFloatObject(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // The arguments follow id order 2, 3, 4.
                BinderPayload(code, binder, value)
            }
            23 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var firstCorner: LatLng? = null
                var secondCorner: LatLng? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            // Both corners are LatLng values decoded by LatLng.CREATOR, the same
                            // layout kind 24 reads here.
                            firstCorner = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR) as LatLng?
                        }
                        '\u0003' -> {
                            secondCorner = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR) as LatLng?
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // Id 2 becomes the first argument and id 3 the second. A missing corner is passed
                // as null.
                LatLngBounds(
                    firstCorner, secondCorner
                )
            }
            24 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                // Missing coordinates default to 0.0, so a body with neither id builds LatLng(0.0,
                // 0.0).
                var latitude = 0.0
                var longitude = 0.0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            // Ids 2 and 3 are both doubles and are told apart only by id, so
                            // latitude and longitude depend on the writer using these exact ids.
                            latitude = ParcelReader.readDouble(parcel, header)
                        }
                        '\u0003' -> {
                            longitude = ParcelReader.readDouble(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                LatLng(latitude, longitude)
            }
            25 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var code = 0
                // value stays null, not 0, when id 3 is absent, and code stays 0 when id 2 is
                // absent.
                var value: Float? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            code = ParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            value = ParcelReader.readFloatObject(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                FloatPayload(code, value)
            }
            26 -> {
                val end: Int = ParcelReader.readHeader(parcel)
                var first = 0
                // bytes stays null when id 4 is absent, and both ints stay 0 when theirs are.
                var bytes: ByteArray? = null
                var second = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            first = ParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            second = ParcelReader.readInt(parcel, header)
                        }
                        '\u0004' -> {
                            bytes = ParcelReader.readByteArray(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                // Ids 2, 3 and 4 are read as first, second and bytes, but the constructor takes
                // first, bytes, second. The middle argument therefore comes from id 4.
                BinaryPayload(
                    first, bytes, second
                )
            }
            27 -> {
                // Four strings in sequence with no header. The argument order is the read order.
                AWSConfig(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }
            28 -> {
                // Every optional object starts with a marker int. 0 means null and nothing more is
                // read for it; any other value means that type's creator reads from the current
                // position. The cast throws ClassCastException if the creator returns another
                // type.
                val kukuFmConfig = if (parcel.readInt() == 0) null else KukuFMConfig.CREATOR.createFromParcel(parcel) as KukuFMConfig
                // A nullable Int uses the same marker rule: 1 then 7 gives 7, and 0 alone gives
                // null.
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                val awsConfig = if (parcel.readInt() == 0) null else AWSConfig.CREATOR.createFromParcel(parcel) as AWSConfig
                // Lists are a marker, then a size, then the elements. A marker of 0 gives null and
                // no size is read.
                val feedbackReasons = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // ArrayList(size) throws IllegalArgumentException for a negative size, so a
                    // corrupt length fails here before any element is read.
                    ArrayList<FeedBackReason>(size).apply {
                        var i = 0
                        // The loop ends only when the index returned by addFromParcel equals size
                        // exactly. i starts at 0, so a size of 0 adds nothing and reads no
                        // elements.
                        while (i != size) {
                            i = ParcelLists.addFromParcel(FeedBackReason.CREATOR, parcel, this, i, 1)
                        }
                    }
                }
                val languages = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Language>(size).apply {
                        var i = 0
                        while (i != size) {
                            i = ParcelLists.addFromParcel(Language.CREATOR, parcel, this, i, 1)
                        }
                    }
                }
                val contentTypes = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ContentType>(size).apply {
                        var i = 0
                        while (i != size) {
                            i = ParcelLists.addFromParcel(ContentType.CREATOR, parcel, this, i, 1)
                        }
                    }
                }
                val text = parcel.readString()
                // Plain booleans are a single int, any non-zero value meaning true, with no marker
                // in front.
                val flag = parcel.readInt() != 0
                val flag1 = parcel.readInt() != 0
                val text1 = parcel.readString()
                val flag2 = parcel.readInt() != 0
                val flag3 = parcel.readInt() != 0
                val text2 = parcel.readString()
                val flag4 = parcel.readInt() != 0
                val flag5 = parcel.readInt() != 0
                // Optional booleans take two ints, a marker and then the value. For example, 1, 0
                // gives false, 1, 5 gives true, and 0 alone gives null.
                val optionalFlag1 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag2 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // createStringArrayList reads a length and then that many strings. A negative
                // length yields null, so this list has no separate marker.
                val strings = parcel.createStringArrayList()
                val optionalFlag3 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val text3 = parcel.readString()
                // Two GuiltData values follow each other, each with its own marker, and they are
                // told apart only by position.
                val guiltData = if (parcel.readInt() == 0) null else GuiltData.CREATOR.createFromParcel(parcel) as GuiltData
                val guiltData1 = if (parcel.readInt() == 0) null else GuiltData.CREATOR.createFromParcel(parcel) as GuiltData
                val text4 = parcel.readString()
                val optionalFlag4 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag5 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val flag6 = parcel.readInt() != 0
                val text5 = parcel.readString()
                val flag7 = parcel.readInt() != 0
                val flag8 = parcel.readInt() != 0
                val text6 = parcel.readString()
                val text7 = parcel.readString()
                val flag9 = parcel.readInt() != 0
                val text8 = parcel.readString()
                // LiveStreamingData uses the same marker-then-creator layout as the other optional
                // objects.
                val liveStreamingData = if (parcel.readInt() == 0) null else LiveStreamingData.CREATOR.createFromParcel(parcel) as LiveStreamingData
                // This list follows the same marker, size and element layout as the lists above.
                val pauseDurations = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SubscriptionPauseDuration>(size).apply {
                        var i = 0
                        while (i != size) {
                            i = ParcelLists.addFromParcel(SubscriptionPauseDuration.CREATOR, parcel, this, i, 1)
                        }
                    }
                }
                val flag10 = parcel.readInt() != 0
                val flag11 = parcel.readInt() != 0
                val flag12 = parcel.readInt() != 0
                val flag13 = parcel.readInt() != 0
                val flag14 = parcel.readInt() != 0
                // Two optional objects in a row, each decoded by its own creator after its marker.
                val systemUpgradeData = if (parcel.readInt() == 0) null else SystemUpgradeData.CREATOR.createFromParcel(parcel) as SystemUpgradeData
                val demographicOptions = if (parcel.readInt() == 0) null else DemographicOptions.CREATOR.createFromParcel(parcel) as DemographicOptions
                val optionalFlag6 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val bottomNavItems = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BottomNavMenuItem>(size).apply {
                        var i = 0
                        while (i != size) {
                            i = ParcelLists.addFromParcel(BottomNavMenuItem.CREATOR, parcel, this, i, 1)
                        }
                    }
                }
                val flag15 = parcel.readInt() != 0
                val flag16 = parcel.readInt() != 0
                val optionalFlag7 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag8 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag9 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag10 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val flag17 = parcel.readInt() != 0
                // The optional Pack sits between plain and optional booleans, so its marker must
                // be written at exactly this point.
                val pack = if (parcel.readInt() == 0) null else Pack.CREATOR.createFromParcel(parcel) as Pack
                val optionalFlag11 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val text9 = parcel.readString()
                val text10 = parcel.readString()
                val flag18 = parcel.readInt() != 0
                // TopBarVisibility is read twice with separate markers, and the two are told apart
                // only by position.
                val topBarVisibility = if (parcel.readInt() == 0) null else TopBarVisibility.CREATOR.createFromParcel(parcel) as TopBarVisibility
                val topBarVisibility1 = if (parcel.readInt() == 0) null else TopBarVisibility.CREATOR.createFromParcel(parcel) as TopBarVisibility
                val flag19 = parcel.readInt() != 0
                val flag20 = parcel.readInt() != 0
                val flag21 = parcel.readInt() != 0
                val flag22 = parcel.readInt() != 0
                val optionalFlag12 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag13 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag14 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag15 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val flag23 = parcel.readInt() != 0
                val text11 = parcel.readString()
                val text12 = parcel.readString()
                // Elements are decoded by DynamicPlaceHolder.CREATOR, while the fallback branch of
                // this method reads the same type without a marker or size.
                val placeHolders = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<DynamicPlaceHolder>(size).apply {
                        var i = 0
                        while (i != size) {
                            i = ParcelLists.addFromParcel(DynamicPlaceHolder.CREATOR, parcel, this, i, 1)
                        }
                    }
                }
                val text13 = parcel.readString()
                val text14 = parcel.readString()
                val text15 = parcel.readString()
                val optionalFlag16 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val flag24 = parcel.readInt() != 0
                val optionalFlag17 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag18 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag19 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // This is the second string list with no marker, read through
                // createStringArrayList like the earlier one.
                val strings1 = parcel.createStringArrayList()
                val flag25 = parcel.readInt() != 0
                val optionalFlag20 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val optionalFlag21 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val flag26 = parcel.readInt() != 0
                // Every value read above is passed to Config in read order. Adding a field means
                // adding it at the same spot both in the reads and in this argument list.
                Config(
                    kukuFmConfig, number, awsConfig, feedbackReasons, languages, contentTypes, text, flag, flag1,
                    text1, flag2, flag3, text2, flag4, flag5, optionalFlag1, optionalFlag2, strings, optionalFlag3,
                    text3, guiltData, guiltData1, text4, optionalFlag4, optionalFlag5, flag6, text5, flag7, flag8,
                    text6, text7, flag9, text8, liveStreamingData, pauseDurations, flag10, flag11, flag12, flag13,
                    flag14, systemUpgradeData, demographicOptions, optionalFlag6, bottomNavItems, flag15, flag16,
                    optionalFlag7, optionalFlag8, optionalFlag9, optionalFlag10, flag17, pack, optionalFlag11,
                    text9, text10, flag18, topBarVisibility, topBarVisibility1, flag19, flag20, flag21, flag22,
                    optionalFlag12, optionalFlag13, optionalFlag14, optionalFlag15, flag23, text11, text12,
                    placeHolders, text13, text14, text15, optionalFlag16, flag24, optionalFlag17, optionalFlag18,
                    optionalFlag19, strings1, flag25, optionalFlag20, optionalFlag21, flag26
                )
            }
            else -> {
                // Fallback for any type outside 0 to 28: a string followed by a string list, with
                // no header and no marker.
                DynamicPlaceHolder(parcel.readString(), parcel.createStringArrayList())
            }
        }
    }

    /**
     * Allocates a null-filled array whose runtime element type is the class createFromParcel
     * builds for the same type. The cast to Array<Any?> succeeds because JVM reference arrays are
     * covariant, and a negative size throws NegativeArraySizeException from arrayOfNulls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<IntPair>(size)
        1 -> arrayOfNulls<VipConverters>(size)
        2 -> arrayOfNulls<FreeTrialFragment>(size)
        3 -> arrayOfNulls<PlaybackInfo>(size)
        4 -> arrayOfNulls<UriGroup>(size)
        5 -> arrayOfNulls<Label>(size)
        6 -> arrayOfNulls<GoogleMapOptions>(size)
        7 -> arrayOfNulls<MlPopupData>(size)
        8 -> arrayOfNulls<Ad>(size)
        9 -> arrayOfNulls<StateRecord>(size)
        10 -> arrayOfNulls<StateSnapshot>(size)
        11 -> arrayOfNulls<ParceledMediaItem>(size)
        // The array type is the wrapper that kind 12 returns, not the platform MediaDescription it
        // decodes first.
        12 -> arrayOfNulls<MediaDescriptionWrapper>(size)
        13 -> arrayOfNulls<ParceledMediaMetadata>(size)
        14 -> arrayOfNulls<ParceledQueueItem>(size)
        15 -> arrayOfNulls<ResultReceiverWrapper>(size)
        16 -> arrayOfNulls<SessionToken>(size)
        17 -> arrayOfNulls<VolumeInfo>(size)
        18 -> arrayOfNulls<PlaybackStateRecord>(size)
        19 -> arrayOfNulls<CustomActionRecord>(size)
        20 -> arrayOfNulls<RatingRecord>(size)
        21 -> arrayOfNulls<CameraPosition>(size)
        22 -> arrayOfNulls<BinderPayload>(size)
        23 -> arrayOfNulls<LatLngBounds>(size)
        24 -> arrayOfNulls<LatLng>(size)
        25 -> arrayOfNulls<FloatPayload>(size)
        26 -> arrayOfNulls<BinaryPayload>(size)
        27 -> arrayOfNulls<AWSConfig>(size)
        28 -> arrayOfNulls<Config>(size)
        else -> arrayOfNulls<DynamicPlaceHolder>(size)
    } as Array<Any?>
}
