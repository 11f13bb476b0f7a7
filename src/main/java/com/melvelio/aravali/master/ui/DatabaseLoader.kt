/*
 * Starts a background task over the feedback event DAO from the activity's app component, paired
 * with a listener that ignores every result.
 */
package com.melvelio.aravali.master.ui

import di.AppComponentProvider
import app.background.BackgroundTask

class DatabaseLoader(
    private val activity: MasterActivity
) {
    fun load() {
        val listener = DatabaseDataListener()
        val dao = AppComponentProvider.provideAppComponent(activity).feedbackEventDao()
        BackgroundTask(dao, listener).execute()
    }
}
