package com.melvelio.aravali

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import app.deeplink.AppLifecycleObserver
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.moengage.core.SdkStart
import injection.SingletonComponentImpl
import prefs.PrefsStore
import timber.log.Timber

/**
 * The application. Holds app-wide state (network, foreground, first launch, pending links) that the
 * lifecycle observer, the network callback and the deep link listeners keep.
 */
open class KukuFMApplication : Application() {
    var networkType: String = ""
    var isInBackground = false
    var isSessionApi = true
    var isFirstLaunch = false
    var isOnline = false
    var specialLink: String? = null
    /** The AppsFlyer listener's name for [specialLink]: the link it hands to the running app. */
    var pendingDeepLink: String?
        get() = specialLink
        set(value) { specialLink = value }
    var deeplinkPrefs: SharedPreferences? = null
    var deeplinkListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /** The injection component every activity's component hangs from, made once per process. */
    val singletonComponent: SingletonComponentImpl by lazy { SingletonComponentImpl(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        // Firebase (Remote Config behind FeatureFlags) from the settings in res/values/google_services.xml.
        FirebaseApp.initializeApp(this)
        // The Facebook SDK (app events behind AnalyticsEvent) from the app id in the manifest.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // The messaging SDK's instance for the app id in res/values/sdk.xml, with its config from its server.
        SdkStart.start(this, getString(R.string.moengage_app_id))
        isFirstLaunch = PrefsStore.getInt("no_of_times_app_opened", 0) == 0
        // The app's coming to the foreground and leaving it (isInBackground, and their analytics events).
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
    }

    companion object {
        @get:JvmName("instanceRef")
        lateinit var instance: KukuFMApplication

        @JvmStatic
        fun getInstance(): KukuFMApplication = instance

        @JvmStatic
        fun requireApp(): KukuFMApplication = instance

        @JvmStatic
        fun setInternetAvailable(available: Boolean) {
            instance.isOnline = available
        }
    }
}
