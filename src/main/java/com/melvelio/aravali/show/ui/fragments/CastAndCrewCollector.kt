/*
 * Suspends until the cast-and-crew fragment is RESUMED, then calls its collectData once.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.lifecycle.withResumed

internal class CastAndCrewCollector(
    private val fragment: ShowCastAndCrewFragment
) {
    suspend fun collect() {
        fragment.lifecycle.withResumed {
            fragment.collectData()
        }
    }
}
