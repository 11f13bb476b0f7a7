package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment methods Dortarix offers for a payment, reported to the payment listeners; no caller
 * reads its fields yet.
 */
@Parcelize
class DortarixPaymentMetadataResponse : Parcelable
