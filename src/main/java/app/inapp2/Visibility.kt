/*
 * Converts VISIBLE or HIDDEN to View.VISIBLE or View.INVISIBLE, so a hidden view still keeps its
 * layout space.
 */
package app.inapp2

import android.view.View

enum class Visibility {
    VISIBLE, HIDDEN;

    fun toViewVisibility() = if (this == HIDDEN) View.INVISIBLE else View.VISIBLE
}
