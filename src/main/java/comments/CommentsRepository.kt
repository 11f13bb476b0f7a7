package comments

import base.BaseRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Comment and payment calls; the subscriptions of pending calls are held in [disposables], the caller (a presenter) in [target]. */
class CommentsRepository(val target: Any? = null) : BaseRepository() {
    val disposables = CompositeDisposable()
}
