package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a search screen; ViewModelFactory makes it for the screen's fragment. */
class SearchViewModel(val fragment: BaseFragment) : BaseViewModel()
