/*
 * Routes a Play services Task completion to one of two static MasterActivity handlers, each given
 * the stored rating, the activity and the finished task.
 */
package com.melvelio.aravali.master.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MasterTaskCompleteListener implements OnCompleteListener {
    // selects which MasterActivity handler runs on completion
    public final int type;
    public final int rating;
    public final MasterActivity activity;

    /**
     * The order of the constructor arguments picks the handler. (rating, activity) sets type 0 and
     * calls onInAppReviewComplete, while (activity, rating) sets type 1 and calls
     * handleTaskResult. Example: new MasterTaskCompleteListener(4, a) goes to
     * onInAppReviewComplete.
     */
    public MasterTaskCompleteListener(int rating, MasterActivity activity) {
        this.type = 0;
        this.rating = rating;
        this.activity = activity;
    }

    public MasterTaskCompleteListener(MasterActivity activity, int rating) {
        this.type = 1;
        this.activity = activity;
        this.rating = rating;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                MasterActivity.onInAppReviewComplete(this.rating, this.activity, task);
                return;
            default:
                MasterActivity.handleTaskResult(this.rating, this.activity, task);
                return;
        }
    }
}
