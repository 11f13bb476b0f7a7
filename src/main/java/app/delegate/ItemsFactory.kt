package app.delegate

/**
 * Tells whether a list adapter's old and new row stand for the same item (valueDelegate diffs with
 * it); [kind] is the adapter's list it serves. Rows are the same item when they are equal.
 */
class ItemsFactory(val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem
}
