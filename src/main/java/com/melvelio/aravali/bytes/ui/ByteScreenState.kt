package com.melvelio.aravali.bytes.ui

import binding.PropertyDelegates.bindable
import app.player.settings.ViewVisibility as Visibility
import viewstate.ContentItem
import androidx.databinding.BaseObservable

class ByteScreenState : BaseObservable() {
    // The numbers are the data binding ids of the observed properties.
    var itemList: List<ContentItem> by bindable(241, emptyList())

    /**
     * The screen starts in loading: progress is visible and both page and error are hidden.
     */
    var progressVisibility: Visibility by bindable(374, Visibility.VISIBLE)
    var pageVisibility: Visibility by bindable(323, Visibility.GONE)
    var errorVisibility: Visibility by bindable(173, Visibility.GONE)
}
