package home

import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.bytes.data.BytesIntroResponse
import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.ByteIntroApiSuccess
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.launch
import app.player.settings.ViewVisibility

/**
 * Shows the progress state of the bytes intro, loads the intro data and, on the
 * view model scope, reports the outcome.
 *
 * - On success: hides progress and error, shows the page and sends
 *   [ByteIntroApiSuccess] when data is present
 * - On failure: sends [HomeEventFailure]
 */
class ShowLoadingCoroutine(
    /** The ViewModel whose state and event channel are updated. */
    private val viewModel: HomeViewModel
) {

    /**
     * The launched block may still be pending when invoke returns.
     */
    suspend operator fun invoke() {
        // Set progress visibility while loading
        val bytesIntroState = viewModel.bytesIntroState
        // The loading state is set before the request, so progress shows for the whole wait. On
        // failure these values stay as set here.
        bytesIntroState.progressVisibility = ViewVisibility.VISIBLE
        bytesIntroState.pageVisibility = ViewVisibility.GONE
        bytesIntroState.errorVisibility = ViewVisibility.GONE

        // Get the repository from the ViewModel
        val repository = viewModel.repository

        // The repository loads the intro on the IO dispatcher
        val result = repository.getBytesIntro()

        // Process the result on the viewModelScope
        viewModel.viewModelScope.launch {
            // A Success with null data still shows the page but sends no event.
            if (result is RequestResult.Success) {
                // Hide progress, show page content
                bytesIntroState.progressVisibility = ViewVisibility.GONE
                bytesIntroState.pageVisibility = ViewVisibility.VISIBLE
                bytesIntroState.errorVisibility = ViewVisibility.GONE

                // Send success event with the intro data
                val data = result.data as BytesIntroResponse?
                if (data != null) {
                    // The cast allows null, so only non-null data reaches ByteIntroApiSuccess.
                    viewModel.eventChannel.send(
                        ByteIntroApiSuccess(data)
                    )
                }
            } else {
                // Send failure event
                viewModel.eventChannel.send(HomeEventFailure)
            }
        }
    }
}
