package com.melvelio.aravali.freeTrial

typealias PaymentInfoBottomSheet = com.melvelio.aravali.payments.ui.PaymentInfoBottomSheet
