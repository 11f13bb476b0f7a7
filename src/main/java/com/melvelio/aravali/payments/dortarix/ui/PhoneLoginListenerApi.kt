package com.melvelio.aravali.payments.dortarix.ui

/** PhoneLoginListenerApi under the package the payment session names. */
typealias PhoneLoginListenerApi = app.dispatch3.PhoneLoginListenerApi
