/*
 * Injects a PremiumTabParentActivity's dependencies from its component. The constructor registers
 * a context-available listener, and inject() fills the player repository and invoice download
 * manager once. The injected flag turns repeat calls into no-ops.
 */
package com.melvelio.aravali.premium;

import callbacks.ContextAvailableCallback;

import com.melvelio.aravali.views.activities.BaseActivity;

import di.ComponentImpl;

public abstract class Hilt_PremiumTabParentActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PremiumTabParentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects the activity once a context is available
        addOnContextAvailableListener(new ContextAvailableCallback(this, 9));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The casts need the component to be both PremiumTabParentComponent and ComponentImpl, and
        // this to be a PremiumTabParentActivity, or they throw.
        PremiumTabParentComponent _injector_component = ((PremiumTabParentComponent) generatedComponent());
        PremiumTabParentActivity thisInjector = ((PremiumTabParentActivity) this);
        ComponentImpl componentImpl = (ComponentImpl) _injector_component;
        thisInjector.media3PlayerRepo = componentImpl.singletonComponent.media3PlayerRepoProvider.get();
        thisInjector.invoiceDownloadManager = componentImpl.getInvoiceDownloadManager();
    }
}
