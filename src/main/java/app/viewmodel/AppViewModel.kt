package app.viewmodel

import androidx.lifecycle.ViewModel
import appdata.AppRepository

/** The app-wide view model, on AppRepository. */
class AppViewModel(val repository: AppRepository) : ViewModel()
