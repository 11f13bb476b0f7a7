package app.subscription

import kotlinx.coroutines.CoroutineScope as E_2
import mappers.ResponseErrorMapper as ErrorPolicy
import repository.PremiumRepository

/**
 * The result comes back untyped as Any?, so each caller must cast it to the type it expects.
 */
internal suspend fun E_2.subscriptionSyncRunner(viewModel: PremiumRepository, items: ArrayList<SubscriptionSyncItem>): Any? {
	return viewModel.safeApiCall(
		call = { viewModel.apiService.syncSubscriptions(items, 6, "subscription") },
		onSuccess = ErrorPolicy(19)
	)
}
