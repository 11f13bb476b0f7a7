/*
 * Injects a PauseSubscriptionActivity's dependencies from its component. The constructor registers
 * a context-available listener, and inject() copies the player repository and invoice download
 * manager into the subclass's fields. The injected flag makes every call after the first a no-op.
 */
package com.melvelio.aravali.payments.ui.activity;

import callbacks.ContextAvailableCallback;

import com.melvelio.aravali.views.activities.BaseActivity;

import di.ComponentImpl;

public abstract class Hilt_PauseSubscriptionActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PauseSubscriptionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects the activity once a context is available
        addOnContextAvailableListener(new ContextAvailableCallback(this, 7));
    }

    @Override
    public void inject() {
        // Repeated calls return here, so the fields are assigned at most once per activity
        // instance.
        if (injected) {
            return;
        }
        injected = true;
        // The casts need generatedComponent() to return an object that is both this component type
        // and a ComponentImpl; otherwise a ClassCastException is thrown.
        PauseSubscriptionComponent _injector_component = ((PauseSubscriptionComponent) generatedComponent());
        PauseSubscriptionActivity thisInjector = ((PauseSubscriptionActivity) this);
        ComponentImpl componentImpl = (ComponentImpl) _injector_component;
        thisInjector.media3PlayerRepo = componentImpl.singletonComponent.media3PlayerRepoProvider.get();
        thisInjector.invoiceDownloadManager = componentImpl.getInvoiceDownloadManager();
    }
}
