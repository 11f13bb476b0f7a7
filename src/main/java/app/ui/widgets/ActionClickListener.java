/*
 * Click handler bound to one ViewHolderArg: mode picks which method of the holder's actionListener
 * receives the holder.
 */
package app.ui.widgets;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final ViewHolderArg owner;

    /**
     * Set once at construction; it decides which action a click fires.
     */
    public final int mode;

    public ActionClickListener(ViewHolderArg viewHolderArg, int i) {
        this.mode = i;
        owner = viewHolderArg;
    }

    public final void onClick(View view) {
        ViewHolderArg viewHolderArg;
        // Modes 0 and 1 both select. Mode 2 and every other value delete, so an unknown mode falls
        // through to onDelete.
        switch (mode) {
            case 0:
                viewHolderArg = owner;
                viewHolderArg.actionListener.onSelect(viewHolderArg);
                return;
            case 1:
                viewHolderArg = owner;
                viewHolderArg.actionListener.onSelect(viewHolderArg);
                return;
            case 2:
                viewHolderArg = owner;
                viewHolderArg.actionListener.onDelete(viewHolderArg);
                return;
            default:
                viewHolderArg = owner;
                viewHolderArg.actionListener.onDelete(viewHolderArg);
                return;
        }
    }
}
