/*
 * Sends params to syncPlanMap through the repository's safeApiCall, passing a ResultMapper made
 * from 3 as onSuccess.
 */
package app.premium.checkout

import mappers.ResponseErrorMapper as ResultMapper
import kotlinx.coroutines.CoroutineScope
import repository.PremiumRepository

suspend fun CoroutineScope.loadPlanMapSync(
    apiService: PremiumRepository,
    params: HashMap<String, Any>
) = apiService.safeApiCall({ apiService.api.syncPlanMap(params) }, onSuccess = ResultMapper(3))
