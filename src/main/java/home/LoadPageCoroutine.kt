package home

import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.bytes.data.ByteResponseVS
import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.ByteApiFailure
import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.ByteApiSuccess
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.launch
import app.player.settings.ViewVisibility

/**
 * Loads a page of bytes and, on the view model scope, updates the byte screen state
 * and reports the outcome on the event channel.
 *
 * - On success: stores hasMore, hides progress and error, shows the page,
 *   stores the response items and sends [ByteApiSuccess]
 * - On failure: sends [ByteApiFailure]
 */
class LoadPageCoroutine(
    /** The ViewModel whose state and event channel are updated. */
    private val viewModel: HomeViewModel,

    /** The key of the page to load. */
    private val pageKey: String,

    /** The page number, also passed back with the result events. */
    private val page: Int
) {

    /**
     * The launched block may still be pending when invoke returns, so callers can't rely on the
     * state or event being updated yet.
     */
    suspend operator fun invoke() {
        // Get the repository from the ViewModel
        val repository = viewModel.repository

        // The repository loads the page on the IO dispatcher
        val result = repository.getBytes(page, pageKey)

        // Process the result on the viewModelScope
        viewModel.viewModelScope.launch {
            // Any non-Success result takes the failure branch, leaving hasMore and the screen
            // state untouched. A null items list keeps the previous list.
            if (result is RequestResult.Success) {
                // Cast the success data to ByteResponseVS
                val response = result.data as ByteResponseVS

                // Set hasMore flag from response
                viewModel.hasMore = response.hasMore

                // Update the byte screen state
                val byteScreenState = viewModel.byteScreenState
                // Visibility is switched before the event is sent, so event handlers see the page
                // already shown.
                byteScreenState.setProgressVisibility(ViewVisibility.GONE)
                byteScreenState.setPageVisibility(ViewVisibility.VISIBLE)
                byteScreenState.errorVisibility = ViewVisibility.GONE

                // Set the item list from response items, if any
                response.items?.let { byteScreenState.itemList = it.toList() }

                // Send success event
                viewModel.eventChannel.send(
                    ByteApiSuccess(
                        response.title,
                        page
                    )
                )
            } else {
                // Send failure event
                viewModel.eventChannel.send(
                    ByteApiFailure(page)
                )
            }
        }
    }
}
