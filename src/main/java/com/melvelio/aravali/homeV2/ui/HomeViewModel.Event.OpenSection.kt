/*
 * Home event wrapping one ContentItem; same shape as OpenDeepLink, but a distinct type.
 */
package com.melvelio.aravali.homeV2.ui

import viewstate.ContentItem
import home.HomeEvent

data class OpenSection(val newHomeSectionViewState: ContentItem) : HomeEvent()
