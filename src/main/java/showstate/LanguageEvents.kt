package showstate

import com.melvelio.aravali.model.AvailableLanguagesItem
import com.melvelio.aravali.show.ui.viewmodels.ShowLanguageViewModel

/** The taps on a show's languages: each tapped language goes to the view model's channel, which the page reads. */
class LanguageEvents {
    fun onLanguageClick(viewModel: ShowLanguageViewModel, item: AvailableLanguagesItem) {
        viewModel.languageChannel.trySend(ShowLanguageViewModel.LanguageClick(item))
    }
}
