// The push module's shrunken name for the SDK's per-instance components.
package Qd

typealias SdkConfigHelper = inapp.eligibility.SdkConfigHelper
