package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a listing screen; ViewModelFactory makes it for the screen's fragment. */
class ListingViewModel(val fragment: BaseFragment) : BaseViewModel()
