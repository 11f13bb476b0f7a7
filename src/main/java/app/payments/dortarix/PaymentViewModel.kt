package app.payments.dortarix

/** DortarixPaymentViewModel under the names the payment session and the order name it by. */
typealias PaymentViewModel = com.melvelio.aravali.payments.dortarix.DortarixPaymentViewModel
typealias DortarixPaymentViewModel = com.melvelio.aravali.payments.dortarix.DortarixPaymentViewModel
