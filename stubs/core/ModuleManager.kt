// Stands for the MoEngage SDK's record of the modules an instance uses (not served): each module
// named once in the instance's preferences, as a comma-separated list.
package core

import android.content.Context
import app.core2.SdkInstance
import model.ModuleType
import persistence.DataAccessor

object ModuleManager {
    fun updateModule(context: Context, sdkInstance: SdkInstance, moduleType: ModuleType) {
        val preferences = DataAccessor(context, sdkInstance).preferences
        val modules = preferences.getString("modules", "")!!.split(',').filter { it.isNotEmpty() }.toMutableSet()
        if (modules.add(moduleType.name)) preferences.putString("modules", modules.joinToString(","))
    }
}
