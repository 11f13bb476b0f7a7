package com.melvelio.aravali.bytes.ui

import bindable.bindableProperty
import com.melvelio.aravali.enums.Visibility
import viewstate.ContentItem
import t2.a_2

class ByteScreenState : a_2() {
    // The numbers are the data binding ids of the observed properties.
    var itemList: List<ContentItem> by bindableProperty(241, emptyList())

    /**
     * The screen starts in loading: progress is visible and both page and error are hidden.
     */
    var progressVisibility: Visibility by bindableProperty(374, Visibility.VISIBLE)
    var pageVisibility: Visibility by bindableProperty(323, Visibility.GONE)
    var errorVisibility: Visibility by bindableProperty(173, Visibility.GONE)
}
