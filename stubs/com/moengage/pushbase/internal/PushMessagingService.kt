// Stands for the MoEngage SDK's Firebase messaging service (not served), registered in the manifest:
// a push from the SDK's platform goes to PushHelper; a new token is kept (TokenRegistrar) and
// registered with the SDK's server for each started instance.
package com.moengage.pushbase.internal

import app.push.registration.TokenRegistrar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import inapp.eligibility.SdkInstanceRegistry
import local.LocalRepository
import network.ApiManager
import pushlog.PushHelper
import tasks.TaskRequest

class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (PushHelper.instance.isFromMoEngagePlatform(data)) PushHelper.instance.handlePushPayload(applicationContext, data)
    }

    override fun onNewToken(token: String) {
        SdkInstanceRegistry.instances.values.forEach { sdkInstance ->
            TokenRegistrar(LocalRepository(applicationContext, sdkInstance)).storeToken(token)
            sdkInstance.logHelper.execute(TaskRequest("REGISTER_PUSH_TOKEN", true, Runnable {
                ApiManager(applicationContext, sdkInstance).deviceAdd(token, "FCM")
            }))
        }
    }
}
