package com.melvelio.aravali.views.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.melvelio.aravali.KukuFMApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import injection.ActivityComponentImpl;
import listeners.ContextAvailableListener;

/**
 * Injection base of every activity. The activity component is made on first use from the
 * application's singleton component; inject() runs once a context is available.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile GeneratedComponentManager<Object> componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock makes one manager only.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected GeneratedComponentManager<Object> createComponentManager() {
        final Object[] component = new Object[1];
        return () -> {
            synchronized (component) {
                if (component[0] == null) {
                    KukuFMApplication app = (KukuFMApplication) getApplication();
                    component[0] = new ActivityComponentImpl(app.getSingletonComponent(), this);
                }
                return component[0];
            }
        };
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            ((BaseActivity) this).invoiceDownloadManager = component.invoiceDownloadManager();
        }
    }
}
