package com.melvelio.aravali.coins.ui.fragments

import com.melvelio.aravali.coins.UnlockSuccessMetadata

/**
 * Hears that an episode unlock succeeded.
 */
interface UnlockSuccessListener {
    fun onUnlockSuccess(unlockSuccessMetadata: UnlockSuccessMetadata)
}
