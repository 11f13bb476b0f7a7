/*
 * Sends paymentSyncId as a decimal string (42 becomes "42") to apiService.syncPlanId through
 * presenter.safeApiCall with ErrorPolicy(20), and returns safeApiCall's result.
 */
package app.payments

import kotlinx.coroutines.CoroutineScope as E_2
import comments.CommentsRepository as CommentRepository
import mappers.ResponseErrorMapper as ErrorPolicy

internal suspend fun E_2.planIdSyncRunner(presenter: CommentRepository, paymentSyncId: Int): Any? {
	return presenter.safeApiCall(
		call = { presenter.apiService.syncPlanId(paymentSyncId.toString()) },
		onSuccess = ErrorPolicy(20)
	)
}
