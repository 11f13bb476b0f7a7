// Stands for the MoEngage realtime-trigger module's handler (not served), which core.rtt.RttHandleLoader
// makes by reflection when the module is there; the stand-in module has no triggers of its own.
package com.moengage.rtt.internal

class RttHandleImpl
