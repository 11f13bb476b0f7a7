package com.melvelio.aravali.bytes.ui

import bindable.bindableProperty
import com.melvelio.aravali.enums.Visibility
import androidx.databinding.BaseObservable as a_2

/**
 * Has the same visibility fields, ids and defaults as ByteScreenState, but no item list.
 */
class ByteLoadingState : a_2() {
    var progressVisibility: Visibility by bindableProperty(374, Visibility.VISIBLE)
    var pageVisibility: Visibility by bindableProperty(323, Visibility.GONE)
    var errorVisibility: Visibility by bindableProperty(173, Visibility.GONE)
}
