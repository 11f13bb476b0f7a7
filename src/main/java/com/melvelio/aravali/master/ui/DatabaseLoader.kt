package com.melvelio.aravali.master.ui

import database.AppComponentProvider
import app.background.BackgroundTask

class DatabaseLoader(
    private val activity: MasterActivity
) {
    fun load() {
        val listener = DatabaseDataListener()
        val dao = AppComponentProvider.getDatabase(activity).feedbackEventDao()
        BackgroundTask(dao, listener).execute()
    }
}
