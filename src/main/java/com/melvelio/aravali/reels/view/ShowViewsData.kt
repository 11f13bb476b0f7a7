package com.melvelio.aravali.reels.view

/** What ReelScreenEvent.ShowAvailableViews may carry besides its show; nothing reads from it yet. */
class ShowViewsData
