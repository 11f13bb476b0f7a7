/*
 * Fetches plans through storePlanMap and turns each one into a PlanItemUi with price strings, its
 * coupons and a button text, which falls back to "Buy Now" when the title is null or blank. An
 * unsuccessful response or empty data returns ApiError with code 500. When the new-user offer
 * lists a plan's id, that offer goes first in the plan's coupons. The first plan is marked
 * selected.
 */
package app.premium.checkout

import com.melvelio.aravali.model.response.PlanAndCouponResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.premium.data.CouponItem
import com.melvelio.aravali.premium.ui.CouponItemUi
import com.melvelio.aravali.premium.ui.PlanItemUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import repository.PremiumRepository

suspend fun CoroutineScope.loadPlansWithCoupons(
    apiService: PremiumRepository,
    params: HashMap<String, Any>,
    newUserOffer: CouponItem?
): RequestResult<PlanAndCouponResponse> {
    // The call is started and awaited at once, so the request runs in this scope with no parallel
    // work.
    val fetchPlanDetailResponse = async {
        apiService.api.storePlanMap(params)
    }.await()

    if (!(fetchPlanDetailResponse.isSuccessful && !fetchPlanDetailResponse.body()?.data.isNullOrEmpty())
    ) return RequestResult.ApiError("Response Not Received from API", 500)

    val plans = ArrayList<PlanItemUi>()

    // Prices are cut down with toInt, so 199.99 shows as "199". The with-currency field gets the
    // same digits.
    plans.addAll(fetchPlanDetailResponse.body()?.data?.mapIndexed { index, planItem ->
        PlanItemUi(
            planItem = planItem,
            discountedPriceWithCurrency = planItem.discountedSellingPrice.toInt().toString(),
            discountedPriceWithoutCurrency = planItem.discountedSellingPrice.toInt().toString(),
            originalPriceWithoutCurrency = planItem.sellingPrice.toInt().toString(),
            validityText = " /${planItem.validityText}",
            isSelected = index == 0,
            couponList = ArrayList<CouponItemUi>().apply {
                planItem.couponCodes?.map { CouponItemUi(it) }?.let { addAll(it) }
                // The new user offer goes first when it applies to this plan
                newUserOffer?.let { item ->
                    item.applicablePlans?.let {
                        if (it.contains(planItem.planId)) {
                            add(0, (CouponItemUi(item)))
                        }
                    }
                }
            },
            ctaText = planItem.checkoutCtaTitle.takeIf { !it.isNullOrBlank() } ?: "Buy Now"
        )
    } ?: emptyList<PlanItemUi>())

    return RequestResult.Success(PlanAndCouponResponse(plans))
}
