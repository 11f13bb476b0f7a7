/*
 * Banner view model that owns one M_2 instance, created when the view model is built.
 */
package app.dispatch3;

import androidx.lifecycle.M_2;

import banner.BannerViewModel;

public final class ObservableViewModel extends BannerViewModel {
    public final M_2 registry = new M_2();
}
