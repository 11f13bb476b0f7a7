// The push module's shrunken name for the SDK's key-value store.
package se

typealias DataAccessor = persistence.DataAccessor
