package comments

import base.BaseRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Comment calls; the subscriptions of pending calls are held in [disposables]. */
class CommentsRepository : BaseRepository() {
    val disposables = CompositeDisposable()
}
