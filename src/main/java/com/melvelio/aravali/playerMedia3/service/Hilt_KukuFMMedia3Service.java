/*
 * Creates the service's component manager lazily and injects the player repository into
 * KukuFMMedia3Service once. Injection happens in onCreate before the superclass runs.
 */
package com.melvelio.aravali.playerMedia3.service;

import androidx.media3.session.MediaLibraryService;

import componentmanager.GeneratedComponentManager;

import di.ServiceComponentImpl;

import hiltwrappers.HiltServiceComponentManager;

import servicecomponents.KukuFMMedia3ServiceComponent;

public abstract class Hilt_KukuFMMedia3Service extends MediaLibraryService implements GeneratedComponentManager {
    public volatile HiltServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking lets calls skip the lock once the volatile field is set, while
        // the second check under componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            KukuFMMedia3ServiceComponent serviceComponent = (KukuFMMedia3ServiceComponent) generatedComponent();
            ((KukuFMMedia3Service) this).media3PlayerRepo = ((ServiceComponentImpl) serviceComponent).singletonComponent.media3PlayerRepoProvider.get();
        }
        // Injection runs first, so media3PlayerRepo is already set when the superclass's onCreate
        // runs.
        super.onCreate();
    }
}
