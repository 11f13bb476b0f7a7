package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import injection.ActivityRetainedComponentImpl;
import injection.SingletonComponentImpl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view-model request, hanging from the app and activity-retained
 * components, written by hand as no annotation processing runs. Each provider makes a new view
 * model of its class on each get(), passing the request's SavedStateHandle to a constructor
 * that takes one; none is assisted.
 */
public final class ViewModelComponent implements GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SavedStateHandle savedStateHandle;
    private final Map<Class<?>, Provider<ViewModel>> viewModelMap = new HashMap<>();

    public final Provider<ViewModel> calendarViewModelProvider = provider("com.melvelio.aravali.showV2.ui.viewmodels.CalendarViewModel");
    public final Provider<ViewModel> commentsViewModelProvider = provider("com.melvelio.aravali.playerMedia3.ui.viewmodels.CommentsViewModel");
    public final Provider<ViewModel> downloadInvoiceViewModelProvider = provider("com.melvelio.aravali.invoice.viewmodel.DownloadInvoiceViewModel");
    public final Provider<ViewModel> pauseSubscriptionViewModelProvider = provider("com.melvelio.aravali.payments.ui.viewmodels.PauseSubscriptionViewModel");
    public final Provider<ViewModel> playerViewModelMedia3Provider = provider("com.melvelio.aravali.playerMedia3.ui.PlayerViewModelMedia3");
    public final Provider<ViewModel> radioViewModelProvider = provider("com.melvelio.aravali.radio.ui.viewmodels.RadioViewModel");
    public final Provider<ViewModel> reelsCUPartViewModelProvider = provider("com.melvelio.aravali.reels.viewmodel.ReelsCUPartViewModel");
    public final Provider<ViewModel> showCastAndCrewViewModelProvider = provider("com.melvelio.aravali.show.ui.viewmodels.ShowCastAndCrewViewModel");
    public final Provider<ViewModel> showEpisodesViewModelV2Provider = provider("com.melvelio.aravali.show.ui.viewmodels.ShowEpisodesViewModelV2");
    public final Provider<ViewModel> showEpisodesViewModelProvider = provider("com.melvelio.aravali.show.ui.viewmodels.ShowEpisodesViewModel");
    public final Provider<ViewModel> showLanguageViewModelProvider = provider("com.melvelio.aravali.show.ui.viewmodels.ShowLanguageViewModel");
    public final Provider<ViewModel> showPageViewModelProvider = provider("com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel");
    public final Provider<ViewModel> showReviewsViewModelProvider = provider("com.melvelio.aravali.show.ui.viewmodels.ShowReviewsViewModel");
    public final Provider<ViewModel> showViewModelProvider = provider("com.melvelio.aravali.showV2.ui.viewmodels.ShowViewModel");

    public ViewModelComponent(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /** The class is looked up when a view model is asked for; a class the app lacks fails then. */
    private Provider<ViewModel> provider(String className) {
        Provider<ViewModel> provider = () -> {
            try {
                Class<?> type = Class.forName(className);
                for (Constructor<?> constructor : type.getConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    if (params.length == 1 && params[0] == SavedStateHandle.class) {
                        return (ViewModel) constructor.newInstance(savedStateHandle);
                    }
                }
                return (ViewModel) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + className, e);
            }
        };
        try {
            viewModelMap.put(Class.forName(className), provider);
        } catch (ClassNotFoundException absent) {
            // Not in this build: the map offers only the view models the app holds.
        }
        return provider;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModelMap;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return new HashMap<>();
    }
}
