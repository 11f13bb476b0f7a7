package mainui

import androidx.lifecycle.ViewModel
import maindata.MainRepository

/** View model of the main screen, on its repository. */
class MainViewModel(val repository: MainRepository) : ViewModel()
