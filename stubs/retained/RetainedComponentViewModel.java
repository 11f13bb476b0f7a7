// Stands for Hilt's package-private ActivityRetainedComponentManager.ActivityRetainedComponentViewModel:
// keeps an activity-retained component across configuration changes and, when cleared, tells the
// component's retained lifecycle, as the library's does.
package retained;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class RetainedComponentViewModel extends ViewModel {
    private final Object component;
    private final ExtrasHolder extrasHolder;

    public RetainedComponentViewModel(Object component, ExtrasHolder extrasHolder) {
        this.component = component;
        this.extrasHolder = extrasHolder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ((RetainedLifecycleImpl) EntryPoints.get(component,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class)
                .getActivityRetainedLifecycle()).dispatchOnCleared();
    }
}
