// Stands for the MoEngage SDK's local repository of an instance (not served): the context and the
// instance its stores are opened for.
package local

import android.content.Context
import app.core2.SdkInstance

class LocalRepository(context: Context, val sdkInstance: SdkInstance) {
    val context: Context = context.applicationContext
}
