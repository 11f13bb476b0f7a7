package payments

/** Where the purchase flow under way was started from, for the payment screens and their events. */
object PaymentsUtil {
    var source: String? = null
    var broughtFrom: String? = null
}
