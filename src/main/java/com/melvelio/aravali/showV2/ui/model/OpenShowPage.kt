package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.Show

import ql.PaymentInfoBottomSheet

/**
 * Instances with equal show values are equal, being a data class.
 */
data class OpenShowPage(val show: Show) : PaymentInfoBottomSheet()
