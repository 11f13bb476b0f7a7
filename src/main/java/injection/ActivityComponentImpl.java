package injection;

import android.app.Activity;

import app.config.ChatUserInfoUpdater;
import app.config.InvoiceDownloadManager;

import com.melvelio.aravali.master.ui.MasterActionCallback2;

/**
 * The component of one activity, hanging from the singleton component. Activity-scoped objects
 * are made for this activity on each call.
 */
public final class ActivityComponentImpl implements MasterActionCallback2 {
    public final SingletonComponentImpl singletonComponent;
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    public InvoiceDownloadManager invoiceDownloadManager() {
        return new InvoiceDownloadManager(activity);
    }

    public ChatUserInfoUpdater kukuFMChat() {
        return new ChatUserInfoUpdater(activity);
    }
}
