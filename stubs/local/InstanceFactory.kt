// Stands for the MoEngage SDK debugger's holder of what its repository works on (not served): the
// application context and the SDK instance. [kind] is the variant its callers ask for; 0 is the only one.
package local

import android.content.Context
import app.core2.SdkInstance

class InstanceFactory(context: Context, val sdkInstance: SdkInstance, val kind: Int) {
    val context: Context = context.applicationContext
}
