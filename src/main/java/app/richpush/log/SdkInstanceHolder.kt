/*
 * Wraps one SdkInstance in a holder that exposes it unchanged.
 */
package app.richpush.log

import app.core2.SdkInstance

internal class SdkInstanceHolder(val sdkInstance: SdkInstance)
