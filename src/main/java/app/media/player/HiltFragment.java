/*
 * Base fragment for dependency injection: on attach it builds a context wrapper once, then sets
 * the PlaybackLauncher subclass's media3PlayerRepo from the singleton component reached through
 * its generated component. The component manager is created lazily and shared by
 * generatedComponent and inject. getContext returns the wrapper rather than the host context, and
 * inflation uses an inflater cloned with a wrapping context. The default view-model factory is
 * rebuilt from the activity component on each call.
 */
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

public abstract class HiltFragment extends Fragment implements ym.b {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked lazy init in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile wm.i_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new wm.m_2(super.getContext(), this);
            disableGetContextFix = com.bumptech.glide.d_2.z(super.getContext());
        }
    }

    public final wm.i_2 componentManager() {
        // The unsynchronized read skips the lock once the manager is set. The second check inside
        // the lock stops two racing threads from each creating a manager.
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
        // The flag starts false and is set only when the wrapper is built. So with no host context
        // this yields null before any wrapper exists, and afterwards returns the old wrapper only
        // if the recorded flag is true.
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
        // Both attach overrides call this, and the platform can route one attach through the
        // other, so the flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            PlaybackLauncherInjector injector = (PlaybackLauncherInjector) generatedComponent();
            ((PlaybackLauncher) this).media3PlayerRepo = (Media3PlayerRepo) ((FragmentComponentImpl) injector).singletonComponent.media3PlayerRepoProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on first attach, when no wrapper exists, or when the value derived from the
        // existing wrapper is this same activity. A fragment re-attached to another activity fails
        // here.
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
        return inflater.cloneInContext(new wm.m_2(inflater, this));
    }
}
