/*
 * Rebuilds parcelled objects for many model classes from one Parcelable.Creator, choosing the
 * class by the type code given at construction. createFromParcel and newArray switch on that same
 * code, so each code must name the same class in both. Some branches read fields one by one in a
 * fixed order that must match the order they were written in. Others hand the whole parcel to the
 * class's own constructor. Codes 3 and 4 read a layout of headed fields through ParcelReader, in
 * which each field says what it is.
 */
package app.parcel

import app.support.ComposerUpdater
import app.collect.StringArrayConverter
import app.models.ParcelableModelA
import app.models.ParcelableModelB
import app.models.ParcelableModelC
import app.models.ParcelableModelD
import app.models.ParcelableModelE
import app.models.ParcelableModelF
import app.models.ParcelableModelL
import app.models.ParcelableModelM
import app.models.ParcelableModelN
import app.models.ParcelableModelO
import app.models.ChatEventBuilder
import app.entries.ParcelableModelN3
import app.bundles.ParcelableModelN9
import app.records.ParcelableModelO3
import app.items.ParcelableModelP3
import app.items.ParcelableModelPB
import app.options.ParcelableModelP7
import app.states.ParcelableModelQB
import app.states.ParcelableModelQC
import app.dispatch4.ParcelReader
import app.parcel.attribute.ParcelableAttribute
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.melvelio.aravali.commonFeatures.listDrawer.data.DrawerItem
import com.melvelio.aravali.commonFeatures.mobileAds.data.CoinRewardAdsResponse
import com.melvelio.aravali.homeV3.domain.models.PinnedReview
import com.melvelio.aravali.model.ShowLabelInfo
import com.melvelio.aravali.model.response.Wallet
import com.melvelio.aravali.onboarding.data.OnboardingItemV3
import com.melvelio.aravali.onboarding.data.OnboardingResponse
import com.melvelio.aravali.referral.data.MilestoneLevelData
import com.melvelio.aravali.referral.data.VideoDiv
import com.melvelio.aravali.reviewSubmit.Review

