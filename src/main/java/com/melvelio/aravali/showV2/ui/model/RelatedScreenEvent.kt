package com.melvelio.aravali.showV2.ui.model

/** What a tap on the show's related items asks for: open a show or collection, or add/remove a show in the library. */
sealed class RelatedScreenEvent
