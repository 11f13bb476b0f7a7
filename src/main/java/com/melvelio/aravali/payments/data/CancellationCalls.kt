package com.melvelio.aravali.payments.data

import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.CoroutineScope

/** Cancels the subscription with the reason picked; SubscriptionCancellationAction runs it on the IO dispatcher. */
class SubscriptionCancelCall(
    private val repository: CancellationRepository,
    private val reason: CancellationMetaData.CancellationReason,
) : suspend (CoroutineScope) -> RequestResult<CancelSubscriptionResponse> {
    override suspend fun invoke(scope: CoroutineScope) = repository.cancelSubscription(reason)
}

/** Cancels the coin subscription; CoinSubscriptionCancelAction runs it on the IO dispatcher. */
class CancelCoinSubscription(
    private val repository: CancellationRepository,
) : suspend (CoroutineScope) -> RequestResult<CancelSubscriptionResponse> {
    override suspend fun invoke(scope: CoroutineScope) = repository.cancelCoinSubscription()
}
