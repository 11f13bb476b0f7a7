/*
 * Action strings written into SDK requests and matched against the actions in process results.
 */
package app.payments.dortarix

enum class DortarixAction(val value: String) {
    INITIATE("initiate"),
    IS_DEVICE_READY("isDeviceReady"),
    UPI_TXN("upiTxn"),
    CARD_TXN("cardTxn"),
    WALLET_TXN("walletTxn"),
    NET_BANKING_TXN("nbTxn");

    companion object
}
