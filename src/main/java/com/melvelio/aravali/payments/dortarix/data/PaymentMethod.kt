package com.melvelio.aravali.payments.dortarix.data

/**
 * A way to pay offered on the payment page (UPI, card ...); an [Option] is one choice within it,
 * such as one UPI app. Nothing in the app reads their fields yet.
 */
class PaymentMethod {
    class Option
}
