/*
 * Observable visibility state for a loading screen. Progress starts visible while page and error
 * start gone, and each property goes through the bindable delegate with its own id.
 */
package com.melvelio.aravali.bytes.ui

import binding.PropertyDelegates.bindable
import app.player.settings.ViewVisibility as Visibility
import androidx.databinding.BaseObservable

class ByteLoadingState : BaseObservable() {
    var progressVisibility: Visibility by bindable(374, Visibility.VISIBLE)
    var pageVisibility: Visibility by bindable(323, Visibility.GONE)
    var errorVisibility: Visibility by bindable(173, Visibility.GONE)
}
