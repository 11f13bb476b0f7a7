/*
 * Pairs one subtitle text with a single Long time value.
 */
package com.melvelio.aravali.playerMedia3.ui.models

data class Subtitle(
    val text: String,
    val time: Long
)
