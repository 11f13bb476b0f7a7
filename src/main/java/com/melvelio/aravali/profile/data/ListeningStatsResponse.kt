package com.melvelio.aravali.profile.data

/**
 * The user's listening stats page; no caller reads its fields yet.
 */
class ListeningStatsResponse
