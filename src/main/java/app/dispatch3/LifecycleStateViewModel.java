/*
 * View model that owns one M_2 instance, created when the view model is built.
 */
package app.dispatch3;

import androidx.lifecycle.M_2;
import androidx.lifecycle.ViewModel;

public final class LifecycleStateViewModel extends ViewModel {
    public final M_2 lifecycleRegistry = new M_2();
}
