package com.melvelio.aravali.views.activities

object Enums {
    /** The steps a share sheet reports back to the screen that opened it. */
    enum class ShareActionType {
        SUCCESS, FAILURE, REQUESTED, LOADING, SHARED, CANCELLED
    }
}
