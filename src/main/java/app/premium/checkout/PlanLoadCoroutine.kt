package app.premium.checkout

import mappers.ResponseErrorMapper as ResultMapper
import kotlinx.coroutines.CoroutineScope
import repository.PremiumRepository

/**
 * Wraps the coupon fetch in safeApiCall; the result is typed only as Any?.
 */
suspend fun CoroutineScope.loadPlanCoupon(
    apiService: PremiumRepository,
    couponCode: String
): Any? = apiService.safeApiCall({
    apiService.api.fetchPlanCoupon(
        couponCode
    )
}, onSuccess = ResultMapper(1))
