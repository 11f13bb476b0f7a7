package com.melvelio.aravali.compose.util

import composeui.ScreenState

// Named with '$' so the compiled class keeps the name ScreenState$Success in this package.
data class `ScreenState$Success`<T>(val item: T) : ScreenState() {
    /**
     * Prints as Success(item=...) instead of the escaped class name.
     */
    override fun toString(): String = "Success(item=$item)"
}
