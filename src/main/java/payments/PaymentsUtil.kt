package payments

/** Where the payment being made was started from, kept for the payment screen that it opens. */
object PaymentsUtil {
    var source: String? = null
    var broughtFrom: String? = null
}
