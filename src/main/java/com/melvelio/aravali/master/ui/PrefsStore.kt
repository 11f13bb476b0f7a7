package com.melvelio.aravali.master.ui

/** The key-value settings that master screens read by this short name: the app's [prefs.PrefsStore]. */
typealias PrefsStore = prefs.PrefsStore
