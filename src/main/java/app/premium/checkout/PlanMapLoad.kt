/*
 * Runs fetchPlanMapOne(params) through the repository's safeApiCall, with a ResultMapper made from
 * 2 as onSuccess.
 */
package app.premium.checkout

import mappers.ResponseErrorMapper as ResultMapper
import kotlinx.coroutines.CoroutineScope
import repository.PremiumRepository

suspend fun CoroutineScope.loadPlanMap(
    apiService: PremiumRepository,
    params: HashMap<String, Any>
) = apiService.safeApiCall({ apiService.api.fetchPlanMapOne(params) }, onSuccess = ResultMapper(2))
