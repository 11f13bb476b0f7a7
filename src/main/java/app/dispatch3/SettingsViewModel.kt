package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a settings screen; ViewModelFactory makes it for the screen's fragment. */
class SettingsViewModel(val fragment: BaseFragment) : BaseViewModel()
