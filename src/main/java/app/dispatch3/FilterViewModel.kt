package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a filter screen; ViewModelFactory makes it for the screen's fragment. */
class FilterViewModel(val fragment: BaseFragment) : BaseViewModel()
