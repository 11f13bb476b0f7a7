/*
 * One shared instance, built at class initialization, of an empty StableBase subclass.
 */
package app.compose.stable;

public final class StableSingleton extends StableBase {
    public static final StableSingleton INSTANCE = new StableSingleton();
}
