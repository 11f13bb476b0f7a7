/*
 * Injects a PlayerActivity's dependencies from its component. The constructor registers a
 * context-available listener, and inject() fills the player repository and invoice download
 * manager once. The injected flag makes later calls do nothing.
 */
package com.melvelio.aravali.playerMedia3.ui;

import callbacks.ContextAvailableCallback;

import com.melvelio.aravali.views.activities.BaseActivity;

import di.ComponentImpl;

import playercomponents.PlayerActivityComponent;

public abstract class Hilt_PlayerActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PlayerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects the activity once a context is available
        addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The casts need the component to be both PlayerActivityComponent and ComponentImpl, and
        // this to be a PlayerActivity, or they throw.
        PlayerActivityComponent _injector_component = ((PlayerActivityComponent) generatedComponent());
        PlayerActivity thisInjector = ((PlayerActivity) this);
        ComponentImpl componentImpl = (ComponentImpl) _injector_component;
        thisInjector.media3PlayerRepo = componentImpl.singletonComponent.media3PlayerRepoProvider.get();
        thisInjector.invoiceDownloadManager = componentImpl.getInvoiceDownloadManager();
    }
}
