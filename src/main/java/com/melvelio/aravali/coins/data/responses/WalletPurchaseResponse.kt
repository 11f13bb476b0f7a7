package com.melvelio.aravali.coins.data.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A coin purchase in the wallet history, kept on its transaction row; no caller reads its fields
 * yet.
 */
@Parcelize
class WalletPurchaseResponse : Parcelable
