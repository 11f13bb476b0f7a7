package app.coins

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.config.AppConfig
import prefs.PrefsStore
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.coins.data.responses.WalletUsageResponse
import com.melvelio.aravali.model.Show
import java.text.DecimalFormat

/**
 * Shared coin helpers. It caches two values, vipOnly and walletUsage, in public mutable vars.
 */
object CoinHelper {

    /**
     * Builds a SpannableString for a pack's coin label.
     * The free coins portion is rendered in the style's secondary text color, or #FFAA15 if none is set.
     * Example: "140 Coins + 40 Coins Free" — the "40 Coins Free" part gets the secondary color.
     */
    fun buildPackLabel(pack: Pack): SpannableString {
        val mainPart = "${pack.numberOfCoins} Coins + "
        val freePart = "${pack.freeCoins} Coins Free"
        val fullText = mainPart + freePart
        val spannable = SpannableString(fullText)

        if (freePart.isNotEmpty()) {
            val secondaryColor = pack.styleInfo?.secondaryTextColor ?: "#FFAA15"
            // Color.parseColor throws IllegalArgumentException for an unparseable string. Nothing
            // here catches it.
            val color = Color.parseColor(secondaryColor)
            // The span starts at mainPart.length, so only the free part is colored. For 140 + 40
            // the text is "140 Coins + 40 Coins Free": the main part is 12 characters and the span
            // covers 12 to 25. With INCLUSIVE_INCLUSIVE, text inserted at either edge of the span
            // also takes the color.
            spannable.setSpan(
                ForegroundColorSpan(color),
                mainPart.length,
                fullText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return spannable
    }

    /**
     * Cached value of the "is_vip_only" preference, read on first use.
     */
    var vipOnly: Boolean? = null

    /**
     * The preference is read only while vipOnly is null. Later changes to "is_vip_only" are not
     * seen until vipOnly is set back to null.
     */
    fun isVipOnly(): Boolean {
        if (vipOnly == null) {
            vipOnly = PrefsStore.getBoolean("is_vip_only", false)
        }
        return vipOnly ?: false
    }

    /**
     * Formats a pack's selling price with its subscription frequency
     * as "<currency symbol> <price>/<frequency>".
     */
    fun formatPackPrice(pack: Pack): String {
        val symbol = pack.currencySymbol
        val frequency = pack.subscription?.frequency
        return try {
            // "#.##" drops trailing zeros and keeps at most two decimals, so 100f gives "100" and
            // 99.5f gives "99.5". A null price shows as "0". The separator follows the default
            // locale.
            val formattedPrice = DecimalFormat("#.##").format(pack.sellingPrice ?: 0f)
            "$symbol $formattedPrice/$frequency"
        } catch (_: Exception) {
            "$symbol ${pack.sellingPrice ?: 0f}/$frequency"
        }
    }

    /**
     * The prefix is added as given and no separator is inserted after it. For example, ("₹", 49f,
     * "Pay ") gives "Pay ₹ 49".
     */
    fun formatCoinText(symbol: String?, amount: Float?, prefix: String): String {
        return try {
            val formattedAmount = DecimalFormat("#.##").format(amount ?: 0f)

            buildString {
                append(prefix)
                append("$symbol ")
                append(formattedAmount)
            }
        } catch (_: Exception) {
            // The fallback appends the raw Float, so 49f appears as "49.0".
            buildString {
                append(prefix)
                append("$symbol ")
                append(amount ?: 0f)
            }
        }
    }


    var walletUsage: WalletUsageResponse? = null

    /**
     * Returns true if coin-based monetization is enabled in the config AND the show is coin based.
     */
    fun isCoinBasedShow(show: Show?): Boolean {
        // A missing config, a disabled flag, or a null show each give false.
        val config = AppConfig.config ?: return false
        if (!config.isCoinBasedMonetization) return false
        return show?.isCoinedBased == true
    }

    fun isCoinPremiumShow(show: Show?): Boolean {
        val config = AppConfig.config ?: return false
        // isCoinPremium is nullable, and null counts as off.
        if (config.isCoinPremium != true) return false
        return show?.isCoinPremium == true
    }

    fun isCoinAlacarteShow(show: Show?): Boolean {
        val config = AppConfig.config ?: return false
        if (config.isCoinAlacarte != true) return false
        // Matches on the enum's string value, not its name.
        return show?.monetizationType == MonetizationType.COIN_ALACARTE.value
    }
}
