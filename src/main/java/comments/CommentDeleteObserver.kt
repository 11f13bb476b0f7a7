package comments

import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import com.melvelio.aravali.model.comment.Comment
import io.reactivex.rxjava3.observers.DisposableObserver
import retrofit2.Response
import timber.log.Timber

/**
 * Hears the answer to deleting [comment]. A successful delete is posted on the event bus as
 * DELETE_COMMENT with the comment and its [position], so the lists showing it drop it.
 */
class CommentDeleteObserver(
    private val repository: CommentsRepository,
    private val comment: Comment,
    private val position: Int,
) : DisposableObserver<Response<Unit>>() {

    override fun onNext(response: Response<Unit>) {
        if (response.isSuccessful) {
            EventBus.post(EventPayload(CommentAction.DELETE_COMMENT, comment, position))
        } else {
            Timber.w("comment %s not deleted: %d", comment.id, response.code())
        }
    }

    override fun onError(e: Throwable) {
        Timber.e(e, "comment %s not deleted", comment.id)
        repository.disposables.delete(this)
    }

    override fun onComplete() {
        repository.disposables.delete(this)
    }
}