/**
 * Codes 0 to 28 each pick one class, and any other value, negatives included, falls through to
 * ChatEventBuilder.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> RawParcelable(parcel)
            // A nullable int is a presence flag followed by the value: the ints 1,7 read as 7,
            // while a single 0 reads as null and uses up one int only. The last int becomes true
            // for any non-zero value.
            1 -> DrawerItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
            2 -> {
                // The string is read before the int even though the constructor takes the int
                // first, because reads must follow write order. The !! throws if the string is
                // null.
                val text = parcel.readString()!!
                ParcelableModelN3(parcel.readInt(), text)
            }
            3 -> {
                // validateObjectHeader gives the position where this object's data ends, and the
                // loop reads headed fields until it reaches that position. Because fields are
                // matched by id, they may come in any order, and unmatched ids go to
                // skipUnknownField.
                val end = ParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                // A field missing from the parcel keeps its default here: 0 for each int and null
                // for the bundle.
                var firstInt = 0
                var secondInt = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The field id sits in the low 16 bits of the header.
                    when (header and 0xffff) {
                        1 -> firstInt = ParcelReader.readInt(parcel, header)
                        2 -> secondInt = ParcelReader.readInt(parcel, header)
                        3 -> bundle = ParcelReader.createBundle(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // The end position found before the loop is passed back to ParcelReader once all
                // fields have been read.
                ParcelReader.ensureAtEnd(parcel, end)
                ParcelableModelN9(firstInt, secondInt, bundle)
            }
            4 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // Only field ids 2 and 5 are kept, and a field that is absent leaves its value
                // null.
                var name: String? = null
                var options: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xffff) {
                        2 -> name = ParcelReader.createString(parcel, header)
                        5 -> options = ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                SignInConfiguration(name, options)
            }
            // Read order is a flagged int, two strings, a flagged int, a flagged float, a plain
            // int, a flagged ShowLabelInfo read by its own CREATOR, and then a string. For
            // ShowLabelInfo a non-zero flag means present.
            5 -> OnboardingItemV3(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() != 0) ShowLabelInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
            // Each of the three nullable Booleans takes a flag and then a value int, so null costs
            // one int and a value costs two. The list also starts with a presence flag, then a
            // count.
            6 -> OnboardingResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    // index moves on only by what addFromParcel returns, and the loop stops when
                    // index equals count, so a count of 0 reads no items.
                    val count = parcel.readInt()
                    val items = ArrayList<OnboardingItemV3>(count)
                    var index = 0
                    while (index != count) {
                        index = ComposerUpdater.addFromParcel(OnboardingItemV3.CREATOR, parcel, items, index, 1)
                    }
                    items
                } else {
                    null
                },
            )
            7 -> ParcelableModelO3(parcel)
            8 -> {
                // The class's own constructor reads first, and then six fields follow in this
                // order. Here enabled is true only for exactly 1, whereas other branches accept
                // any non-zero value.
                val state = ParcelableAttribute(parcel)
                state.label = parcel.readString()
                state.fraction = parcel.readFloat()
                state.enabled = parcel.readInt() == 1
                state.path = parcel.readString()
                state.mode = parcel.readInt()
                state.count = parcel.readInt()
                state
            }
            // Read order is a Boolean from a non-zero int, an int, four strings, then two ints.
            9 -> MilestoneLevelData(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
            )
            10 -> VideoDiv(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            11 -> ParcelableModelP3(parcel)
            12 -> ParcelableModelPB(parcel)
            13 -> {
                // The string is read before the list and the flag, following write order rather
                // than the constructor's argument order.
                val text = parcel.readString()
                val values = parcel.createStringArrayList()
                ParcelableModelP7(parcel.readInt() != 0, values, text)
            }
            // Wallet is read by Wallet.CREATOR from the same parcel only when its flag int is
            // non-zero, and otherwise it is null.
            14 -> CoinRewardAdsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) Wallet.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
            )
            15 -> PinnedReview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            16 -> ParcelableModelQB(parcel)
            17 -> ParcelableModelQC(parcel)
            // Four ints and then one string, passed in the order they were read.
            18 -> Review(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )
            19 -> ParcelableModelA(parcel)
            20 -> ParcelableModelB(parcel)
            21 -> ParcelableModelC(parcel)
            22 -> ParcelableModelD(parcel)
            23 -> ParcelableModelE(parcel)
            24 -> ParcelableModelF(parcel)
            25 -> ParcelableModelL(parcel)
            26 -> ParcelableModelM(parcel)
            27 -> ParcelableModelN(parcel)
            28 -> {
                // first and the array use !!, so a null there throws, while second may be null.
                // The array goes through StringArrayConverter.fromArray before it is passed on.
                val first = parcel.readString()!!
                val second = parcel.readString()
                val values = parcel.createStringArray()!!
                ParcelableModelO(first, second, StringArrayConverter.fromArray(values))
            }
            else -> ChatEventBuilder(parcel)
        }
    }

    /**
     * Returns an array of nulls of length size, typed to the class createFromParcel builds for the
     * same code. A new code needs a matching branch in both methods.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<RawParcelable>(size)
            1 -> arrayOfNulls<DrawerItem>(size)
            2 -> arrayOfNulls<ParcelableModelN3>(size)
            3 -> arrayOfNulls<ParcelableModelN9>(size)
            4 -> arrayOfNulls<SignInConfiguration>(size)
            5 -> arrayOfNulls<OnboardingItemV3>(size)
            6 -> arrayOfNulls<OnboardingResponse>(size)
            7 -> arrayOfNulls<ParcelableModelO3>(size)
            8 -> arrayOfNulls<ParcelableAttribute>(size)
            9 -> arrayOfNulls<MilestoneLevelData>(size)
            10 -> arrayOfNulls<VideoDiv>(size)
            11 -> arrayOfNulls<ParcelableModelP3>(size)
            12 -> arrayOfNulls<ParcelableModelPB>(size)
            13 -> arrayOfNulls<ParcelableModelP7>(size)
            14 -> arrayOfNulls<CoinRewardAdsResponse>(size)
            15 -> arrayOfNulls<PinnedReview>(size)
            16 -> arrayOfNulls<ParcelableModelQB>(size)
            17 -> arrayOfNulls<ParcelableModelQC>(size)
            18 -> arrayOfNulls<Review>(size)
            19 -> arrayOfNulls<ParcelableModelA>(size)
            20 -> arrayOfNulls<ParcelableModelB>(size)
            21 -> arrayOfNulls<ParcelableModelC>(size)
            22 -> arrayOfNulls<ParcelableModelD>(size)
            23 -> arrayOfNulls<ParcelableModelE>(size)
            24 -> arrayOfNulls<ParcelableModelF>(size)
            25 -> arrayOfNulls<ParcelableModelL>(size)
            26 -> arrayOfNulls<ParcelableModelM>(size)
            27 -> arrayOfNulls<ParcelableModelN>(size)
            28 -> arrayOfNulls<ParcelableModelO>(size)
            else -> arrayOfNulls<ChatEventBuilder>(size)
        }
    }
}
