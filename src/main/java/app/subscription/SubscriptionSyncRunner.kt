/*
 * Passes items with the fixed arguments 6 and "subscription" to apiService.syncSubscriptions
 * through viewModel.execute using ErrorPolicy(19), and returns execute's result.
 */
package app.subscription

import En.E_2
import policy.ErrorPolicy
import premium.PremiumRepository

internal suspend fun E_2.subscriptionSyncRunner(viewModel: PremiumRepository, items: ArrayList<SubscriptionSyncItem>): Any? {
	return viewModel.execute(
		request = { viewModel.apiService.syncSubscriptions(items, 6, "subscription") },
		policy = ErrorPolicy(19)
	)
}
