// Stands for Hilt's package-private ActivityRetainedComponentManager.ActivityRetainedComponentViewModel:
// keeps an activity-retained component across configuration changes and, when cleared, tells the
// component's retained lifecycle, as the library's does.
package retained

import androidx.lifecycle.ViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint

class RetainedComponentViewModel(val component: Any, val extrasHolder: ExtrasHolder) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        val lifecycle = EntryPoints.get(component, ActivityRetainedLifecycleEntryPoint::class.java).activityRetainedLifecycle
        (lifecycle as RetainedLifecycleImpl).dispatchOnCleared()
    }
}
