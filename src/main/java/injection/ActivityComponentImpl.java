package injection;

import android.app.Activity;

import app.config.ChatUserInfoUpdater;
import app.config.InvoiceDownloadManager;

import com.melvelio.aravali.master.ui.MasterActionCallback2;
import com.melvelio.aravali.payments.ui.activity.PauseSubscriptionComponent;
import com.melvelio.aravali.payments.ui.activity.PaymentFailedComponent;
import com.melvelio.aravali.premium.PremiumTabParentComponent;

import di.ComponentImpl;

import playercomponents.PlayerActivityComponent;

/**
 * The component of one activity, hanging from the singleton component. Activity-scoped objects
 * are made for this activity on each call.
 */
public final class ActivityComponentImpl extends ComponentImpl
        implements MasterActionCallback2, PremiumTabParentComponent, PaymentFailedComponent, PauseSubscriptionComponent,
        PlayerActivityComponent {
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        super(singletonComponent);
        this.activity = activity;
    }

    public InvoiceDownloadManager invoiceDownloadManager() {
        return new InvoiceDownloadManager(activity);
    }

    @Override
    public InvoiceDownloadManager getInvoiceDownloadManager() {
        return invoiceDownloadManager();
    }

    public ChatUserInfoUpdater kukuFMChat() {
        return new ChatUserInfoUpdater(activity);
    }
}
