package com.melvelio.aravali.showV2.ui.model

/** What a tap on the show's reviews asks for: upvote, remove an upvote, report, or open the reviewer's profile. */
sealed class ReviewScreenEvent
