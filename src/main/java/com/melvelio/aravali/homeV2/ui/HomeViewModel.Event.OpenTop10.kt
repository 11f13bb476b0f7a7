/*
 * Home event whose only payload is one non-null source string.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent

data class OpenTop10(val source: String) : HomeEvent()
