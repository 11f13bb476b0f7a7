package countries

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** A country that phone numbers can be entered for: its name, region code and dialling code ("+91"). */
data class CountryDetails(val name: String, val regionCode: String, val dialCode: String)

object CountryDetailsProvider {
    /** Every region libphonenumber dials, by name in the device's language. */
    @JvmStatic
    val countryDetails: ArrayList<CountryDetails> by lazy {
        val phoneNumbers = PhoneNumberUtil.getInstance()
        phoneNumbers.supportedRegions
            .map { CountryDetails(Locale("", it).displayCountry, it, "+" + phoneNumbers.getCountryCodeForRegion(it)) }
            .sortedBy { it.name }
            .toCollection(ArrayList())
    }
}
