package com.melvelio.aravali.showV2.ui.model

/** What a tap on the show's episode list asks for: play or pause, unlock, or the subscription page. */
sealed class EpisodeScreenEvent
