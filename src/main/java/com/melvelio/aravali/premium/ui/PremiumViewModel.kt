package com.melvelio.aravali.premium.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMapper
import app.premium.checkout.PremiumPageType
import app.premium.checkout.loadPlansWithCoupons
import com.melvelio.aravali.model.response.PlanAndCouponResponse
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import repository.PremiumRepository

/** The premium page's plans: loading, then the plans (the first one chosen) or what the load failed with. */
class PremiumViewModel(private val repository: PremiumRepository) : ViewModel() {
    /** Null until the first load starts. */
    val plans = MutableLiveData<RequestResult<PlanAndCouponResponse>>()

    fun loadPlans() {
        plans.value = RequestResult.Loading(null)
        viewModelScope.launch {
            plans.value = try {
                loadPlansWithCoupons(repository, hashMapOf<String, Any>("page_type" to PremiumPageType.PREMIUM_PAGE.value()), null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorMapper.toResult(e)
            }
        }
    }
}
