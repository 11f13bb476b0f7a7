package app.media.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.playback.cache.Media3PlayerRepo;

import di.ActivityComponentImpl;
import di.ActivityRetainedComponentImpl;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that builds its injection component lazily and injects media3PlayerRepo once, on
 * first attach. inject() casts this to PlaybackLauncher, so any other subclass throws
 * ClassCastException when attached.
 */
public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // The wrapper is built once, and later calls keep the first one and its flag.
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, so at most one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before first attach the flag is false, so this gives null. Once set, a detached fragment
        // returns its old wrapper instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models are built from the activity's components
        ActivityComponentImpl activityComponent = ((FragmentComponentImpl) (dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint) dagger.hilt.EntryPoints.get(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint.class)).activityComponent;
        Ab.b0 viewModelKeys = activityComponent.viewModelKeys();
        Object unusedBuilderField = l5.b.d;
        ActivityRetainedComponentImpl activityRetainedComponent = activityComponent.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
        l5.b componentBuilder = new l5.b(24, singletonComponent, activityRetainedComponent);
        Object unusedFactoryField = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY;
        return new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, componentBuilder);
    }

    public void inject() {
        // Guards against a second attach injecting again and replacing media3PlayerRepo.
        if (!injected) {
            injected = true;
            PlaybackLauncherInjector injector = (PlaybackLauncherInjector) generatedComponent();
            ((PlaybackLauncher) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) injector).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx calls onAttach(Activity) from here, so both overloads run in one attach. The
        // null check and the injected flag keep this to one init and one injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment, not the
        // plain activity context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
