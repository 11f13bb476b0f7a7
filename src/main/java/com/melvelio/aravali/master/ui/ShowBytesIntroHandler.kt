/*
 * On the first call shows the bytes intro bottom sheet with the given uri and records that it was
 * shown; on later calls it navigates straight to the bytes destination with the same uri.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.melvelio.aravali.R
import com.melvelio.aravali.bytes.ui.ByteIntroPagerBottomSheet
import navigation.navigateSafelyById
import prefs.PrefsStore

internal class ShowBytesIntroHandler(
    private val uri: String,
    private val activity: MasterActivity
) {
    suspend fun invoke() {
        val showIntroPopup = PrefsStore.getBoolean("bytes_intro_popup", false)
        if (!showIntroPopup) {
            // Written before the sheet is shown, so the next call takes the navigation branch.
            PrefsStore.putBoolean("bytes_intro_popup", true)
            val bytesIntroBottomSheet = ByteIntroPagerBottomSheet()
            val bundle = Bundle()
            bundle.putString("uri", uri)
            bytesIntroBottomSheet.arguments = bundle
            bytesIntroBottomSheet.show(activity.supportFragmentManager, ByteIntroPagerBottomSheet.TAG)
        } else {
            // Without a nav controller the later-call branch does nothing.
            if (activity.mNavController != null) {
                val args: Bundle = bundleOf("uri" to uri)
                activity.mNavController!!.navigateSafelyById(R.id.navigation_bytes, args)
            }
        }
    }
}
