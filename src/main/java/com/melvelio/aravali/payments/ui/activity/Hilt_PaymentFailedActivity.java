/*
 * Injects a PaymentFailedActivity's dependencies from its component. The constructor registers a
 * context-available listener, and inject() fills the player repository and invoice download
 * manager fields once. After that, the injected flag turns later calls into no-ops.
 */
package com.melvelio.aravali.payments.ui.activity;

import callbacks.ContextAvailableCallback;

import com.melvelio.aravali.views.activities.BaseActivity;

import di.ComponentImpl;

public abstract class Hilt_PaymentFailedActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PaymentFailedActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects the activity once a context is available
        addOnContextAvailableListener(new ContextAvailableCallback(this, 8));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The component object must be both PaymentFailedComponent and ComponentImpl, and this
        // must be a PaymentFailedActivity, or a cast here throws.
        PaymentFailedComponent _injector_component = ((PaymentFailedComponent) generatedComponent());
        PaymentFailedActivity thisInjector = ((PaymentFailedActivity) this);
        ComponentImpl componentImpl = (ComponentImpl) _injector_component;
        thisInjector.media3PlayerRepo = componentImpl.singletonComponent.media3PlayerRepoProvider.get();
        thisInjector.invoiceDownloadManager = componentImpl.getInvoiceDownloadManager();
    }
}
