package com.melvelio.aravali.mySpace

/**
 * What the my space screen asks for: opening an item, section or deeplink, playing a show, or a
 * show's options.
 */
sealed class MySpaceEvent
