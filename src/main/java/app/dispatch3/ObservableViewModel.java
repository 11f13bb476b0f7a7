/*
 * Banner view model that owns one MutableLiveData instance, created when the view model is built.
 */
package app.dispatch3;

import androidx.lifecycle.MutableLiveData;
import banner.BannerViewModel;

public final class ObservableViewModel extends BannerViewModel {
    public final MutableLiveData registry = new MutableLiveData();
}
