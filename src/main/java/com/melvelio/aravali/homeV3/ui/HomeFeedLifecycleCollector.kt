/*
 * Collects home feed events only while the fragment is at least STARTED. Collection is cancelled
 * when the fragment drops below STARTED and restarted when it returns.
 */
package com.melvelio.aravali.homeV3.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun homeFeedLifecycleCollector(fragment: HomeFeedFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        homeFeedEventsCollectorAction(fragment)
    }
}
