/*
 * A dispose handle that, when its owner leaves composition, works out which preview type is
 * current, runs the unlock-dialog task for it, and hides the view. dispose scans the map for the
 * first entry whose integer value equals the queue's current index. It falls back to THUMBNAIL
 * when no entry matches or the matching key is null, blocks on UnlockDialogListener with that
 * type, and then sets the visibility state to false.
 */
package app.player.sleeptimer;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

public final class ThumbnailTrackingDisposable implements composeruntime.DisposeHandle {
    public final Context $context;
    /**
     * Keys must be ContentPreviewType and values must be Numbers, as the casts in dispose require.
     */
    public final Map $entries;
    public final composeruntime.MutableValue $isVisible;
    public final paging.CoinsQueue $viewModel;

    public ThumbnailTrackingDisposable(Map map, paging.CoinsQueue coinsQueue, Context context, composeruntime.MutableValue mutableValue) {
        this.$entries = map;
        this.$viewModel = coinsQueue;
        this.$context = context;
        this.$isVisible = mutableValue;
    }

    @Override
    public final void dispose() {
        Map map = this.$entries;
        paging.CoinsQueue coinsQueue = this.$viewModel;
        Context context = this.$context;
        composeruntime.MutableValue mutableValue = this.$isVisible;
        // Find the preview type whose index matches the current one
        Iterator it = ((Iterable) map.entrySet()).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            // currentIndex is read again for each entry. For example, with entries A=0 and B=2 and
            // current index 2, the loop stops at B, and if no value equals the index the result
            // stays null.
            if (coinsQueue.currentIndex() == ((Number) ((Map.Entry) next2).getValue()).intValue()) {
                next = next2;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        ContentPreviewType contentPreviewType = ContentPreviewType.THUMBNAIL;
        if (entry != null && entry.getKey() != null) {
            contentPreviewType = (ContentPreviewType) entry.getKey();
        }
        // runBlockingTask waits for the task, so visibility is cleared only after it finishes.
        app.inapp.helper.TaskLauncher.runBlockingTask(new UnlockDialogListener(context, contentPreviewType, null));
        Boolean boolValueOf = Boolean.FALSE;
        mutableValue.setValue(boolValueOf);
    }
}
