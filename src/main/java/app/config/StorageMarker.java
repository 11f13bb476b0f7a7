/*
 * Empty interface with no methods; it can only tag a type.
 */
package app.config;

public interface StorageMarker {
}
