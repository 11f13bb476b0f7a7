package app.show.events

import com.melvelio.aravali.model.Show

/**
 * Suspends until viewModel.events accepts a ShowClicked wrapping show.
 */
suspend fun emitShowClicked(viewModel: ShowEventsViewModel, show: Show) {
    viewModel.events.send(ShowClicked(show))
}
