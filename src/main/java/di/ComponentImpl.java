package di;

import app.config.InvoiceDownloadManager;

import injection.SingletonComponentImpl;

/**
 * What the payment and premium activities' injection bases read from their component: the
 * singleton component's providers and the activity's invoice download manager.
 */
public abstract class ComponentImpl {
    public final SingletonComponentImpl singletonComponent;

    protected ComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public abstract InvoiceDownloadManager getInvoiceDownloadManager();
}
