/*
 * Two callbacks: one for an object added to a collection and one for an object removed from it.
 */
package app.view;

/**
 * Listener for a collection of instances.
 */
public interface CollectionListener {

    void onAdded(Object target);

    void onRemoved(Object target);
}
