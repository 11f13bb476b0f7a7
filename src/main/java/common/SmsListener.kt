package common

/**
 * Hears the SMS retriever: the received message, or that no message could be read.
 */
interface SmsListener {
    fun onSmsReceived(sms: String?)

    fun onSmsFailed()
}
