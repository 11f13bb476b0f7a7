package app.dispatch3

/** The activities' own view model: BaseActivity asks ViewModelFactory for a BaseViewModel and gets this. */
class PhoneLoginListenerApi : BaseViewModel()
