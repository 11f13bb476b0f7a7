package com.melvelio.aravali.views.activities

import appdata.AppDataManager
import com.melvelio.aravali.signup.data.viewModels.SplashV2ViewModel
import kotlinx.coroutines.CoroutineScope

// Stores the fetched advertising id and hands it to the splash view model.
class AdvIdFetchContinuation(
    private val viewModel: SplashV2ViewModel.Event,
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only AdvertisingIdFetchSuccess is accepted here. Any other Event throws
        // ClassCastException.
        val event = viewModel as SplashV2ViewModel.Event.AdvertisingIdFetchSuccess
        // The id is stored app-wide before the view model receives it.
        AppDataManager.setAdvertisingId(event.advId)
        activity.vm.fetchAdvId(event.advId)
    }
}
