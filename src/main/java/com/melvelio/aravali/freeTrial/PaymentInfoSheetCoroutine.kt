package com.melvelio.aravali.freeTrial

import android.os.Bundle
import app.events2.EventPayload
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import kotlinx.coroutines.delay

suspend fun FreeTrialFragment.showPaymentInfoSheet(eventPayload: EventPayload){
    // Only a DortarixPaymentInfo as the first payload item opens the sheet. An empty payload or
    // another type returns silently.
    val paymentInfo = eventPayload.items.firstOrNull() as? DortarixPaymentInfo ?: return
    // The sheet opens 400 ms after the event.
    delay(400)
    val bundle = Bundle()
    bundle.putSerializable("subscription_meta", this.mSourceMeta)
    bundle.putParcelable("payment_info", paymentInfo)
    val paymentLocalSheet = PaymentInfoBottomSheet()
    paymentLocalSheet.arguments = bundle
    paymentLocalSheet.show(childFragmentManager, PaymentInfoBottomSheet.TAG)
}
