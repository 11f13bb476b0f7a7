package com.melvelio.aravali.homeV3.ui

/**
 * A tap or long press on a show of an interactive home section, with the item and its index.
 */
sealed class InteractiveSectionEventBase
