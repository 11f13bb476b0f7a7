package com.melvelio.aravali.payments.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import retrofit2.Response

/** The subscription cancellation flow's calls; an answer without a body is an ApiError. */
class CancellationRepository : BaseRepository() {
    /** Cancels the plan; the answer carries the plan details when the params ask for them. */
    suspend fun cancelPlan(params: HashMap<String, String>): RequestResult<CancellationMetaData> =
        call { apiService.cancelPlan(params) }

    suspend fun cancelSubscription(reason: CancellationMetaData.CancellationReason): RequestResult<CancelSubscriptionResponse> =
        call { apiService.cancelSubscription(reason.reason) }

    suspend fun cancelCoinSubscription(): RequestResult<CancelSubscriptionResponse> =
        call { apiService.cancelCoinSubscription() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(request: suspend () -> Response<T>): RequestResult<T> =
        safeApiCall(request) { response ->
            response.body()?.let { RequestResult.Success(it) } ?: RequestResult.ApiError(response.message(), response.code())
        } as RequestResult<T>
}
