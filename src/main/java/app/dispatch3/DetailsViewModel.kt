package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a details screen; ViewModelFactory makes it for the screen's fragment. */
class DetailsViewModel(val fragment: BaseFragment) : BaseViewModel()
