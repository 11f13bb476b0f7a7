/*
 * Holds one value; data-class equality and hashing follow that value.
 */
package com.melvelio.aravali.compose.model

data class ImmutableWrapper<T>(val value: T)
