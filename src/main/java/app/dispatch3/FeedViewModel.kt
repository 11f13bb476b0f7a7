package app.dispatch3

import com.melvelio.aravali.views.fragments.BaseFragment

/** View model of a feed screen; ViewModelFactory makes it for the screen's fragment. */
class FeedViewModel(val fragment: BaseFragment) : BaseViewModel()
