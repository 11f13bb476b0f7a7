package com.melvelio.aravali.payments.dortarix.ui

import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity

/**
 * The coin pack's checkout when the payment gateway is "dortarix" (CoinPackPaymentCoroutine): the gateway's own
 * SDK isn't served, so the checkout is the coin payment screen's, which loads the pack from the same extras
 * ("coin_pack_id", "coin_pack_country_id") and starts no payment.
 */
class DortarixPaymentActivity : CoinsPaymentActivity()
