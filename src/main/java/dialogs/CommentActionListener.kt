package dialogs

/**
 * Hears the actions on a comment row; the item is the row's comment.
 */
interface CommentActionListener {
    fun deleteComment(any: Any)

    fun showOptions(any: Any)
}
