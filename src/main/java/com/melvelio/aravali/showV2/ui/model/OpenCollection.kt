package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.showV2.data.model.Collection

import ql.PaymentInfoBottomSheet

/**
 * Equality and hashCode come from collection only, as a data class.
 */
data class OpenCollection(val collection: Collection) : PaymentInfoBottomSheet()
