/*
 * Runs apiService.getApiKey with an empty argument through presenter.safeApiCall, passing
 * ErrorPolicy(21) as onSuccess, and returns whatever safeApiCall returns.
 */
package app.payments

import kotlinx.coroutines.CoroutineScope as E_2
import comments.CommentsRepository as CommentRepository
import mappers.ResponseErrorMapper as ErrorPolicy

internal suspend fun E_2.emptyKeyFetchRunner(presenter: CommentRepository): Any? {
	return presenter.safeApiCall(
		call = { presenter.apiService.getApiKey("") },
		onSuccess = ErrorPolicy(21)
	)
}
