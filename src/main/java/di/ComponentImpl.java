package di;

import android.app.Activity;

import app.config.InvoiceDownloadManager;

import injection.SingletonComponentImpl;

import playercomponents.PlayerActivityComponent;

/**
 * The component of an activity whose injection base reaches it as ComponentImpl, hanging from the
 * singleton component like injection.ActivityComponentImpl.
 */
public final class ComponentImpl implements PlayerActivityComponent {
    public final SingletonComponentImpl singletonComponent;
    public final Activity activity;

    public ComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    public InvoiceDownloadManager getInvoiceDownloadManager() {
        return new InvoiceDownloadManager(activity);
    }
}
