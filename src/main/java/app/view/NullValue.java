/*
 * Stateless ConfigValue shared through the single INSTANCE.
 */
package app.view;

public final class NullValue implements ConfigValue {

    public static final NullValue INSTANCE = new NullValue();

    public NullValue() {
    }
}
