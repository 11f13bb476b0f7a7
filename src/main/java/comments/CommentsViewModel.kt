package comments

import androidx.lifecycle.ViewModel

/** The comments screen's state; its pending comment calls end with it. */
class CommentsViewModel : ViewModel() {
    val repository = CommentsRepository()

    override fun onCleared() {
        repository.disposables.dispose()
        super.onCleared()
    }
}
