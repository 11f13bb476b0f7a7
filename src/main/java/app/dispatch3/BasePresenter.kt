package app.dispatch3

import base.BaseRepository

/** A view model that runs its calls through a repository; [getPresenter] gives that repository. */
abstract class BasePresenter : BaseViewModel() {
    abstract fun getPresenter(): BaseRepository
}
