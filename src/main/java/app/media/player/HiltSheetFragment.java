package app.media.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.playback.cache.Media3PlayerRepo;

import di.ActivityComponentImpl;
import di.ActivityRetainedComponentImpl;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sheet version of the same injection base. inject() casts this to PlayerFragment, so only that
 * subclass can be attached without a ClassCastException.
 */
public abstract class HiltSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The ContextWrapper for this {@link HiltSheetFragment}. It is null until it is first initialized.
     */
    private ContextWrapper componentContext;
    /**
     * Set only when componentContext is first built. While false, getContext() mirrors a null host
     * context.
     */
    private boolean disableGetContextFix;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltSheetFragment() {
    }

    public HiltSheetFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Lock only on the first access. The volatile read makes the built manager visible to
        // other threads without locking again.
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
        // Gives null before the first attach. After that it keeps giving the old wrapper if the
        // flag was set.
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
        // One injection per instance, even across repeated attaches.
        if (!injected) {
            injected = true;
            PlayerFragmentInjector injector = (PlayerFragmentInjector) generatedComponent();
            ((PlayerFragment) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) injector).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained sheet attached to a new activity would keep the old wrapper, so this check
        // fails fast.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) also invokes onAttach(Activity) when the host is an activity.
        // Init and inject stay single thanks to their guards.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a fragment-wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
