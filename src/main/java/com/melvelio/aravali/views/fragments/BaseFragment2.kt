/*
 * Gives dialog fragments a theme that follows the app's dark-mode flag, plus shared helpers. The
 * helpers open the store listing, show a permission dialog, show a toast that replaces the
 * previous one, and run code on the UI thread.
 */
package com.melvelio.aravali.views.fragments

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import appdata.AppDataManager
import app.ui.widgets.ViewHolderArg

open class BaseFragment2 : BaseDialogFragment() {

    /**
     * Holds the last toast so the next showToast can cancel it; it stays null until the first
     * toast.
     */
    var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is chosen in onCreate because setStyle only takes effect if it is called
        // before the dialog is created.
        if (AppDataManager.isDarkMode()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dark)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Light)
        }
    }

    fun launchRateAppIntent() {
        val uri =
            Uri.parse("market://details?id=${context?.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            // Nothing is launched while the fragment has no activity.
            activity?.also { activity ->
                val otherApps: List<ResolveInfo> = activity.packageManager
                    .queryIntentActivities(goToMarket, 0)
                // Prefer the Play Store app when it is among the handlers
                otherApps.forEach { otherApp ->
                    if (otherApp.activityInfo
                            ?.applicationInfo?.packageName.equals("com.android.vending")
                    ) {
                        startActivity(
                            goToMarket.apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // An explicit component makes the Play Store handle the intent
                                // even when other apps also match, and the return below stops a
                                // second launch.
                                component = ComponentName(
                                    otherApp.activityInfo.applicationInfo.packageName,
                                    otherApp.activityInfo.name
                                )
                            }
                        )
                        return
                    }
                }
                // When the Play Store is not among the handlers, the system picks one for the
                // market URI.
                startActivity(goToMarket)
            }
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market scheme, the same listing is opened as a web URL
            // instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=${context?.packageName}"
                    )
                )
            )
        }
    }

    fun showPermissionRequiredDialog(title: String) {
        // The title and the platform OK label fill the permission layout, and DispatchCallback
        // bound to this fragment receives the dialog's actions.
        val dialog = ViewHolderArg(
            R.layout.dialog_permission_required,
            title,
            true,
            layoutInflater,
            requireActivity(),
            true,
            false,
            getString(android.R.string.ok),
            "",
            DispatchCallback(this, 21)
        )
        dialog.show()
    }

    fun showToast(message: String, toastLength: Int) {
        // Skips the toast when the fragment is not added or its activity is finishing.
        if (this.isAdded && (activity == null || (activity != null && !requireActivity().isFinishing))) {
            // Cancelling first keeps toasts from queuing behind each other.
            toast?.cancel()
            toast = Toast.makeText(activity, message, toastLength)
            toast?.show()
        }
    }

    fun ui(func: () -> Unit) {
        // Does nothing while detached; if called on the UI thread, the block runs at once rather
        // than being posted.
        activity?.runOnUiThread {
            func()
        }
    }
}
