/*
 * Told about a clear, and about each put or remove along with its key and value.
 */
package app.view;

/**
 * Listens to a config.
 */
public interface ValueListener {

    void onClear();

    void onPut(String key, ConfigValue value);

    void onRemove(String key, ConfigValue value);
}
