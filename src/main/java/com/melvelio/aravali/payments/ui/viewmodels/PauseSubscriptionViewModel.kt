package com.melvelio.aravali.payments.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.EmptyResponse
import app.payment2.PauseSubscriptionAction
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.data.PaymentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** The pause subscription screen's state: loading, then how the pause request ended (PauseSubscriptionAction). */
class PauseSubscriptionViewModel : ViewModel() {
    val repository = PaymentRepository()
    val state = MutableSharedFlow<RequestResult<EmptyResponse>>()

    fun pauseSubscription(planId: Int) {
        viewModelScope.launch { PauseSubscriptionAction(this@PauseSubscriptionViewModel, planId)() }
    }
}
