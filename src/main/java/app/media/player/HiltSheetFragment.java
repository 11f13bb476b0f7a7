/*
 * Sheet-fragment base that wires in dependencies: attaching builds one context wrapper, then sets
 * the PlayerFragment subclass's media3PlayerRepo from the singleton component of its generated
 * component. generatedComponent and inject share a lazily made component manager. getContext hands
 * out the wrapper in place of the host context, and inflation goes through an inflater cloned with
 * a wrapping context. Each request for the default view-model factory rebuilds it from the
 * activity component.
 */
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

public abstract class HiltSheetFragment extends Ha.l_2 implements ym.b {
    /**
     * The ContextWrapper for this {@link HiltSheetFragment}. It is null until it is first initialized.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Read outside the lock in componentManager, so volatile is needed for a thread to see a
     * manager that another thread finished building.
     */
    private volatile wm.i_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltSheetFragment() {
    }

    public HiltSheetFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new wm.m_2(super.getContext(), this);
            disableGetContextFix = com.bumptech.glide.d_2.z(super.getContext());
        }
    }

    public final wm.i_2 componentManager() {
        // The second null check inside the lock means two racing callers still create only one
        // manager.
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

    public wm.i_2 createComponentManager() {
        return new wm.i_2(this);
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless a wrapper was already built and the flag
        // recorded then is true, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.n0_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.n0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models are built from the activity's components
        ActivityComponentImpl activityComponent = ((FragmentComponentImpl) (vm.b) fi.j_2.x(this, vm.b.class)).activityComponent;
        Ab.b0 viewModelKeys = activityComponent.viewModelKeys();
        Object unusedBuilderField = l5.b.d;
        ActivityRetainedComponentImpl activityRetainedComponent = activityComponent.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
        l5.b componentBuilder = new l5.b(24, singletonComponent, activityRetainedComponent);
        Object unusedFactoryField = vm.f_2.d;
        return new vm.f_2(viewModelKeys, defaultViewModelProviderFactory, componentBuilder);
    }

    public void inject() {
        // The flag keeps injection to one run even though both attach overrides call this.
        if (!injected) {
            injected = true;
            PlayerFragmentInjector injector = (PlayerFragmentInjector) generatedComponent();
            ((PlayerFragment) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) injector).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails only when a wrapper already exists and the value derived from it differs from the
        // activity now attaching, as with a retained fragment moved to a new activity.
        e6.a_2.o(
                componentContext == null || wm.i_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives a copy of the parent inflater that inflates with the new context,
        // leaving the parent inflater unchanged.
        return inflater.cloneInContext(new wm.m_2(inflater, this));
    }
}
