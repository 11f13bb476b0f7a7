/*
 * Home event wrapping a single ContentItem, held under the name newHomeSectionViewState.
 */
package com.melvelio.aravali.homeV2.ui

import viewstate.ContentItem
import home.HomeEvent

data class OpenDeepLink(val newHomeSectionViewState: ContentItem) : HomeEvent()
