package com.melvelio.aravali.database.entities

/** A row of KukuFMDatabase's feedback_events table (columns id, event_name, session_id, timestamp, event_bundle). */
data class FeedbackEventEntity(
    val id: Int,
    val eventName: String?,
    val sessionId: String?,
    val timestamp: Long,
    val eventBundle: String?
)
