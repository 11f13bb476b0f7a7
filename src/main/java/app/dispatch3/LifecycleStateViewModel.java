/*
 * View model that owns one MutableLiveData instance, created when the view model is built.
 */
package app.dispatch3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LifecycleStateViewModel extends ViewModel {
    public final MutableLiveData lifecycleRegistry = new MutableLiveData();
}
