/*
 * Implements every feedback database callback as a no-op, so saves, fetches and deletions are all
 * ignored.
 */
package com.melvelio.aravali.master.ui

import listeners.FeedbackDatabaseListener

class DatabaseDataListener : FeedbackDatabaseListener {
    override fun onDataSaved() = Unit
    override fun onDataFetched(data: MutableList<Any>) = Unit
    override fun onDataDeleted() = Unit
}
