package com.melvelio.aravali.show.ui.fragments

import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes what the show page's flows emit, by [kind]: 0 the show flow's results (a loaded page of
 * episodes goes to the view model's episodesForShowState), 1 the view model's one-shot events
 * (messages are shown as toasts; a show to unlock by coins opens the coins sheet; a tap on the
 * show's rating opens its reviews).
 */
internal class ShowPageFlowCollector(
    private val fragment: ShowPageFragment,
    private val kind: Int = 0
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is RequestResult.Success<*>) {
                fragment.showPageViewModel.episodesForShowState.value = value.data as EpisodesForShowResponse?
            }
            else -> when (value) {
                is ShowPageViewModel.Event.ShowUnlockErrorMsg -> fragment.showErrorToast(value.msg)
                is ShowPageViewModel.Event.CourseUnlockApiFailure -> value.message?.let { fragment.showErrorToast(it) }
                is ShowPageViewModel.Event.UnlockShowByCoinsTrigger -> UnlockShowByCoinsCoroutine(fragment, value, null).runWith(null)
                is ShowPageViewModel.Event.RatingClick -> fragment.openReviews(value.show)
                else -> Unit
            }
        }
    }
}
