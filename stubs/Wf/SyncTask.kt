// Stands for the MoEngage push module's server-sync step (not served): what a push's sync and log
// flags are processed for. [kind] is the variant its callers ask for; 2 is the only one.
package Wf

import app.core2.SdkInstance

class SyncTask(val sdkInstance: SdkInstance, val kind: Int)
