// Stands for the MoEngage SDK's start (not served), which KukuFMApplication calls: the instance for
// the app id is made and registered, and its config fetched from its server.
package com.moengage.core

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.deeplink.AppLifecycleObserver
import app.core2.InstanceMeta
import app.core2.SdkInstance
import config.InitConfig
import inapp.eligibility.SdkConfigHelper
import inapp.eligibility.SdkInstanceRegistry

object SdkStart {
    fun start(context: Context, appId: String): SdkInstance {
        val app = context.applicationContext
        val sdkInstance = SdkInstance(InstanceMeta(appId, true), InitConfig(appId), Be.RemoteConfig())
        SdkInstanceRegistry.addInstance(sdkInstance)
        SdkConfigHelper.getConfigSyncHandler(sdkInstance).schedule(0L, app)
        // The SDK's own observer of the app's opening and closing (a Context makes it that one).
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(app))
        return sdkInstance
    }
}
