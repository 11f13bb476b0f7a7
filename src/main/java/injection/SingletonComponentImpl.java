package injection;

import android.content.Context;

import app.playback.cache.Media3PlayerRepo;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The app-wide component, made once per process by KukuFMApplication. Its providers hand out
 * the singletons every activity, fragment and service shares.
 */
public final class SingletonComponentImpl {
    public final Context applicationContext;
    public final SingletonComponentImpl singletonComponent = this;
    public final Provider<Media3PlayerRepo> media3PlayerRepoProvider;

    public SingletonComponentImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
        // DoubleCheck keeps the repository a singleton: the first get() makes it, later ones reuse it.
        Provider<Media3PlayerRepo> factory = () -> new Media3PlayerRepo(applicationContext);
        this.media3PlayerRepoProvider = DoubleCheck.provider(factory);
    }
}
