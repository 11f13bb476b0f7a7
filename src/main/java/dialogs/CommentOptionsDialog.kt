package dialogs

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.R
import com.melvelio.aravali.model.comment.Comment

/** The options of one comment; deleting hands the comment to [listener]. */
class CommentOptionsDialog(
    activity: Activity,
    private val comment: Comment,
    private val listener: CommentActionListener,
) : BottomSheetDialog(activity) {

    init {
        setContentView(R.layout.dialog_comment_options)
        findViewById<View>(R.id.tvDelete)?.setOnClickListener {
            listener.deleteComment(comment)
            dismiss()
        }
    }
}
