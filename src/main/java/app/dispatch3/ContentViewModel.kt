package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a content screen; ViewModelFactory makes it for the screen's fragment. */
class ContentViewModel(val fragment: BaseFragment) : BaseViewModel()
