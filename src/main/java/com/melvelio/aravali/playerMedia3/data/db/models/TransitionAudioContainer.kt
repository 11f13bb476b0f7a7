/*
 * Pairs an id with a non-null transition audio URL.
 */
package com.melvelio.aravali.playerMedia3.data.db.models

data class TransitionAudioContainer(
    val id: Int,
    val transitionAudioUrl: String
)
