/*
 * Receives delete and select actions for a ViewHolderArg; ActionClickListener calls these.
 */
package app.ui.widgets;

public interface ItemActionListener {
    void onDelete(ViewHolderArg viewHolder);

    void onSelect(ViewHolderArg viewHolder);
}
