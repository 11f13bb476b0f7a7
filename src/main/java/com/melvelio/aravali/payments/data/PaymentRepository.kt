package com.melvelio.aravali.payments.data

import app.model.EmptyResponse
import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import prefs.PrefsStore

/** The subscription payment screens' calls. */
class PaymentRepository : BaseRepository() {
    /** Pauses the user's subscription for the plan [planId]: the answer, or what the request failed with. */
    @Suppress("UNCHECKED_CAST")
    fun getPauseFlow(planId: Int): Flow<RequestResult<EmptyResponse>> = flow {
        emit(safeApiCall({ apiService.pauseSubscription(planId) }) { RequestResult.Success(it.body() ?: EmptyResponse()) }
            as RequestResult<EmptyResponse>)
    }

    /** Keeps the plan whose payment failed (-1 for none), until its failed screen is closed. */
    fun savePaymentFailure(planId: Int) = PrefsStore.putInt(FAILED_PAYMENT_PLAN_ID, planId)

    fun clearPaymentFailure() = PrefsStore.putInt(FAILED_PAYMENT_PLAN_ID, -1)

    companion object {
        const val FAILED_PAYMENT_PLAN_ID = "failed_payment_plan_id"
    }
}
