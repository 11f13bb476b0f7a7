package com.melvelio.aravali.payments.data

import app.model.EmptyResponse
import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The subscription payment screens' calls. */
class PaymentRepository : BaseRepository() {
    /** Pauses the user's subscription for the plan [planId]: the answer, or what the request failed with. */
    @Suppress("UNCHECKED_CAST")
    fun getPauseFlow(planId: Int): Flow<RequestResult<EmptyResponse>> = flow {
        emit(safeApiCall({ apiService.pauseSubscription(planId) }) { RequestResult.Success(it.body() ?: EmptyResponse()) }
            as RequestResult<EmptyResponse>)
    }
}
