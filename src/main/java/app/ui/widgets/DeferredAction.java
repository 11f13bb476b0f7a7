/*
 * Runnable that runs one of two ViewOwner tasks, selected by a fixed index.
 */
package app.ui.widgets;

public final class DeferredAction implements Runnable {
    public final int index;
    public final ViewOwner owner;

    public DeferredAction(ViewOwner viewOwner, int index) {
        this.index = index;
        this.owner = viewOwner;
    }

    @Override
    public final void run() {
        int index = this.index;
        ViewOwner viewOwner = this.owner;
        // Index 0 runs the first task; any other index runs the second.
        switch (index) {
            case 0:
                ViewOwner.runFirstTask(viewOwner);
                return;
            default:
                ViewOwner.runSecondTask(viewOwner);
        }
    }
}
