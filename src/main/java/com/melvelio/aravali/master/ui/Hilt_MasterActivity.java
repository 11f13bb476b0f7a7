/*
 * Base class of MasterActivity that fills its injected fields once from the activity component.
 * The constructor registers a context-available listener, and inject copies the player repository,
 * the invoice download manager and the chat object into the MasterActivity.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.views.activities.BaseActivity;

import injection.ActivityComponentImpl;
import listeners.ContextAvailableListener;
import app.playback.cache.Media3PlayerRepo;

public abstract class Hilt_MasterActivity extends BaseActivity {

    /**
     * Guards inject so the fields are assigned at most once, even if it is called again.
     */
    private boolean injected = false;

    public Hilt_MasterActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to MasterActionCallback2 and then to ActivityComponentImpl,
            // and this to MasterActivity, so every one of those casts must hold.
            MasterActionCallback2 masterActionCallback2 = (MasterActionCallback2) generatedComponent();
            MasterActivity masterActivity = (MasterActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) masterActionCallback2;
            masterActivity.media3PlayerRepo = (Media3PlayerRepo) component.singletonComponent.media3PlayerRepoProvider.get();
            masterActivity.invoiceDownloadManager = component.invoiceDownloadManager();
            masterActivity.kukuFMChat = component.kukuFMChat();
        }
    }
}
