/*
 * Pairs a Comment with an action string naming what to do.
 */
package com.melvelio.aravali.events

import com.melvelio.aravali.model.comment.Comment

data class ReportComment(
    val comment: Comment,
    val action: String
)
